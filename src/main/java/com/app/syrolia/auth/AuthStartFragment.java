/*
 * Drives a start screen that either shows a message passed in its navigation arguments or forwards
 * the user straight to another destination. onViewCreated binds the layout by looking up each
 * required child view, then switches on the destination argument: three values keep the user here
 * with the message rendered as HTML, while COMPLETE and BASICCOMPLETE navigate away at once.
 * Tapping the start button reads static fields on G to pick the next screen, falling back to the
 * phone step. The binding is valid only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.auth;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.auth.changemobile.ActionAuthStartToAuthComplete;
import app.auth.changemobile.AuthStartFragmentArgs;
import app.auth.changemobile.HiltAuthStartFragmentBase;

import app.ui.binding.AlarmDialogBinding;

import com.app.syrolia.R;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgsLazy;
import app.ui.ClickDispatcher4;

public final class AuthStartFragment extends HiltAuthStartFragmentBase implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Arguments are parsed into AuthStartFragmentArgs on the first getNavArgs call, not here;
     * ArgumentsProvider throws if the fragment has no arguments Bundle, so this fragment must
     * always be reached with arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AuthStartFragmentArgs.class), new ArgumentsProvider(this));

    public AuthStartFragment() {
        super(R.layout.fragment_auth_start);
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id that matches no branch, so the click is ignored; only
        // btnStartAuth is handled.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnStartAuth) {
            // The alternative routes apply only when G.selectedWalletId is not "0" and
            // G.displayState is non-null and non-empty; otherwise control falls through to the
            // phone step below.
            if (!Intrinsics.areEqual(G.selectedWalletId, "0")) {
                CharSequence charSequence = G.displayState;
                if (charSequence != null && charSequence.length() != 0) {
                    // G.baseCurrency equal to "REJECTED" goes to authImageFragment; otherwise
                    // G.kycState "NOT_VERIFIED" goes to authProfile and any other kycState also
                    // goes to authImageFragment. For example baseCurrency "X" with kycState
                    // "NOT_VERIFIED" navigates to authProfile.
                    ActionOnlyNavDirections directions = Intrinsics.areEqual(G.baseCurrency, "REJECTED")
                            ? new ActionOnlyNavDirections(R.id.action_authStartFragment_to_authImageFragment)
                            : Intrinsics.areEqual(G.kycState, "NOT_VERIFIED") ? new ActionOnlyNavDirections(R.id.action_authStart_to_authProfile)
                            : new ActionOnlyNavDirections(R.id.action_authStartFragment_to_authImageFragment);
                    FragmentKt.findNavController(this).navigate(directions);
                    // Returning here keeps the fallback navigation below from also running.
                    return;
                }
            }
            // Reached when the wallet id is "0" or displayState is null or empty.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_authStart_to_authPhone);
            FragmentKt.findNavController(this).navigate(directions);
        }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; code reading it must run while the
     * view exists.
     */
    public AlarmDialogBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id tracks the lookup in progress so the exception at the end can name the first missing
        // child; each lookup runs only after the previous one succeeded.
        int id = R.id.btnStartAuth;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnStartAuth);
        if (button != null) {
            id = R.id.imageView3;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
            if (imageView != null) {
                id = R.id.textView22;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView22);
                if (textView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.txtMessageAuth;
                        TextView txtMessageAuth = (TextView) ViewBindings.findChildViewById(view, R.id.txtMessageAuth);
                        if (txtMessageAuth != null) {
                            id = R.id.view;
                            View divider = ViewBindings.findChildViewById(view, R.id.view);
                            if (divider != null) {
                                // The root is cast to CoordinatorLayout, so the layout's root must
                                // be one; the binding's titleText, cancelButton and iconView
                                // fields are cast back below to TextView, Button and Toolbar.
                                this.binding = new AlarmDialogBinding((CoordinatorLayout) view, button, imageView,
                                        textView, toolbar, txtMessageAuth, divider);
                                // A null destination skips the switch, leaving the layout's own
                                // text and only wiring the listeners.
                                String state = getNavArgs().destination;
                                if (state != null) {
                                    NavDirections directions;
                                    switch (state) {
                                        case "MOBILE":
                                        case "REJECTED":
                                        case "PROFILE":
                                            // These states stay on this screen and show the message from the arguments
                                            String message = getNavArgs().message;
                                            // With a null or empty message the layout's text and
                                            // button label are left as inflated.
                                            if (message != null && message.length() != 0) {
                                                // The message is wrapped in bold red markup with two
                                                // line breaks on each side and substituted into the
                                                // auth_start_messsage string resource.
                                                String stateText = this.getString(R.string.auth_start_messsage,
                                                        "<br /><br /><b><font color='red'> " + this.getNavArgs().message
                                                                + " </font></b><br /><br />");
                                                // A fixed closing line is appended after two more
                                                // breaks before the whole string is parsed as HTML;
                                                // the two-argument fromHtml overload exists only
                                                // from API 24, hence the version check.
                                                String html = stateText
                                                        + "<br /><br />\u0628\u0627 \u06a9\u0645\u0627\u0644 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u0647\u0645\u06a9\u0627\u0631\u06cc \u0634\u0645\u0627";
                                                ((TextView) this.binding.titleText).setText(
                                                        Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, 63) : Html.fromHtml(html));
                                                ((Button) this.binding.cancelButton).setText(
                                                        "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f \u0628\u0631\u0627\u06cc \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a");
                                            }
                                            break;
                                        // COMPLETE passes straight through this screen via
                                        // ActionAuthStartToAuthComplete carrying "waiting".
                                        case "COMPLETE":
                                            directions = new ActionAuthStartToAuthComplete("waiting");
                                            FragmentKt.findNavController(this).navigate(directions);
                                            break;
                                        // BASICCOMPLETE forwards to basicAuthCompleteFragment the
                                        // same way; after either navigation the listeners below
                                        // are still attached to this view.
                                        case "BASICCOMPLETE":
                                            directions = new ActionOnlyNavDirections(R.id.action_authStartFragment_to_basicAuthCompleteFragment);
                                            FragmentKt.findNavController(this).navigate(directions);
                                            break;
                                        // Any other destination value leaves the screen as laid
                                        // out.
                                        default:
                                            break;
                                    }
                                }
                                ((Button) this.binding.cancelButton).setOnClickListener(this);
                                ((Toolbar) this.binding.iconView).setNavigationOnClickListener(new ClickDispatcher4(this, 7));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references keeps the destroyed hierarchy from being held while the
        // fragment itself stays alive, for example on the back stack.
        binding = null;
    }

    /**
     * The first call reads the arguments Bundle and may throw IllegalStateException when it is
     * absent; later calls reuse the parsed args.
     */
    public final AuthStartFragmentArgs getNavArgs() {
        return (AuthStartFragmentArgs) this.navArgs.getValue();
    }
}
