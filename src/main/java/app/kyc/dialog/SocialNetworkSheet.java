/*
 * Bottom sheet listing social network rows that open a fixed web link when tapped. onCreateView
 * inflates fragment_social_network by hand, requires every checked child to exist, and stores a
 * FragmentRankBinding in the binding field. onViewCreated then makes this sheet the click listener
 * for the close button and five network rows. onClick maps the tapped id to dismiss or to a link
 * handed to openUrl, which opens it through a VIEW intent; onActivityCreated sets the window's
 * bottom-sheet animation.
 */
package app.kyc.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SocialNetworkSheet extends HiltSheetBaseE implements View.OnClickListener {
    /**
     * Non-null only from onCreateView to onDestroyView; onViewCreated relies on it having been
     * set.
     */
    public FragmentRankBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, as the root is returned to the framework instead; each
        // lookup below first stores its id in missingId, so a failure names the exact view that
        // was absent.
        View view = inflater.inflate(R.layout.fragment_social_network, container, false);
        // Twenty-one children are checked in fixed order and all must exist, including divider3,
        // textView104 to textView107 and txtTitle, which the binding never receives; a layout
        // without twitter reaches the throw with missingId set to R.id.twitter.
        int missingId = R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(view, R.id.divider1);
            if (divider1 != null) {
                missingId = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
                if (divider2 != null) {
                    missingId = R.id.divider3;
                    View divider3 = ViewBindings.findChildViewById(view, R.id.divider3);
                    if (divider3 != null) {
                        missingId = R.id.divider4;
                        View divider4 = ViewBindings.findChildViewById(view, R.id.divider4);
                        if (divider4 != null) {
                            missingId = R.id.eita;
                            ConstraintLayout eita = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.eita);
                            if (eita != null) {
                                missingId = R.id.imageView2;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                                if (imageView2 != null) {
                                    missingId = R.id.imageView3;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                                    if (imageView3 != null) {
                                        missingId = R.id.imageView4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
                                        if (imageView4 != null) {
                                            missingId = R.id.imageView5;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView5);
                                            if (imageView5 != null) {
                                                missingId = R.id.imageView6;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView6);
                                                if (imageView6 != null) {
                                                    missingId = R.id.instagram;
                                                    ConstraintLayout instagram = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.instagram);
                                                    if (instagram != null) {
                                                        missingId = R.id.rubika;
                                                        ConstraintLayout rubika = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rubika);
                                                        if (rubika != null) {
                                                            missingId = R.id.telegram;
                                                            ConstraintLayout telegram = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.telegram);
                                                            if (telegram != null) {
                                                                missingId = R.id.textView103;
                                                                TextView textView103 = (TextView) ViewBindings.findChildViewById(view, R.id.textView103);
                                                                if (textView103 != null) {
                                                                    missingId = R.id.textView104;
                                                                    TextView textView104 = (TextView) ViewBindings.findChildViewById(view, R.id.textView104);
                                                                    if (textView104 != null) {
                                                                        missingId = R.id.textView105;
                                                                        TextView textView105 = (TextView) ViewBindings.findChildViewById(view, R.id.textView105);
                                                                        if (textView105 != null) {
                                                                            missingId = R.id.textView106;
                                                                            TextView textView106 = (TextView) ViewBindings.findChildViewById(view, R.id.textView106);
                                                                            if (textView106 != null) {
                                                                                missingId = R.id.textView107;
                                                                                TextView textView107 = (TextView) ViewBindings.findChildViewById(view, R.id.textView107);
                                                                                if (textView107 != null) {
                                                                                    missingId = R.id.twitter;
                                                                                    ConstraintLayout twitter = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.twitter);
                                                                                    if (twitter != null) {
                                                                                        missingId = R.id.txtTitle;
                                                                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                                        if (txtTitle != null) {
                                                                                            // Built only after every lookup succeeded; the
                                                                                            // constructor gets the root plus fifteen of the
                                                                                            // checked views.
                                                                                            this.binding = new FragmentRankBinding((ConstraintLayout) view, btnClose, divider1, divider2, divider4, eita, imageView2, imageView3, imageView4, imageView5, imageView6, instagram, rubika, telegram, textView103, twitter);
                                                                                            ConstraintLayout root = (ConstraintLayout) this.binding.getRoot();

                                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup; the last id written to missingId becomes a resource name
        // in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = this.getArguments();
        Text arg = args != null ? (Text) args.getParcelable("TEXT") : null;

        // One listener, this sheet, serves all six views and onClick tells them apart by id, so
        // these ids must match the ones tested there.
        binding.btnClose.setOnClickListener(this);
        binding.rubika.setOnClickListener(this);
        binding.twitter.setOnClickListener(this);
        binding.instagram.setOnClickListener(this);
        binding.telegram.setOnClickListener(this);
        binding.eita.setOnClickListener(this);
    }

    /**
     * Silently ignores strings that URLUtil.isValidUrl rejects; otherwise sends an ACTION_VIEW
     * intent with the parsed URI, letting the system pick an app that handles it, such as a
     * browser for an https link.
     */
    public final void openUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            return;
        }

        Intent intent1 = new Intent();
        intent1.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent1.setData(uri);
        // The intent carries no flags or chooser, so the system's default resolution applies.
        startActivity(intent1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the animation style of the window's existing attributes changes; a missing dialog
        // or window leaves everything as is.
        Dialog dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            params.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view yields a null id, which matches no branch below and returns without action.
        Integer id = v != null ? v.getId() : null;
        // Stays empty for close and unknown ids; each network branch overwrites it and calls
        // openUrl right after.
        String link = "";
        // Close dismisses without opening anything; each network id picks its own fixed https
        // link, which openUrl still validates. Ids of other views fall to the final branch and do
        // nothing.
        if (id != null && id == R.id.btnClose) {
            this.dismiss();
        } else if (id != null && id == R.id.telegram) {
            link = "https://t.me/exampleapp";
            this.openUrl(link);
        } else if (id != null && id == R.id.twitter) {
            link = "https://twitter.com/exampleapp";
            this.openUrl(link);
        } else if (id != null && id == R.id.instagram) {
            link = "https://www.instagram.com/exampleapp";
            this.openUrl(link);
        } else if (id != null && id == R.id.rubika) {
            link = "https://rubika.ir/exampleapp";
            this.openUrl(link);
        } else if (id != null && id == R.id.eita) {
            link = "https://eitaa.com/exampleapp/";
            this.openUrl(link);
        } else {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be released while the sheet
        // instance lives on; binding must not be read after this.
        binding = null;
    }
}
