/*
 * Security settings screen whose buttons and switches navigate, open dialogs, start biometric or
 * pin flows, or launch a coroutine on the view model. onViewCreated checks that each required view
 * exists, builds the binding, sets visibility from global flags, makes this fragment the click
 * listener, and subscribes observers to view model and MainActivity LiveData. onClick dispatches
 * on the clicked view's id, and onResume reloads the switch states from global values each time
 * the screen returns. The view model is created lazily with this fragment as its owner. binding is
 * non-null only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.fingerprint;

import android.content.Intent;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.auth.Settings;
import com.app.syrolia.otp.SubmitCodeFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawItemParcelable;
import com.example.pincode.LockActivity;

import app.dalrelix.ActionHandler;

import app.ui.binding.SecurityBinding;

import app.deposit.tasks.DepositUtils;

import app.kyc.dialog.ListenerClickHandler;

import ext.ActivityKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import app.fingerprint.PinCodeLambda;
import app.fingerprint.BiometricToggleLambda;
import app.fingerprint.InjectedFragment;
import app.fingerprint.SecurityFragmentObserver;
import app.fingerprint.UpdateSsoCoroutine;

import app.ui.BiometricAuthHelper;
import app.ui.ConfirmBottomSheet;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;

/**
 * Implements View.OnClickListener so that one onClick method serves every button and switch
 * registered in onViewCreated; the toolbar's navigation click is handled separately.
 */
public final class SecurityFragment extends InjectedFragment implements View.OnClickListener {
    public static final int requestCode = 0;
    /**
     * Null before onViewCreated and after onDestroyView. onClick and onResume dereference it, so
     * they rely on being called only while the view exists.
     */
    public SecurityBinding binding;
    /**
     * Holds the lazy handle and nothing else; the view model is looked up or created on the first
     * getValue call, not during construction.
     */
    public final ViewModelLazy viewModel$delegate;

