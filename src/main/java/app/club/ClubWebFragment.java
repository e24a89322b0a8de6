/*
 * Shows a full-screen dialog with a toolbar, an OK button and a WebView that loads one club page
 * chosen by the TYPE argument. onCreateDialog builds the bare window. onViewCreated binds the
 * views, picks the toolbar title and page URL for the type, configures the WebView and starts the
 * load. ClubWebViewClient later reads contentType and binding from this fragment to push theme and
 * text size into the finished page. The OK button dismisses, and onResume recolors the status bar
 * on each return to the foreground.
 */
package app.club;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher4;
import app.ui.binding.AlarmDialogBinding;
import app.util.HexUtils;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ClubWebFragment extends DialogFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Non-null only between onViewCreated and onDestroyView; ClubWebViewClient also reads it, so a
     * page that finishes after the view is gone finds it null.
     */
    public AlarmDialogBinding binding;
    /**
     * Copy of the TYPE argument, set in onViewCreated and read again by ClubWebViewClient to
     * choose its script.
     */
    public String contentType;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A placeholder root that fills the dialog; -1 is MATCH_PARENT for both width and height.
        RelativeLayout relativeLayout = new RelativeLayout(requireContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the window rejects it.
        dialog.requestWindowFeature(1);
        dialog.setContentView(relativeLayout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 is opaque white as an ARGB int, so white shows wherever the transparent WebView's
        // page has no background of its own.
        window.setBackgroundDrawable(new ColorDrawable(-1));
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        // Stretches the dialog window to the full screen width and height.
        window2.setLayout(-1, -1);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        // 1024 is FLAG_FULLSCREEN, set for the dialog window only.
        window3.setFlags(1024, 1024);
        Window window4 = dialog.getWindow();
        Intrinsics.checkNotNull(window4);
        // 2 is FLAG_DIM_BEHIND; clearing it stops the activity behind the dialog from being
        // darkened.
        window4.clearFlags(2);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String type;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String url = null;
        if (arguments != null) {
            type = arguments.getString("TYPE");
        } else {
            type = null;
        }
        // TYPE is required: a missing argument or a missing Bundle throws NullPointerException
        // here, before any view is touched.
        Intrinsics.checkNotNull(type);
        this.contentType = type;
        // missingId tracks the id being looked up, so the final exception names the first view
        // that is missing.
        int missingId = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            missingId = R.id.btnOK;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnOK);
            if (button != null) {
                missingId = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                if (constraintLayout != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                        if (webView != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                            // The root is passed twice. Later code casts submitButton to Toolbar
                            // and contentText to WebView, so those binding fields must hold these
                            // views or the casts throw ClassCastException.
                            this.binding = new AlarmDialogBinding(constraintLayout2, appBarLayout, button, constraintLayout, toolbar, webView, constraintLayout2);
                            // Only the OK button uses this fragment's onClick; the toolbar's
                            // navigation click gets its own handler below.
                            button.setOnClickListener(this);
                            AlarmDialogBinding alarmDialogBinding = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding);
                            ((Toolbar) alarmDialogBinding.submitButton).setNavigationOnClickListener(new ClickDispatcher4(this, 10));
                            AlarmDialogBinding alarmDialogBinding2 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding2);
                            ((WebView) alarmDialogBinding2.contentText).setBackgroundColor(0);
                            AlarmDialogBinding alarmDialogBinding3 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding3);
                            ((WebView) alarmDialogBinding3.contentText).getSettings().setJavaScriptEnabled(true);
                            AlarmDialogBinding alarmDialogBinding4 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding4);
                            ((WebView) alarmDialogBinding4.contentText).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            AlarmDialogBinding alarmDialogBinding5 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding5);
                            ((WebView) alarmDialogBinding5.contentText).getSettings().setAllowContentAccess(true);
                            AlarmDialogBinding alarmDialogBinding6 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding6);
                            ((WebView) alarmDialogBinding6.contentText).getSettings().setCacheMode(-1);
                            AlarmDialogBinding alarmDialogBinding7 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding7);
                            ((WebView) alarmDialogBinding7.contentText).getSettings().setAllowFileAccessFromFileURLs(false);
                            AlarmDialogBinding alarmDialogBinding8 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding8);
                            ((WebView) alarmDialogBinding8.contentText).getSettings().setTextZoom(100);
                            AlarmDialogBinding alarmDialogBinding9 = this.binding;
                            Intrinsics.checkNotNull(alarmDialogBinding9);
                            Toolbar toolbar2 = (Toolbar) alarmDialogBinding9.submitButton;
                            // The title depends on the type: "how", "about", "lottery" and
                            // "AddLuckyWheelChance" each have their own, and every other value,
                            // including "terms" and "customURL", gets the last one.
                            String title = this.contentType;
                            if (title != null) {
                                if (Intrinsics.areEqual(title, "how")) {
                                    title = "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u06a9\u0633\u0628 \u0627\u0645\u062a\u06cc\u0627\u0632";
                                } else {
                                    String type1 = this.contentType;
                                    if (type1 != null) {
                                        if (Intrinsics.areEqual(type1, "about")) {
                                            title = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u0627\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647";
                                        } else {
                                            String type2 = this.contentType;
                                            if (type2 != null) {
                                                if (Intrinsics.areEqual(type2, "lottery")) {
                                                    title = "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0642\u0631\u0639\u0647 \u06a9\u0634\u06cc";
                                                } else {
                                                    String type3 = this.contentType;
                                                    if (type3 != null) {
                                                        if (Intrinsics.areEqual(type3, "AddLuckyWheelChance")) {
                                                            title = "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0634\u0627\u0646\u0633";
                                                        } else {
                                                            title = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a";
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("type");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("type");
                                        throw null;
                                    }
                                }
                                toolbar2.setTitle(title);
                                // The URL is chosen the same way: four types map to fixed pages,
                                // "customURL" takes the URL argument, and anything else loads the
                                // terms page. Example: TYPE "terms" fails all five comparisons and
                                // loads the terms page under the fallback title.
                                String type4 = this.contentType;
                                if (type4 != null) {
                                    if (Intrinsics.areEqual(type4, "how")) {
                                        url = "https://web.example/app/club_how.html";
                                    } else {
                                        String type5 = this.contentType;
                                        if (type5 != null) {
                                            if (Intrinsics.areEqual(type5, "about")) {
                                                url = "https://web.example/app/club_about.html";
                                            } else {
                                                String type6 = this.contentType;
                                                if (type6 != null) {
                                                    if (Intrinsics.areEqual(type6, "lottery")) {
                                                        url = "https://web.example/app/lottery.html";
                                                    } else {
                                                        String type7 = this.contentType;
                                                        if (type7 != null) {
                                                            if (Intrinsics.areEqual(type7, "AddLuckyWheelChance")) {
                                                                url = "https://web.example/app/AddLuckyWheelChance.html";
                                                            } else {
                                                                String type8 = this.contentType;
                                                                if (type8 != null) {
                                                                    if (Intrinsics.areEqual(type8, "customURL")) {
                                                                        Bundle arguments2 = getArguments();
                                                                        if (arguments2 != null) {
                                                                            url = arguments2.getString("URL");
                                                                        }
                                                                        // A "customURL" type with no URL argument throws
                                                                        // NullPointerException here instead of loading an
                                                                        // empty page.
                                                                        Intrinsics.checkNotNull(url);
                                                                    } else {
                                                                        url = "https://web.example/app/club_terms.html";
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("type");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("type");
                                            throw null;
                                        }
                                    }
                                    // Static call: it turns off remote debugging of WebView
                                    // contents for every WebView in the app process, not just this
                                    // one.
                                    WebView.setWebContentsDebuggingEnabled(false);
                                    AlarmDialogBinding alarmDialogBinding10 = this.binding;
                                    Intrinsics.checkNotNull(alarmDialogBinding10);
                                    ((WebView) alarmDialogBinding10.contentText).getSettings().setAllowFileAccess(true);
                                    AlarmDialogBinding alarmDialogBinding11 = this.binding;
                                    Intrinsics.checkNotNull(alarmDialogBinding11);
                                    ((WebView) alarmDialogBinding11.contentText).getSettings().setAllowFileAccessFromFileURLs(false);
                                    AlarmDialogBinding alarmDialogBinding12 = this.binding;
                                    Intrinsics.checkNotNull(alarmDialogBinding12);
                                    ((WebView) alarmDialogBinding12.contentText).getSettings().setAllowUniversalAccessFromFileURLs(false);
                                    AlarmDialogBinding alarmDialogBinding13 = this.binding;
                                    Intrinsics.checkNotNull(alarmDialogBinding13);
                                    ((WebView) alarmDialogBinding13.contentText).getSettings().setDomStorageEnabled(true);
                                    AlarmDialogBinding alarmDialogBinding14 = this.binding;
                                    Intrinsics.checkNotNull(alarmDialogBinding14);
                                    ((WebView) alarmDialogBinding14.contentText).setWebViewClient(new ClubWebViewClient(url, this));
                                    AlarmDialogBinding alarmDialogBinding15 = this.binding;
                                    Intrinsics.checkNotNull(alarmDialogBinding15);
                                    ((WebView) alarmDialogBinding15.contentText).loadUrl(url);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("type");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("type");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Only btnOK dismisses; a null view or any other id is ignored.
        if (num != null && num.intValue() == R.id.btnOK) {
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ErrorUtils.register(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Builds a "#"-prefixed hex string from the color resource and parses it back.
            // Color.parseColor accepts only six or eight hex digits after '#' and otherwise throws
            // IllegalArgumentException, so this depends on HexUtils.toHex returning one of those
            // lengths. Running in onResume reapplies the color each time the dialog comes back.
            ErrorUtils.setStatusBarColor(activity, Color.parseColor(new StringBuilder().append('#').append(HexUtils.toHex(getResources().getColor(R.color.backgroundForeground))).toString()));
        }
    }

    public ClubWebFragment() {
        // The layout id makes Fragment inflate fragment_web_club in onCreateView, and that is the
        // view onViewCreated binds.
        super(R.layout.fragment_web_club);
    }
}
