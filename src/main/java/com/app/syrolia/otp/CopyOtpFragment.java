/*
 * Shows the OTP secret from the shared OtpViewModel and lets the user copy it or go on to the next
 * step. The view model comes from the activity's store, so this is the same instance the other OTP
 * fragments in the activity use. onViewCreated checks the layout, builds the binding, wires the
 * clicks and observes the secret, which keeps binding.button3's text equal to the latest value.
 * onClick then reads that text, so both actions use whatever the observer last wrote.
 */
package com.app.syrolia.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.ToolbarBinding;
import app.di.ErrorUtils;
import app.kyc.dialog.ListenerClickHandler;
import app.otp.HiltCopyOtpFragment;
import kotlin.jvm.internal.Reflection;

public final class CopyOtpFragment extends HiltCopyOtpFragment implements View.OnClickListener {
    public ToolbarBinding binding;
    /**
     * The three suppliers fetch the store, creation extras and factory from the activity, so the
     * first getValue() must happen while the fragment is attached.
     */
    public final ViewModelLazy viewModel;
    public static final int NO_FLAGS = 0;

    public CopyOtpFragment() {
        super(R.layout.fragment_copy_otp);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                new FragmentViewModelStoreSupplier(this),
                new FragmentCreationExtrasSupplier(this),
                new FragmentViewModelFactorySupplier(this));
    }

    @Override
    public void onClick(View view) {
        // For a null view, id stays null, every test below fails and the click does nothing.
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        if (id == null || id != R.id.btnNextStep) {
            if (id != null && id == R.id.btnCopy) {
                // Copies button3's text, which the secret observer keeps in sync, then confirms
                // with a string-resource message.
                ErrorUtils.copyToClipboard(this, binding.button3.getText().toString());
                ErrorUtils.showMessage(this, getString(R.string.information_copy));
            }
        } else {
            // The shown secret travels under "secretKey"; if the observer last wrote ABC, the
            // destination gets secretKey=ABC. Null NavOptions leaves the graph's defaults in
            // place.
            Bundle bundle = new Bundle();
            bundle.putString("secretKey", binding.button3.getText().toString());
            FragmentKt.findNavController(this).navigate(R.id.otp_navigation, bundle, null);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.animation_view;
        // The nesting stops at the first missing view. The animation view is only checked for
        // presence and is not kept in the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view) != null) {
            i = R.id.btnCopy;
            TextView btnCopy = (TextView) ViewBindings.findChildViewById(view, R.id.btnCopy);
            if (btnCopy != null) {
                i = R.id.btnNextStep;
                ExtendedFloatingActionButton btnNextStep = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnNextStep);
                if (btnNextStep != null) {
                    i = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        i = R.id.empty;
                        TextView empty = (TextView) ViewBindings.findChildViewById(view, R.id.empty);
                        if (empty != null) {
                            i = R.id.textView15;
                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                            if (textView15 != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.txtSecret;
                                    TextView txtSecret = (TextView) ViewBindings.findChildViewById(view, R.id.txtSecret);
                                    if (txtSecret != null) {
                                        this.binding = new ToolbarBinding(btnCopy, btnNextStep, constraintLayout,
                                                empty, textView15, toolbar, txtSecret);
                                        // Listeners are attached only after the binding exists.
                                        // The observer below is tied to the view lifecycle, so it
                                        // stops writing to button3 once the view is destroyed.
                                        btnNextStep.setOnClickListener(this);
                                        this.binding.second.setOnClickListener(this);
                                        ((Toolbar) this.binding.toolbar).setNavigationOnClickListener(new ListenerClickHandler(this, 13));
                                        ((OtpViewModel) viewModel.getValue()).getSecret().observe(
                                                getViewLifecycleOwner(),
                                                secret -> this.binding.button3.setText(secret)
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
        // Reached only when a lookup fails. If btnCopy is missing, btnCopy is reported even when
        // later views are missing too.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so no views are held after destruction; the next onViewCreated builds a new
        // binding.
        binding = null;
    }
}