    @Override
    public final void onClick(View view) {
        Integer id;
        // A null view leaves id null, which fails every comparison, so the call falls through
        // without any action.
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }
        if (id == null || id.intValue() != R.id.btnChangePass) {
            if (id == null || id.intValue() != R.id.btnEnable2fa) {
                if (id == null || id.intValue() != R.id.btnTmn2fa) {
                    if (id == null || id.intValue() != R.id.swFingerPrint) {
                        if (id == null || id.intValue() != R.id.swSSO) {
                            if (id != null && id.intValue() == R.id.swPinCode) {
                                // An empty selectedAccount launches LockActivity through
                                // MainActivity.launcher with BACK set to true, TYPE_ACTIVE and a
                                // COUNT of 2. Any other value goes to DepositUtils.launchPinCheck
                                // through launcherDeactive instead.
                                if ("".equals(G.selectedAccount)) {
                                    ActivityResultLauncher<Intent> launcher = MainActivity.launcher;
                                    AppCompatActivity activity = (AppCompatActivity) requireActivity();
                                    Intent intent = new Intent(activity, LockActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("BACK", true);
                                    bundle.putString("TYPE", "TYPE_ACTIVE");
                                    bundle.putInt("COUNT", 2);
                                    intent.putExtras(bundle);
                                    launcher.launch(intent);
                                } else {
                                    ActivityResultLauncher<Intent> launcherDeactive = MainActivity.launcherDeactive;
                                    String password = G.selectedAccount;
                                    // The current selectedAccount value is passed as the password
                                    // argument, together with the fixed arguments false, 3 and
                                    // true.
                                    DepositUtils.launchPinCheck((AppCompatActivity) requireActivity(), launcherDeactive, password, false, 3, true);
                                }
                            }
                        } else {
                            CoroutineScope scope;
                            CoroutineDispatcher dispatcher;
                            UpdateSsoCoroutine block;
                            // A switch toggles itself before its click listener runs, so isChecked
                            // is already the new state. Checked sends 1 and unchecked sends 0 to
                            // UpdateSsoCoroutine.
                            if (binding.swSSO.isChecked()) {
                                SecurityViewModel viewModel = getViewModel();
                                scope = ViewModelKt.getViewModelScope(viewModel);
                                dispatcher = Dispatchers.getIO();
                                block = new UpdateSsoCoroutine(viewModel, 1, null);
                            } else {
                                SecurityViewModel viewModel = getViewModel();
                                scope = ViewModelKt.getViewModelScope(viewModel);
                                dispatcher = Dispatchers.getIO();
                                block = new UpdateSsoCoroutine(viewModel, 0, null);
                            }
                            // Runs on the IO dispatcher inside viewModelScope, so the job is
                            // cancelled when the view model is cleared, not when this fragment's
                            // view is destroyed.
                            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
                        }
                    } else {
                        // The helper receives the host activity and two callbacks built on this
                        // fragment. Those lambdas decide what follows a successful or failed
                        // prompt.
                        BiometricAuthHelper.startBiometricAuth(new BiometricAuthHelper(ActivityKt.hostActivity(this), new PinCodeLambda(this), new BiometricToggleLambda(this)));
                    }
                } else {
                    // Shows SubmitCodeFragment as a dialog, with this fragment as target and
                    // request code 1. It passes an item whose fields are all empty except the last
                    // one, updateTMNOtp.
                    SubmitCodeFragment fragment = new SubmitCodeFragment();
                    fragment.setTargetFragment(this, 1);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("item", new WithdrawItemParcelable("", "", "", "", "", "", "", "updateTMNOtp"));
                    fragment.setArguments(bundle);
                    fragment.show(requireFragmentManager(), "submitcode");
                }
            } else {
                // When the two-step switch is on, a confirmation sheet is shown before anything
                // changes. When it is off, the screen navigates to the download-app destination
                // instead.
                if (binding.switchOtp.isChecked()) {
                    String cancelText = G.Companion.getInstance().getString(R.string.cancel_2);
                    Bundle bundle = new Bundle();
                    // The title, content and positive button text are fixed literals; only the
                    // cancel label comes from string resources.
                    bundle.putString("TITLE", "\u0647\u0634\u062f\u0627\u0631");
                    bundle.putString("CONTENT",
                            "\u0634\u0645\u0627 \u062f\u0631 \u062d\u0627\u0644 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f!\n\u062a\u0648\u0635\u06cc\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645 \u0645\u06af\u0631 \u062f\u0631 \u0645\u0648\u0627\u0631\u062f \u0636\u0631\u0648\u0631\u06cc \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0631\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0646\u06a9\u0646\u06cc\u062f \u0686\u0631\u0627 \u06a9\u0647 \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u06a9\u0627\u0647\u0634 \u0633\u0637\u062d \u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0628\u0631\u0627\u06cc \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u062d\u0633\u0627\u0628 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u0648 \u0647\u0646\u06af\u0627\u0645 \u0628\u0631\u062f\u0627\u0634\u062a \u0628\u0627\u06cc\u062f \u0641\u0639\u0627\u0644 \u0628\u0627\u0634\u062f.\n\u0627\u06af\u0631 \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u0648\u062f \u062a\u0627 24 \u0633\u0627\u0639\u062a \u067e\u0633 \u0627\u0632 \u0622\u0646 \u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u062d\u0633\u0627\u0628 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f\u0647 \u0648 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u06cc\u0627\u0644\u06cc \u0648 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u062f\u0627\u0634\u062a.");
                    bundle.putString("POSITIVE_TEXT",
                            "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645\u060c \u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647");
                    bundle.putString("NEGATIVE_TEXT", cancelText);
                    bundle.putBoolean("NEGATIVE_SHOW", true);
                    ConfirmBottomSheet dialog = new ConfirmBottomSheet();
                    dialog.setArguments(bundle);
                    // The listener holds this fragment and the dialog with selector 2, and it is
                    // assigned before show so that it is in place once the sheet appears.
                    dialog.listener = new ActionHandler(this, dialog, 2);
                    // Uses the child fragment manager, so the sheet belongs to this fragment
                    // rather than to the activity.
                    dialog.show(getChildFragmentManager(), "");
                } else {
                    Bundle bundle = new Bundle();
                    FragmentKt.findNavController(this).navigate(R.id.action_security_to_downloadApp, bundle, null);
                }
            }
        } else {
            Bundle bundle = new Bundle();
            // Navigates with an empty bundle and no NavOptions.
            FragmentKt.findNavController(this).navigate(R.id.action_security_to_changePass, bundle, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // switchOtp follows G.isLocked, the same flag that picks the 2fa label and the TMN button
        // visibility in onViewCreated.
        binding.switchOtp.setChecked(G.isLocked);
        Settings settings = G.settings;
        // Null settings give null here, and "true".equals(null) is false. Only the exact text true
        // turns the switch on.
        binding.switchTMN2fa.setChecked("true".equals(settings != null ? settings.getOtpTMN() : null));
        binding.swSSO.setChecked(G.isRtl);
        // The pin switch is on whenever selectedAccount holds any non-empty value, which matches
        // the branch onClick uses to choose between activation and the pin check.
        binding.swPinCode.setChecked(!"".equals(G.selectedAccount));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int i = R.id.TMN2Fa;
        // Several views are checked for presence only and are not kept in the binding: TMN2Fa,
        // constraintLayout10, the three dividers, both image views and txtTMN2fa.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.TMN2Fa) != null) {
            i = R.id.btnChangePass;
            TextView btnChangePass = (TextView) ViewBindings.findChildViewById(view, R.id.btnChangePass);
            if (btnChangePass != null) {
                i = R.id.btnEnable2fa;
                CardView btnEnable2fa = (CardView) ViewBindings.findChildViewById(view, R.id.btnEnable2fa);
                if (btnEnable2fa != null) {
                    i = R.id.btnTmn2fa;
                    CardView btnTmn2fa = (CardView) ViewBindings.findChildViewById(view, R.id.btnTmn2fa);
                    if (btnTmn2fa != null) {
                        i = R.id.constraintLayout10;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout10) != null) {
                            i = R.id.divider;
                            if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                                i = R.id.divider2;
                                if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                                    i = R.id.divider3;
                                    if (ViewBindings.findChildViewById(view, R.id.divider3) != null) {
                                        i = R.id.imageView7;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView7) != null) {
                                            i = R.id.imageView8;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView8) != null) {
                                                i = R.id.swFingerPrint;
                                                SwitchCompat swFingerPrint = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swFingerPrint);
                                                if (swFingerPrint != null) {
                                                    i = R.id.swPinCode;
                                                    SwitchCompat swPinCode = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                            R.id.swPinCode);
                                                    if (swPinCode != null) {
                                                        i = R.id.swSSO;
                                                        SwitchCompat swSSO = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                                R.id.swSSO);
                                                        if (swSSO != null) {
                                                            i = R.id.switchOtp;
                                                            SwitchCompat switchOtp = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                                    R.id.switchOtp);
                                                            if (switchOtp != null) {
                                                                i = R.id.switchTMN2fa;
                                                                SwitchCompat switchTMN2fa = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                                        R.id.switchTMN2fa);
                                                                if (switchTMN2fa != null) {
                                                                    i = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                                            R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        i = R.id.txtEnable2fa;
                                                                        TextView txtEnable2fa = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.txtEnable2fa);
                                                                        if (txtEnable2fa != null) {
                                                                            i = R.id.txtTMN2fa;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTMN2fa)
                                                                                    != null) {
                                                                                // The root view is cast to CoordinatorLayout, so a
                                                                                // layout with any other root type fails here with
                                                                                // ClassCastException.
                                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                                this.binding = new SecurityBinding(btnChangePass, btnEnable2fa, btnTmn2fa, swFingerPrint,
                                                                                        swPinCode, swSSO, switchOtp, switchTMN2fa,
                                                                                        toolbar, txtEnable2fa);
                                                                                // 0 and 8 are View.VISIBLE and View.GONE, so guests
                                                                                // see none of the three account buttons.
                                                                                btnEnable2fa.setVisibility(!G.isGuest ? 0 : 8);
                                                                                binding.btnTmn2fa.setVisibility(!G.isGuest ? 0 : 8);
                                                                                binding.btnChangePass.setVisibility(!G.isGuest ? 0 : 8);
                                                                                // The label follows G.isLocked: the disable text
                                                                                // when it is set, the enable text otherwise.
                                                                                binding.txtEnable2fa.setText(getString(G.isLocked
                                                                                        ? R.string.disable_two_step_auth
                                                                                        : R.string.enable_two_step_auth));
                                                                                // Runs after the guest visibility line, so whatever
                                                                                // show or hide sets is the state that remains for
                                                                                // the TMN button.
                                                                                if (G.isLocked) {
                                                                                    ActivityKt.show(binding.btnTmn2fa);
                                                                                } else {
                                                                                    ActivityKt.hide(binding.btnTmn2fa);
                                                                                }
                                                                                binding.btnChangePass.setOnClickListener(this);
                                                                                binding.btnEnable2fa.setOnClickListener(this);
                                                                                binding.btnTmn2fa.setOnClickListener(this);
                                                                                // Toolbar navigation goes to ListenerClickHandler
                                                                                // with selector 10 instead of this fragment's
                                                                                // onClick.
                                                                                binding.toolbar.setNavigationOnClickListener(new ListenerClickHandler(this,
                                                                                        10));
                                                                                binding.swFingerPrint.setOnClickListener(this);
                                                                                binding.swSSO.setOnClickListener(this);
                                                                                binding.swPinCode.setOnClickListener(this);
                                                                                // Observers use the view lifecycle owner, so they
                                                                                // are removed when the view is destroyed, in step
                                                                                // with binding being cleared in onDestroyView.
                                                                                getViewModel().securityEnabled.observe(getViewLifecycleOwner(),
                                                                                        new SecurityFragmentObserver(this, 0));
                                                                                getViewModel().pinValue.observe(getViewLifecycleOwner(),
                                                                                        new ResultObserver(this, 12));
                                                                                getViewModel().checkResponse.observe(getViewLifecycleOwner(),
                                                                                        new ObserverDispatcher2(this, 14));
                                                                                // MainActivity.passwordState is reached statically
                                                                                // and so lives beyond this screen, but this observer
                                                                                // is still bound to the view's lifecycle.
                                                                                MainActivity.passwordState.observe(getViewLifecycleOwner(),
                                                                                        new ResultObserver2(this, 12));
                                                                                getViewModel().saveResponse.observe(getViewLifecycleOwner(),
                                                                                        new SecurityFragmentObserver(this, 1));
                                                                                // Skips the throw; control reaches this point only
                                                                                // when every lookup has succeeded.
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
                        }
                    }
                }
            }
        }
        // i holds the id of the first missing view. For example, a layout without swSSO passes
        // every earlier check and reports the resource name of swSSO.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public SecurityFragment() {
        // Passes the layout id to the superclass, then sets up lazy view model creation.
        // FragmentLambda returns this fragment, ViewModelOwnerLambda wraps it in one Lazy, and the
        // store, extras and factory lambdas share that Lazy, so all three see the same owner.
        super(R.layout.fragment_security);
        FragmentLambda fragmentProducer = new FragmentLambda(this);
        Lazy owner = LazyKt.lazy(new ViewModelOwnerLambda(fragmentProducer));
        // Nothing is resolved here; the owner and the view model are both produced on the first
        // getViewModel call.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SecurityViewModel.class), new ViewModelStoreLambda(owner), new CreationExtrasLambda(owner),
                new ViewModelFactoryLambda(this, owner));
    }

    public final SecurityViewModel getViewModel() {
        // The first call creates or fetches the view model through the lambdas, and later calls
        // return the instance cached in the ViewModelLazy.
        return (SecurityViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; if the view is recreated,
        // onViewCreated builds a new binding.
        binding = null;
    }
}
