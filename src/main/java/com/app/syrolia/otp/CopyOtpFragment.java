package com.app.syrolia.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.ToolbarBinding;
import app.di.ErrorUtils;
import app.kyc.dialog.ListenerClickHandler;
import app.ui.ObserverDispatcher;
import app.otp.HiltCopyOtpFragment;
import runtime.ClassReferences;
import views.ViewFinder;

public final class CopyOtpFragment extends HiltCopyOtpFragment implements View.OnClickListener {
    public ToolbarBinding binding;
    public final x0_2 viewModel;
    public static final int NO_FLAGS = 0;

    public CopyOtpFragment() {
        super(R.layout.fragment_copy_otp);
        viewModel = (x0_2) r0_2.d(this, ClassReferences.forClass(OtpViewModel.class),
                new FragmentViewModelStoreSupplier(this),
                new FragmentCreationExtrasSupplier(this),
                new FragmentViewModelFactorySupplier(this));
    }

    @Override
    public void onClick(View view) {
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        if (id == null || id != R.id.btnNextStep) {
            if (id != null && id == R.id.btnCopy) {
                ErrorUtils.copyToClipboard(this, binding.fifth.getText().toString());
                ErrorUtils.showMessage(this, getString(R.string.information_copy));
            }
        } else {
            Bundle bundle = new Bundle();
            o_2.b(this).m(R.id.otp_navigation, bundle, null);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.animation_view;
        if ((LottieAnimationView) ViewFinder.find(view, R.id.animation_view) != null) {
            i = R.id.btnCopy;
            TextView btnCopy = (TextView) ViewFinder.find(view, R.id.btnCopy);
            if (btnCopy != null) {
                i = R.id.btnNextStep;
                ExtendedFloatingActionButton btnNextStep = (ExtendedFloatingActionButton) ViewFinder.find(view, R.id.btnNextStep);
                if (btnNextStep != null) {
                    i = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        i = R.id.empty;
                        TextView empty = (TextView) ViewFinder.find(view, R.id.empty);
                        if (empty != null) {
                            i = R.id.textView15;
                            TextView textView15 = (TextView) ViewFinder.find(view, R.id.textView15);
                            if (textView15 != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewFinder.find(view, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.txtSecret;
                                    TextView txtSecret = (TextView) ViewFinder.find(view, R.id.txtSecret);
                                    if (txtSecret != null) {
                                        this.binding = new ToolbarBinding(btnCopy, btnNextStep, constraintLayout,
                                                empty, textView15, toolbar, txtSecret);
                                        btnNextStep.setOnClickListener(this);
                                        this.binding.second.setOnClickListener(this);
                                        ((Toolbar) this.binding.sixth).setNavigationOnClickListener(new ListenerClickHandler(this, 13));
                                        ((OtpViewModel) viewModel.getValue()).otpResult.f(
                                                getViewLifecycleOwner(),
                                                new ObserverDispatcher(this, 23)
                                        );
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
