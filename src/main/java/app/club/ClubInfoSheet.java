/*
 * Shows a bottom sheet of club information. onClick handles four view ids: close, plus three that
 * each open ClubWebFragment as a child dialog with content type "how", "about" or "terms".
 * onCreateView finds every required child view by hand and stores them in binding. onViewCreated
 * then registers the sheet itself as click listener, and onClick dispatches on the tapped view's
 * id. binding lives only between onCreateView and onDestroyView.
 */
package app.club;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.OnboardingPagerBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClubInfoSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Holds the views found in onCreateView; it is null before that and after onDestroyView, so
     * onViewCreated asserts it is non-null before each use.
     */
    public OnboardingPagerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View it = inflater.inflate(R.layout.fragment_club_info, container, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // below names exactly that view.
        int i = R.id.aboutClub;
        // Each lookup nests inside the previous one's null check: the first missing view skips
        // straight to the throw, and the binding is built only when all thirteen views exist.
        ConstraintLayout aboutClub = (ConstraintLayout) ViewBindings.findChildViewById(it, R.id.aboutClub);
        if (aboutClub != null) {
            i = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(it, R.id.btnClose);
            if (btnClose != null) {
                i = R.id.divider1;
                View divider1 = ViewBindings.findChildViewById(it, R.id.divider1);
                if (divider1 != null) {
                    i = R.id.divider2;
                    View divider2 = ViewBindings.findChildViewById(it, R.id.divider2);
                    if (divider2 != null) {
                        i = R.id.howToEarn;
                        ConstraintLayout howToEarn = (ConstraintLayout) ViewBindings.findChildViewById(it, R.id.howToEarn);
                        if (howToEarn != null) {
                            i = R.id.imageView2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(it, R.id.imageView2);
                            if (imageView2 != null) {
                                i = R.id.imageView3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(it, R.id.imageView3);
                                if (imageView3 != null) {
                                    i = R.id.imageView4;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(it, R.id.imageView4);
                                    if (imageView4 != null) {
                                        i = R.id.terms;
                                        ConstraintLayout terms = (ConstraintLayout) ViewBindings.findChildViewById(it, R.id.terms);
                                        if (terms != null) {
                                            i = R.id.textView103;
                                            TextView textView103 = (TextView) ViewBindings.findChildViewById(it, R.id.textView103);
                                            if (textView103 != null) {
                                                i = R.id.textView104;
                                                TextView textView104 = (TextView) ViewBindings.findChildViewById(it, R.id.textView104);
                                                if (textView104 != null) {
                                                    i = R.id.textView105;
                                                    TextView textView105 = (TextView) ViewBindings.findChildViewById(it, R.id.textView105);
                                                    if (textView105 != null) {
                                                        i = R.id.txtTitle;
                                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(it, R.id.txtTitle);
                                                        if (txtTitle != null) {
                                                            // The cast requires the layout's root to be a
                                                            // ConstraintLayout; any other root type fails here
                                                            // with ClassCastException.
                                                            ConstraintLayout root = (ConstraintLayout) it;
                                                            // Arguments must follow the binding constructor's
                                                            // parameter order; passing them in another order
                                                            // would bind views to the wrong fields.
                                                            this.binding = new OnboardingPagerBinding(root, aboutClub, btnClose, divider1, divider2, howToEarn, imageView2, imageView3, imageView4, terms, textView103, textView105);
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
        // Example: if divider2 is absent, i equals R.id.divider2 and the message ends with that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(it.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Text text = arguments != null ? (Text) arguments.getParcelable("TEXT") : null;
        OnboardingPagerBinding onboardingPagerBinding = this.binding;
        Intrinsics.checkNotNull(onboardingPagerBinding);
        // Each read re-checks binding because the field is nullable; the sheet is the listener for
        // all four views, so every tap reaches onClick.
        onboardingPagerBinding.imageStart.setOnClickListener(this);
        OnboardingPagerBinding onboardingPagerBinding2 = this.binding;
        Intrinsics.checkNotNull(onboardingPagerBinding2);
        ((ConstraintLayout) onboardingPagerBinding2.button).setOnClickListener(this);
        OnboardingPagerBinding onboardingPagerBinding3 = this.binding;
        Intrinsics.checkNotNull(onboardingPagerBinding3);
        onboardingPagerBinding3.contentLayout.setOnClickListener(this);
        OnboardingPagerBinding onboardingPagerBinding4 = this.binding;
        Intrinsics.checkNotNull(onboardingPagerBinding4);
        ((ConstraintLayout) onboardingPagerBinding4.footer).setOnClickListener(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        WindowManager.LayoutParams attributes;
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when the fragment is not shown as a dialog, so each step guards
        // against null before the animation is set.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // Setting the style on the window attributes makes the sheet use
            // MyBottomSheetAnimation when it appears and disappears.
            attributes.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the sheet does not keep its destroyed views alive while the
        // fragment object itself lives on.
        this.binding = null;
    }

    @Override
    public final void onClick(View view) {
        String tag;
        Integer viewId;
        // A null view gives a null id, which matches no branch below and returns without any
        // action.
        if (view != null) {
            viewId = Integer.valueOf(view.getId());
        } else {
            viewId = null;
        }
        // Trace: btnClose skips this whole block and reaches dismiss. howToEarn, aboutClub and
        // terms each open the web dialog with type "how", "about" or "terms". Any other id
        // returns.
        if (viewId == null || viewId.intValue() != R.id.btnClose) {
            if (viewId == null || viewId.intValue() != R.id.howToEarn) {
                if (viewId != null && viewId.intValue() == R.id.aboutClub) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE", "about");
                    // ClubWebFragment reads URL only for the "customURL" type, so null is passed
                    // for these fixed pages.
                    bundle.putString("URL", null);
                    ClubWebFragment clubWebFragment = new ClubWebFragment();
                    clubWebFragment.setArguments(bundle);
                    tag = "ClubWebFragment";
                    // Shown through the child fragment manager, so the web dialog is owned by this
                    // sheet and removed along with it.
                    clubWebFragment.show(getChildFragmentManager(), tag);
                    return;
                } else if (viewId == null || viewId.intValue() != R.id.terms) {
                    return;
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("TYPE", "terms");
                    bundle2.putString("URL", null);
                    ClubWebFragment clubWebFragment2 = new ClubWebFragment();
                    clubWebFragment2.setArguments(bundle2);
                    clubWebFragment2.show(getChildFragmentManager(), "ClubWebFragment");
                    return;
                }
            } else {
                Bundle bundle3 = new Bundle();
                bundle3.putString("TYPE", "how");
                bundle3.putString("URL", null);
                ClubWebFragment clubWebFragment3 = new ClubWebFragment();
                clubWebFragment3.setArguments(bundle3);
                tag = "ClubWebFragment";
                clubWebFragment3.show(getChildFragmentManager(), tag);
                return;
            }
        }
        // Only btnClose reaches this point.
        dismiss();
    }
}
