/*
 * Lets the user pick how to register the OTP secret held in the shared OtpViewModel: by launching
 * a URI, by a QR screen, or by manual entry. After that the user confirms with a code. Picking any
 * method sets the view model's initialized flag. The next-step button opens the submit-code dialog
 * only once that flag is set; otherwise it shows a message. The dialog gets the secret and the
 * action type "getActiveCode" inside a WithdrawItemParcelable. onViewCreated wires the clicks and
 * observes otpResult and apiResponse on the view lifecycle.
 */
package com.app.syrolia.otp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawItemParcelable;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.ToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import app.di.ErrorUtils;
import app.ui.ResultObserver;
import com.app.syrolia.api.Status;
import androidx.navigation.ActionOnlyNavDirections;
import app.otp.ActionOtpMethodToManualOtp;
import app.otp.ActionOtpMethodToQrOtp;
import app.otp.Hilt_OtpMethodFragment;
import kotlin.jvm.internal.Reflection;

public final class OtpMethodFragment extends Hilt_OtpMethodFragment implements View.OnClickListener {
    public ToolbarBinding binding;
    /**
     * Resolved from the activity's store on the first getValue(), so the fragment must be attached
     * then.
     */
    public final ViewModelLazy viewModelLazy;
    public static final int NO_FLAGS = 0;

