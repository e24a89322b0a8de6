/*
 * Runs a screen where the user requests an emailed code and submits it together with a second code
 * typed or pasted into edtGoogleCode. onViewCreated verifies the layout's views, builds
 * ActivateOtpBinding, routes the paste, send-email, submit and help-text clicks to onClick, and
 * observes the view model's messageState, activateResult, countdown, sendResult and resendResult
 * on the view lifecycle. onClick turns the send and submit clicks into coroutines in the view
 * model's scope. The view model is created lazily through the package's owner-lazy providers, and
 * the binding exists only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.otp;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.ActivateOtpBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.FragmentKt;

import app.auth.changemobile.FragmentCallbackAdapter;

import com.app.syrolia.R;

import app.ui.ConfirmDialog;
import app.ui.FragmentActionHandler;
import app.ui.ObserverDispatcher;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.otp.ActivateOtpJob;
import app.otp.ActivateOtpObserver;
import app.otp.HiltActivateOtpFragment;
import app.otp.ActiveTmnOtpJob;
import app.otp.SendMailCodeJob;

import app.di.ErrorUtils;

import androidx.viewbinding.ViewBindings;
public final class ActivateOtpFragment extends HiltActivateOtpFragment implements View.OnClickListener {
    public static final int DEFAULT_STEP = 0;
    // The class-init marker under the name the merged groups of app.ui read
    public static final int classInit = DEFAULT_STEP;
    /**
     * Null outside the view's lifetime; every use below checks it with Intrinsics.checkNotNull,
     * which throws NullPointerException if onDestroyView has already cleared it.
     */
    public ActivateOtpBinding binding;
    public final ViewModelLazy viewModelDelegate;

    /**
     * Builds a ConfirmDialog from a title, confirm and cancel labels and a question, then shows it
     * on the child fragment manager.
     */
    public final void showActivateDialog() {

        ConfirmDialog dlg = ConfirmDialog.Factory.newInstance( "شناسایی دوعاملی", "بله فعال شود", "خیر نیاز نیست"
                , "شناسایی دوعاملی برای برداشت ریالی هم فعال شود؟", false, 40);
        // Confirming runs FragmentActionHandler and cancelling runs FragmentCallbackAdapter, each
        // bound to this fragment; both are set after newInstance and before show, so they are in
        // place before the dialog can be used.
        dlg.confirmListener = new FragmentActionHandler(this, 10);
        dlg.cancelListener = new FragmentCallbackAdapter(this, 4);
        dlg.show(getChildFragmentManager(), "");
    }

    public final ActivateOtpViewModel getViewModel() {
        return (ActivateOtpViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id, which fails every branch below, so such a click does
        // nothing.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        // The branches test ids in the order btnPaste, textWrong2authGuide, btnSendEmail,
        // btnSubmit. Each else holds the action for the id tested in its own if, so the handling
        // reads inside-out.
        if (id == null || id.intValue() != R.id.btnPaste) {
            if (id == null || id.intValue() != R.id.textWrong2authGuide) {
                if (id == null || id.intValue() != R.id.btnSendEmail) {
                    if (id != null && id.intValue() == R.id.btnSubmit) {
                        ActivateOtpBinding activateOtpBinding = this.binding;
                        Intrinsics.checkNotNull(activateOtpBinding);

                        // Both codes are read here, at click time and before the coroutine starts,
                        // so edits made while the job runs do not change what ActivateOtpJob
                        // receives.
                        String emailCode = ErrorUtils.textOf((EditText) activateOtpBinding.edtEmailCode);
                        ActivateOtpBinding activateOtpBinding2 = this.binding;
                        Intrinsics.checkNotNull(activateOtpBinding2);

                        String googleCode = ErrorUtils.textOf((EditText) activateOtpBinding2.edtGoogleCode);

                        ActivateOtpViewModel viewModel = getViewModel();
                        Intrinsics.checkNotNullParameter(emailCode, "mailCode");
                        Intrinsics.checkNotNullParameter(googleCode, "googleCode");
                        // Runs ActivateOtpJob with both codes in the view model's scope on the IO
                        // dispatcher, with ErrorUtils.exceptionHandler receiving uncaught
                        // failures. The job is tied to the view model, not the view, so it keeps
                        // running if the view is destroyed while the view model remains.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, (scope, continuation) -> new ActivateOtpJob(viewModel, emailCode, googleCode).run(continuation));
                    }
                } else {
                    ActivateOtpBinding activateOtpBinding3 = this.binding;
                    Intrinsics.checkNotNull(activateOtpBinding3);

                    // Making the button unclickable before launching stops repeated taps from
                    // starting more SendMailCodeJob runs; nothing in onClick makes it clickable
                    // again.
                    activateOtpBinding3.btnSendEmail.setClickable(false);
                    ActivateOtpViewModel viewModel = getViewModel();
                    // Unlike submit, this job is launched on the Main dispatcher, still inside the
                    // view model's scope and with the same exception handler.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, (scope, continuation) -> new SendMailCodeJob(viewModel).run(continuation));
                }
            } else {
                // Opens a fixed help page through ErrorUtils.openUrl.
                ErrorUtils.openUrl(this, "https://help.exchange-app.example/knowledgebase/why-am-i-getting-2fa-incorrect-code/");
            }
        } else {
            // Replaces the text of edtGoogleCode with what ErrorUtils.pasteText returns for this
            // fragment.
            ActivateOtpBinding activateOtpBinding4 = this.binding;
            Intrinsics.checkNotNull(activateOtpBinding4);

            ((EditText) activateOtpBinding4.edtGoogleCode).setText(ErrorUtils.pasteText(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lookup records its id first, so a missing view is reported by name
        int missingId = R.id.btnPaste;
        // The lookups run in a fixed order and stop at the first absent view; the ids checked are
        // the ones ActivateOtpBinding needs, plus R.id.empty.
        TextView btnPaste = (TextView) ViewBindings.findChildViewById(view, R.id.btnPaste);
        if (btnPaste != null) {
            missingId = R.id.btnSendEmail;
            TextView btnSendEmail = (TextView) ViewBindings.findChildViewById(view, R.id.btnSendEmail);
            if (btnSendEmail != null) {
                missingId = R.id.btnSubmit;
                Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                if (btnSubmit != null) {
                    missingId = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        missingId = R.id.constraintLayout2;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2);
                        if (constraintLayout2 != null) {
                            missingId = R.id.edtEmailCode;
                            EditText edtEmailCode = (EditText) ViewBindings.findChildViewById(view, R.id.edtEmailCode);
                            if (edtEmailCode != null) {
                                missingId = R.id.edtGoogleCode;
                                EditText edtGoogleCode = (EditText) ViewBindings.findChildViewById(view, R.id.edtGoogleCode);
                                if (edtGoogleCode != null) {
                                    missingId = R.id.empty;
                                    // R.id.empty only has to exist; the view is neither stored nor
                                    // passed to the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.empty) != null) {
                                        missingId = R.id.textView27;
                                        TextView textView27 = (TextView) ViewBindings.findChildViewById(view, R.id.textView27);
                                        if (textView27 != null) {
                                            missingId = R.id.textWrong2authGuide;
                                            TextView textWrong2authGuide = (TextView) ViewBindings.findChildViewById(view, R.id.textWrong2authGuide);
                                            if (textWrong2authGuide != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.txtDescription;
                                                    TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                                                    if (txtDescription != null) {
                                                        missingId = R.id.txtUsername;
                                                        TextView txtUsername = (TextView) ViewBindings.findChildViewById(view, R.id.txtUsername);
                                                        if (txtUsername != null) {
                                                            // The root is cast to CoordinatorLayout, so a layout
                                                            // with a different root type fails here with
                                                            // ClassCastException.
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            // The twelve found views go to ActivateOtpBinding's
                                                            // constructor in this order, and the binding is
                                                            // assigned before any listener or observer that
                                                            // reads it is registered.
                                                            this.binding = new ActivateOtpBinding(btnPaste, btnSendEmail, btnSubmit, constraintLayout, constraintLayout2,
                                                                    edtEmailCode, edtGoogleCode, textView27, textWrong2authGuide, toolbar, txtDescription, txtUsername);
                                                            // Observers use getViewLifecycleOwner, so they are
                                                            // removed when the view is destroyed, and a new set
                                                            // is registered on each onViewCreated.
                                                            getViewModel().messageState.observe(getViewLifecycleOwner(), new ActivateOtpObserver(this, 0));
                                                            ActivateOtpBinding activateOtpBinding = this.binding;
                                                            Intrinsics.checkNotNull(activateOtpBinding);

                                                            ((Toolbar) activateOtpBinding.toolbar).setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
                                                            ActivateOtpBinding activateOtpBinding2 = this.binding;
                                                            Intrinsics.checkNotNull(activateOtpBinding2);

                                                            // All four clickable views share this fragment as
                                                            // their listener, and onClick tells them apart by
                                                            // id.
                                                            activateOtpBinding2.btnPaste.setOnClickListener(this);
                                                            ActivateOtpBinding activateOtpBinding3 = this.binding;
                                                            Intrinsics.checkNotNull(activateOtpBinding3);

                                                            activateOtpBinding3.btnSendEmail.setOnClickListener(this);
                                                            ActivateOtpBinding activateOtpBinding4 = this.binding;
                                                            Intrinsics.checkNotNull(activateOtpBinding4);

                                                            ((Button) activateOtpBinding4.btnSubmit).setOnClickListener(this);
                                                            ActivateOtpBinding activateOtpBinding5 = this.binding;
                                                            Intrinsics.checkNotNull(activateOtpBinding5);

                                                            ((TextView) activateOtpBinding5.textWrong2authGuide).setOnClickListener(this);
                                                            getViewModel().activateResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 20));
                                                            getViewModel().countdown.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 22));
                                                            getViewModel().sendResult.observe(getViewLifecycleOwner(), new ActivateOtpObserver(this, 1));
                                                            getViewModel().resendResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 22));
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
        // missingId names the first view that was not found, for example R.id.btnSubmit when
        // btnPaste and btnSendEmail exist; getResourceName turns it into a readable name for the
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views; any later read of it through
        // checkNotNull throws NullPointerException.
        this.binding = null;
    }

    public ActivateOtpFragment() {
        super(R.layout.fragment_activate_otp);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyKt.lazy caches the owner, so the store, extras and factory providers below resolve
        // it once and share one instance, which FragmentProvider makes this fragment.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        // The view model is not created here; createViewModelLazy defers that to the first
        // getViewModel call, which onViewCreated makes when it registers the messageState
        // observer.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivateOtpViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }
}
