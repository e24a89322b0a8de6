package com.app.syrolia.otp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawItemParcelable;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.ToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import app.di.ErrorUtils;
import app.ui.CancelClickListener;
import app.ui.ResultObserver;
import listeners.StatusObserver;
import androidx.navigation.ActionOnlyNavDirections;
import app.otp.ActionOtpMethodToManualOtp;
import app.otp.ActionOtpMethodToQrOtp;
import app.otp.HiltOtpMethodFragment;
import runtime.ClassReferences;

import views.ViewFinder;

public final class OtpMethodFragment extends HiltOtpMethodFragment implements View.OnClickListener {
    public ToolbarBinding binding;
    public final x0_2 viewModel;
    public static final int NO_FLAGS = 0;

    public OtpMethodFragment() {
        super(R.layout.fragment_otp_method);
        viewModel = (x0_2) r0_2.d(this, ClassReferences.forClass(OtpViewModel.class),
                new FragmentViewModelStoreSupplier(this),
                new FragmentCreationExtrasSupplier(this),
                new FragmentViewModelFactorySupplier(this));
    }

    public final void showActiveCodeDialog() {
        String secret = getViewModel().pendingCode.d();
        Intrinsics.checkNotNull(secret);
        showSubmitCodeDialog(secret, "getActiveCode");
    }

    public final OtpViewModel getViewModel() {
        return (OtpViewModel) viewModel.getValue();
    }

    public final void navigateToCopyOtp() {
        G.locked = true;
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_otpMethodFragment_to_copyOtpFragment);
        o_2.b(this).o(action);
    }

    public final void showSubmitCodeDialog(String secret, String actionType) {
        SubmitCodeFragment submitCodeFragment = new SubmitCodeFragment();
        submitCodeFragment.setTargetFragment(this, 1);
        Bundle bundle = new Bundle();
        bundle.putBoolean("CANCELABLE", false);
        bundle.putParcelable("item", new WithdrawItemParcelable("", secret, "", "", "", "", "", actionType));
        submitCodeFragment.setArguments(bundle);
        submitCodeFragment.show(requireFragmentManager(), "submitcode");
    }

    @Override
    public void onClick(View view) {
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        if (id == null || id != R.id.btnOtpAutomate) {
            if (id == null || id != R.id.btnOtpQrCode) {
                if (id == null || id != R.id.btnOtpManually) {
                    if (id != null && id == R.id.btnNextStep) {
                        if (getViewModel().initialized) {
                            showActiveCodeDialog();
                        } else {
                            ErrorUtils.showMessage(this, "ابتدا یکی از روش ها را انتخاب کنید");
                        }
                    }
                } else {
                    getViewModel().initialized = true;
                    String pending = getViewModel().pendingCode.d();
                    Intrinsics.checkNotNull(pending);
                    ActionOtpMethodToManualOtp manualDirections = new ActionOtpMethodToManualOtp(pending);
                    o_2.b(this).o(manualDirections);
                }
            } else {
                getViewModel().initialized = true;
                String pending = getViewModel().pendingCode.d();
                Intrinsics.checkNotNull(pending);
                ActionOtpMethodToQrOtp qrDirections = new ActionOtpMethodToQrOtp(pending);
                o_2.b(this).o(qrDirections);
            }
        } else {
            getViewModel().initialized = true;
            try {
                String otpUri = getString(R.string.otp_uri, getViewModel().activeCode.d(), getViewModel().pendingCode.d());
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(otpUri)));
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
        if ((LottieAnimationView) ViewFinder.find(view, R.id.animation_view) != null) {
            i = R.id.btnNextStep;
            ExtendedFloatingActionButton btnNextStep = (ExtendedFloatingActionButton) ViewFinder.find(view, R.id.btnNextStep);
            if (btnNextStep != null) {
                i = R.id.btnOtpAutomate;
                TextView btnOtpAutomate = (TextView) ViewFinder.find(view, R.id.btnOtpAutomate);
                if (btnOtpAutomate != null) {
                    i = R.id.btnOtpManually;
                    TextView btnOtpManually = (TextView) ViewFinder.find(view, R.id.btnOtpManually);
                    if (btnOtpManually != null) {
                        i = R.id.btnOtpQrCode;
                        TextView btnOtpQrCode = (TextView) ViewFinder.find(view, R.id.btnOtpQrCode);
                        if (btnOtpQrCode != null) {
                            i = R.id.empty;
                            TextView empty = (TextView) ViewFinder.find(view, R.id.empty);
                            if (empty != null) {
                                i = R.id.textView15;
                                TextView textView15 = (TextView) ViewFinder.find(view, R.id.textView15);
                                if (textView15 != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.find(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        this.binding = new ToolbarBinding(btnNextStep, btnOtpAutomate, btnOtpManually,
                                                btnOtpQrCode, empty, textView15, toolbar);
                                        toolbar.setNavigationOnClickListener(new CancelClickListener(this, 17));
                                        binding.second.setOnClickListener(this);
                                        binding.fourth.setOnClickListener(this);
                                        binding.third.setOnClickListener(this);
                                        ((ExtendedFloatingActionButton) binding.first).setOnClickListener(this);
                                        getViewModel().otpResult.f(
                                                getViewLifecycleOwner(),
                                                new ResultObserver(this, 24)
                                        );
                                        getViewModel().apiResponse.f(getViewLifecycleOwner(), new StatusObserver(this, 23));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