    public OtpMethodFragment() {
        super(R.layout.fragment_otp_method);
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                new FragmentViewModelStoreSupplier(this),
                new FragmentCreationExtrasSupplier(this),
                new FragmentViewModelFactorySupplier(this));
    }

    /**
     * Needs a non-null secret: Intrinsics.checkNotNull throws NullPointerException if the LiveData
     * has no value yet.
     */
    public final void showActiveCodeDialog() {
        String secret = getViewModel().secret.getValue();
        Intrinsics.checkNotNull(secret);
        showSubmitCodeDialog(secret, "getActiveCode");
    }

    /**
     * The first call creates or fetches the instance from the activity's store; later calls return
     * the same object.
     */
    public final OtpViewModel getViewModel() {
        return (OtpViewModel) viewModelLazy.getValue();
    }

    public final void navigateToCopyOtp() {
        // G.isLocked is set before navigating, so it is already true when the destination starts.
        G.isLocked = true;
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_otpMethodFragment_to_copyOtpFragment);
        FragmentKt.findNavController(this).navigate(action);
    }

    public final void showSubmitCodeDialog(String secret, String actionType) {
        SubmitCodeFragment submitCodeFragment = new SubmitCodeFragment();
        // Request code 1 with this fragment as target lets the dialog address its result back
        // here.
        submitCodeFragment.setTargetFragment(this, 1);
        Bundle bundle = new Bundle();
        // Passes false under "CANCELABLE". In the parcelable below, the secret sits in the second
        // slot and actionType in the last; the other slots are empty strings.
        bundle.putBoolean("CANCELABLE", false);
        bundle.putParcelable("item", new WithdrawItemParcelable("", secret, "", "", "", "", "", actionType));
        submitCodeFragment.setArguments(bundle);
        // requireFragmentManager throws IllegalStateException if the fragment is not attached.
        // "submitcode" is the dialog's tag in that manager.
        submitCodeFragment.show(requireFragmentManager(), "submitcode");
    }

    @Override
    public void onClick(View view) {
        // A null view leaves id null, so no branch matches and the click is ignored.
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        if (id == null || id != R.id.btnOtpAutomate) {
            if (id == null || id != R.id.btnOtpQrCode) {
                if (id == null || id != R.id.btnOtpManually) {
                    if (id != null && id == R.id.btnNextStep) {
                        // initialized stays false until one of the three methods is picked, so
                        // tapping next step first only shows a message.
                        if (getViewModel().initialized) {
                            showActiveCodeDialog();
                        } else {
                            ErrorUtils.showMessage(this, "ابتدا یکی از روش ها را انتخاب کنید");
                        }
                    }
                } else {
                    // The flag is set before the secret is read. If the secret is null,
                    // checkNotNull throws after initialized has already become true.
                    getViewModel().initialized = true;
                    String pending = getViewModel().secret.getValue();
                    Intrinsics.checkNotNull(pending);
                    // The secret is handed to the directions object used for this navigation.
                    ActionOtpMethodToManualOtp manualDirections = new ActionOtpMethodToManualOtp(pending);
                    FragmentKt.findNavController(this).navigate(manualDirections);
                }
            } else {
                getViewModel().initialized = true;
                String pending = getViewModel().secret.getValue();
                Intrinsics.checkNotNull(pending);
                // Same flow as manual entry, but with the QR directions object.
                ActionOtpMethodToQrOtp qrDirections = new ActionOtpMethodToQrOtp(pending);
                FragmentKt.findNavController(this).navigate(qrDirections);
            }
        } else {
            // Set before the launch and reset in the catch, so a failed launch leaves the user
            // needing to pick another method.
            getViewModel().initialized = true;
            try {
                // otp_uri is a format string filled with otpKey first and secret second. With K
                // and S, K fills the first placeholder and S the second.
                String otpUri = getString(R.string.otp_uri, getViewModel().otpKey.getValue(), getViewModel().secret.getValue());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(otpUri)));
                // Runs as soon as startActivity returns, so the dialog is already on this screen
                // while the launched app is in front.
                showActiveCodeDialog();
            } catch (ActivityNotFoundException e) {
                getViewModel().initialized = false;
                ErrorUtils.showMessage(this, "برنامه دوعاملی گوگل یافت نشد، روش دیگری را امتحان کنید!");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.animation_view;
        // The animation view is only checked for presence. Each later lookup happens only if the
        // one before it succeeded.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view) != null) {
            i = R.id.btnNextStep;
            ExtendedFloatingActionButton btnNextStep = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnNextStep);
            if (btnNextStep != null) {
                i = R.id.btnOtpAutomate;
                TextView btnOtpAutomate = (TextView) ViewBindings.findChildViewById(view, R.id.btnOtpAutomate);
                if (btnOtpAutomate != null) {
                    i = R.id.btnOtpManually;
                    TextView btnOtpManually = (TextView) ViewBindings.findChildViewById(view, R.id.btnOtpManually);
                    if (btnOtpManually != null) {
                        i = R.id.btnOtpQrCode;
                        TextView btnOtpQrCode = (TextView) ViewBindings.findChildViewById(view, R.id.btnOtpQrCode);
                        if (btnOtpQrCode != null) {
                            i = R.id.empty;
                            TextView empty = (TextView) ViewBindings.findChildViewById(view, R.id.empty);
                            if (empty != null) {
                                i = R.id.textView15;
                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                                if (textView15 != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // Holds the next-step button, the three method buttons,
                                        // two text views and the toolbar.
                                        this.binding = new ToolbarBinding(btnNextStep, btnOtpAutomate, btnOtpManually,
                                                btnOtpQrCode, empty, textView15, toolbar);
                                        // The back arrow navigates up in the nav graph.
                                        toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
                                        // The method buttons and the next-step button all share
                                        // onClick, which tells them apart by view id.
                                        binding.second.setOnClickListener(this);
                                        binding.button2.setOnClickListener(this);
                                        binding.button.setOnClickListener(this);
                                        ((ExtendedFloatingActionButton) binding.actionView).setOnClickListener(this);
                                        // ResultObserver is bound to this fragment. Like the
                                        // apiResponse observer, it follows the view lifecycle and
                                        // stops once the view is destroyed.
                                        getViewModel().otpResult.observe(
                                                getViewLifecycleOwner(),
                                                new ResultObserver(this, 24)
                                        );
                                        getViewModel().apiResponse.observe(getViewLifecycleOwner(), resource -> {
                                            // Only SUCCESS with a non-null G.settings stores
                                            // "true". ERROR shows resource.message, and a null
                                            // resource or any other status is ignored.
                                            if (resource != null && resource.status == Status.SUCCESS && G.settings != null) {
                                                G.settings.setOtpTMN("true");
                                            } else if (resource != null && resource.status == Status.ERROR) {
                                                ErrorUtils.showMessage(this, resource.message);
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The lookup chain failed; i names the first missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views after destruction; onViewCreated rebuilds the binding for the next view.
        binding = null;
    }
}
