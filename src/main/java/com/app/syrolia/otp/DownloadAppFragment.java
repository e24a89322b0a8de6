/*
 * Sends the user to a store page for an authenticator app and then moves on to picking an OTP
 * method. onViewCreated checks that every required child view exists, keeps five of them in the
 * binding and asks the shared OtpViewModel to load the profile; only then does it attach the click
 * listeners. onClick dispatches by view id. Each store button first tries that store's own URI
 * scheme and, if launching fails, opens a web page through ErrorUtils. The next-step button fires
 * a single navigation action. The view model comes from the activity's store, so it is the same
 * instance the other OTP fragments use.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.fragment.FragmentKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import bindings.DownloadAppBinding;
import app.di.ErrorUtils;
import app.kyc.dialog.ListenerClickHandler;
import app.otp.ProfileLoadKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;


import androidx.navigation.ActionOnlyNavDirections;
import kotlinx.coroutines.BuildersKt;

public final class DownloadAppFragment extends Fragment implements View.OnClickListener {
    public DownloadAppBinding binding;
    /**
     * Resolved on the first getValue() through the activity-backed suppliers, which requires the
     * fragment to be attached at that moment.
     */
    public final ViewModelLazy viewModel;
    public static final int NO_FLAGS = 0;

    public DownloadAppFragment() {
        super(R.layout.fragment_download_app);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                new FragmentViewModelStoreSupplier(this),
                new FragmentCreationExtrasSupplier(this),
                new FragmentViewModelFactorySupplier(this));
    }

    @Override
    public void onClick(View view) {
        // A null view leaves id null, so every branch test fails and nothing happens.
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        // Tests run in order: next step, then two store buttons, then the third. An id matching
        // none of them falls through with no effect.
        if (id == null || id != R.id.btnNextStep) {
            if (id == null || id != R.id.btnDownloadMyket) {
                if (id == null || id != R.id.btnDownloadPlayStore) {
                    if (id != null && id == R.id.btnDownloadBazaar) {
                        // Launches an ACTION_VIEW intent with a store-specific URI.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("bazaar://details?id=com.google.android.apps.authenticator2"));
                            // setPackage limits the intent to one store app. If that app is
                            // absent, startActivity throws and the catch opens the web page
                            // instead.
                            intent.setPackage("com.farsitel.bazaar");
                            startActivity(intent);
                        } catch (Exception e) {
                            // Any Exception is caught here, not only a missing activity, so every
                            // launch failure ends in the web fallback.
                            ErrorUtils.openUrl(this, "https://cafebazaar.ir/app/com.google.android.apps.authenticator2");
                        }
                    }
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // No package is set, so any installed app registered for this scheme can
                        // take the intent. If none exists, startActivity throws and the catch
                        // below runs.
                        intent.setData(Uri.parse("market://details?id=com.google.android.apps.authenticator2"));
                        startActivity(intent);
                    } catch (Exception e) {
                        // Web fallback for the same app listing, opened through ErrorUtils.
                        ErrorUtils.openUrl(this, "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2");
                    }
                }
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Same pattern as the other store buttons: scheme URI first, web page in the
                    // catch.
                    intent.setData(Uri.parse("myket://details?id=com.google.android.apps.authenticator2"));
                    startActivity(intent);
                } catch (Exception e) {
                    ErrorUtils.openUrl(this, "https://myket.ir/app/com.google.android.apps.authenticator2");
                }
            }
        } else {
            // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so
            // nothing is passed to the destination through arguments.
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_downloadAppFragment_to_otpMethodFragment);
            FragmentKt.findNavController(this).navigate(action);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.animation_view;
        // The animation, layout and text views are looked up only to confirm the layout has them.
        // If any is missing, the method throws before the binding is created.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view) != null) {
            i = R.id.btnDownloadBazaar;
            ImageView btnDownloadBazaar = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDownloadBazaar);
            if (btnDownloadBazaar != null) {
                i = R.id.btnDownloadMyket;
                ImageView btnDownloadMyket = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDownloadMyket);
                if (btnDownloadMyket != null) {
                    i = R.id.btnDownloadPlayStore;
                    ImageView btnDownloadPlayStore = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDownloadPlayStore);
                    if (btnDownloadPlayStore != null) {
                        i = R.id.btnNextStep;
                        ExtendedFloatingActionButton btnNextStep = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view,
                                R.id.btnNextStep);
                        if (btnNextStep != null) {
                            i = R.id.constraintLayout;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                                i = R.id.empty;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.empty) != null) {
                                    i = R.id.textView15;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView15) != null) {
                                        i = R.id.textView17;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView17) != null) {
                                            i = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                i = R.id.warning;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.warning) != null) {
                                                    i = R.id.warning2;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.warning2) != null) {
                                                        // Keeps only the three store images, the next-step
                                                        // button and the toolbar, the views this class later
                                                        // uses.
                                                        this.binding = new DownloadAppBinding(btnDownloadBazaar,
                                                                btnDownloadMyket, btnDownloadPlayStore, btnNextStep,
                                                                toolbar);
                                                        // Fetching the view model here triggers the lazy
                                                        // resolution against the activity's store if it has
                                                        // not happened yet.
                                                        OtpViewModel otpViewModel = (OtpViewModel) viewModel.getValue();
                                                        // Runs after the binding exists and before any
                                                        // listener is attached, so no click reaches onClick
                                                        // until this call returns. It hands
                                                        // getProfileBlocking the shared view model and the
                                                        // continuation supplied by ErrorUtils.runBlocking.
                                                        ErrorUtils.runBlocking((scope, continuation) -> ProfileLoadKt.getProfileBlocking(otpViewModel, continuation));
                                                        this.binding.toolbar.setNavigationOnClickListener(new ListenerClickHandler(this, 14));
                                                        this.binding.btnNextStep.setOnClickListener(this);
                                                        this.binding.btnDownloadMyket.setOnClickListener(this);
                                                        this.binding.btnDownloadPlayStore.setOnClickListener(this);
                                                        this.binding.btnDownloadBazaar.setOnClickListener(this);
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
        // The lookup chain failed; i names the first view found missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views once the view is destroyed; onViewCreated builds a fresh binding next
        // time.
        binding = null;
    }
}
