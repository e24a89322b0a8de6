/*
 * Shows the screen that follows an authentication step: when its view is created it binds every
 * required child view, adjusts the headline from the navigation arguments and wires click
 * handling. Navigation arguments are parsed lazily from the fragment's bundle the first time they
 * are read. The OK button pops this screen off the navigation back stack, and each social-profile
 * button opens a fixed web page. The binding is live only between onViewCreated and onDestroyView,
 * which clears it.
 */
package com.app.syrolia.auth;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;

import app.ui.binding.ActivateOtpBinding;


import app.auth.changemobile.AuthCompleteFragmentArgs;
import app.auth.changemobile.BaseAuthCompleteFragment;

import kotlin.jvm.internal.Reflection;

import app.kyc.dialog.ListenerClickHandler;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import app.di.ErrorUtils;


public final class AuthCompleteFragment extends BaseAuthCompleteFragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

   /**
    * Lazily holds the parsed navigation arguments: NavArgsLazy builds AuthCompleteFragmentArgs
    * from the bundle the supplier returns on the first getValue call and reuses it afterwards, so
    * a fragment without arguments throws at that first read.
    */
   public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AuthCompleteFragmentArgs.class), new AuthCompleteFragment$ArgsSupplier(this));


    /**
     * Set in onViewCreated and cleared in onDestroyView; every use is guarded by checkNotNull, so
     * a use outside that window fails instead of reaching a stale view.
     */
    public ActivateOtpBinding binding;

    /**
     * The layout id goes to the base class; onViewCreated then expects its root to be a
     * CoordinatorLayout holding every id looked up there.
     */
    public AuthCompleteFragment() {
        super(R.layout.fragment_auth_complete);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Look up every view of the layout; the id of the first missing one goes into the exception.
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (animationView != null) {
            // Each id assignment comes before its lookup, so if btnFacebook is the first view
            // missing, id still holds R.id.btnFacebook when control falls through to the throw,
            // and the message names that view.
            id = R.id.btnFacebook;
            ImageButton btnFacebook = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnFacebook);
            if (btnFacebook != null) {
                id = R.id.btnInstagram;
                ImageButton btnInstagram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnInstagram);
                if (btnInstagram != null) {
                    id = R.id.btnLinkdin;
                    ImageButton btnLinkdin = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnLinkdin);
                    if (btnLinkdin != null) {
                        id = R.id.btnOk;
                        Button btnOk = (Button) ViewBindings.findChildViewById(view, R.id.btnOk);
                        if (btnOk != null) {
                            id = R.id.btnTelegram;
                            ImageButton btnTelegram = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnTelegram);
                            if (btnTelegram != null) {
                                id = R.id.btnTwitter;
                                ImageView btnTwitter = (ImageView) ViewBindings.findChildViewById(view, R.id.btnTwitter);
                                if (btnTwitter != null) {
                                    id = R.id.textView22;
                                    TextView textView22 = (TextView) ViewBindings.findChildViewById(view, R.id.textView22);
                                    if (textView22 != null) {
                                        id = R.id.textView23;
                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(view, R.id.textView23);
                                        if (textView23 != null) {
                                            id = R.id.textView24;
                                            // textView24 must exist but is not kept; the binding
                                            // takes only the views passed to it below.
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView24) != null) {
                                                id = R.id.textView25;
                                                TextView textView25 = (TextView) ViewBindings.findChildViewById(view, R.id.textView25);
                                                if (textView25 != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.view;
                                                        View separatorView = ViewBindings.findChildViewById(view, R.id.view);
                                                        if (separatorView != null) {
                                                            // The root view itself is cast, so a layout whose
                                                            // root is not a CoordinatorLayout fails here with a
                                                            // ClassCastException.
                                                            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                            this.binding = new ActivateOtpBinding(animationView, btnFacebook, btnInstagram, btnLinkdin,
                                                                    btnOk, btnTelegram, btnTwitter, textView22, textView23, textView25,
                                                                    toolbar, separatorView);
                                                            // Reading the arguments here triggers their lazy
                                                            // parsing; only a message exactly equal to "waiting"
                                                            // replaces textView22's text, and any other value
                                                            // keeps the layout's text.
                                                            if(Intrinsics.areEqual(((AuthCompleteFragmentArgs) this.viewModel.getValue()).message, "waiting")) {
                                                                ActivateOtpBinding binding = this.binding;
                                                                Intrinsics.checkNotNull(binding);
                                                                binding.textView22.setText("تایید هویت شما در دست بررسی است.");
                                                            }
                                                            // The binding is re-read and null-checked before
                                                            // each listener; the six buttons all report to this
                                                            // fragment's onClick, while the toolbar's navigation
                                                            // click goes to a ListenerClickHandler built with
                                                            // this fragment.
                                                            ActivateOtpBinding binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                             ((Toolbar)binding.toolbar).setNavigationOnClickListener(new ListenerClickHandler(this, 5));
                                                            binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            ((Button)binding.btnOk).setOnClickListener(this);
                                                            binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            ((ImageView)binding.btnTwitter).setOnClickListener(this);
                                                            binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            ((ImageButton)binding.btnInstagram).setOnClickListener(this);
                                                            binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            ((ImageButton)binding.btnLinkdin).setOnClickListener(this);
                                                            binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            ((ImageButton)binding.btnTelegram).setOnClickListener(this);
                                                            binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            ((ImageButton)binding.btnFacebook).setOnClickListener(this);
                                                            // Returning here skips the throw below, which is
                                                            // reached only when some lookup above found nothing.
                                                            return;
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
        // getResourceName turns the numeric id into its package:type/name form, ending for example
        // in id/btnOk, so the failure names the layout entry.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onClick(View view) {
        // Boxing the id lets a null click source be told apart from a real id; a null view returns
        // without effect.
        Integer intOrNull = view != null ? view.getId() : null;
        // OK is tested first and falls through to the back-stack pop at the end; any other id is
        // matched against the social buttons, and an id with no match does nothing.
        if(intOrNull == null || intOrNull != R.id.btnOk) {
            if(intOrNull == null) {
                return;
            }
            if(intOrNull == R.id.btnInstagram) {
                // Each social button opens its own fixed web address through ErrorUtils.openUrl,
                // called with this fragment.
                ErrorUtils.openUrl(this, "https://www.instagram.com/samplebrand");
            } else if(intOrNull == R.id.btnLinkdin) {
                ErrorUtils.openUrl(this, "https://www.linkedin.com/in/samplebrand");
            } else if(intOrNull == R.id.btnTwitter) {
                ErrorUtils.openUrl(this, "https://twitter.com/samplebrand");
            } else if(intOrNull == R.id.btnFacebook) {
                ErrorUtils.openUrl(this, "https://www.facebook.com/samplebrand");
            } else if(intOrNull == R.id.btnTelegram) {
                ErrorUtils.openUrl(this, "https://t.me/samplebrand");
            }

            return;
        }

        // Leaves this screen by popping the top entry off the navigation back stack.
        FragmentKt.findNavController(this).popBackStack();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super lets the destroyed views be released while the fragment
        // instance may live on; any later use then fails at checkNotNull.
        this.binding = null;
    }
}
