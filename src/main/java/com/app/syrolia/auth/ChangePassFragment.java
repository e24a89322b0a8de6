/*
 * Runs a form that takes an old password and a new one entered twice, lets the user toggle
 * visibility of the two new-password fields, and submits. Submitting shows a loading dialog and
 * launches ChangePassCoroutineKt.changePass in the view model scope on the IO dispatcher; results
 * come back through AuthViewModel.objResult, observed with the view lifecycle. The view model is
 * built through a chain of provider lambdas whose owner is this fragment itself. onClick reads the
 * binding, so it relies on the view existing between onViewCreated and onDestroyView.
 */
package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.auth.changemobile.ChangePassCoroutineKt;
import app.auth.changemobile.HiltChangePassFragmentBase;

import bindings.ChangePassBinding;

import com.app.syrolia.R;

import kotlin.jvm.internal.Reflection;

import app.kyc.dialog.ClickHandler;

import androidx.viewbinding.ViewBindings;

import app.di.ErrorUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.ObserverDispatcher2;

public final class ChangePassFragment extends HiltChangePassFragmentBase implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;

    public ChangePassFragment() {
        super(R.layout.fragment_change_pass);
        // FragmentProvider returns this fragment, StoreOwnerProvider casts it to
        // ViewModelStoreOwner, and LazyKt.lazy caches that result so the store, extras and factory
        // providers all see one owner.
        FragmentProvider fp = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fp));
        // Nothing is resolved here; the providers run on the first viewModel.getValue, which
        // happens in onViewCreated.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));

    }

    @Override
    public final void onClick(View view) {
        EditText edt;
        ImageView btn;
        // A null view or an id other than the three buttons does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null) return;
        if (valueOf.intValue() == R.id.btnChangePass) {
            ErrorUtils.loadingDialog(this).show();
            EditText editText = (EditText) this.binding.edtOldPass;
            // All three texts are read here on the main thread, before the coroutine starts, since
            // the views must not be touched from the IO dispatcher.
            String oldPass = ErrorUtils.textOf(editText);
            EditText editText2 = (EditText) this.binding.edtNewPass;
            String newPass = ErrorUtils.textOf(editText2);
            EditText editText3 = (EditText) this.binding.edtNewPass2;
            String newPass2 = ErrorUtils.textOf(editText3);
            AuthViewModel authViewModel = (AuthViewModel) viewModel.getValue();
            // The request runs on Dispatchers.IO with ErrorUtils.exceptionHandler in its context,
            // in the view model scope so it is not tied to this view; this method does no checking
            // of the three strings before passing them.
            BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel),
                    Dispatchers.getIO().plus(ErrorUtils.exceptionHandler),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> ChangePassCoroutineKt.changePass(authViewModel, oldPass, newPass, newPass2, continuation));
        } else {
            // btnShowPass1 toggles edtNewPass and btnShowPass2 toggles edtNewPass2; edtOldPass has
            // no toggle, and any other id returns without toggling.
            if ((valueOf.intValue() != R.id.btnShowPass1)) {
                if ((valueOf.intValue() == R.id.btnShowPass2)) {
                    edt = (EditText) this.binding.edtNewPass2;
                    btn = (ImageView) this.binding.btnShowPass2;
                } else return;
            } else {
                edt = (EditText) this.binding.edtNewPass;
                btn = (ImageView) this.binding.btnShowPass1;
            }
            ErrorUtils.togglePasswordVisibility(edt, btn);
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; onClick dereferences it, so clicks must
     * arrive while the view exists.
     */
    public ChangePassBinding binding;
    /**
     * Assigned once in the constructor; getValue creates or retrieves the AuthViewModel on first
     * use.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id follows the lookup in progress so the exception below names the first missing child;
        // each lookup is tried only after the previous one succeeded.
        int id = R.id.btnChangePass;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnChangePass);
        if (button != null) {
            id = R.id.btnShowPass1;
            ImageView showPass1 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShowPass1);
            if (showPass1 != null) {
                id = R.id.btnShowPass2;
                ImageView showPass2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShowPass2);
                if (showPass2 != null) {
                    id = R.id.edtNewPass;
                    EditText edtNewPass = (EditText) ViewBindings.findChildViewById(view, R.id.edtNewPass);
                    if (edtNewPass != null) {
                        id = R.id.edtNewPass2;
                        EditText edtNewPass2 = (EditText) ViewBindings.findChildViewById(view, R.id.edtNewPass2);
                        if (edtNewPass2 != null) {
                            id = R.id.edtOldPass;
                            EditText edtOldPass = (EditText) ViewBindings.findChildViewById(view, R.id.edtOldPass);
                            if (edtOldPass != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.warning;
                                    TextView warning = (TextView) ViewBindings.findChildViewById(view, R.id.warning);
                                    if (warning != null) {
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        this.binding = new ChangePassBinding(button, showPass1, showPass2, edtNewPass,
                                                edtNewPass2, edtOldPass, toolbar, warning);
                                        // Listeners are attached only after binding is assigned,
                                        // because onClick reads this.binding; the objResult
                                        // observer is tied to getViewLifecycleOwner, so it is
                                        // removed when the view is destroyed and results arriving
                                        // later do not reach the cleared binding.
                                        toolbar.setNavigationOnClickListener(new ClickHandler(this, 7));
                                        ((Button) this.binding.btnChangePass).setOnClickListener(this);
                                        ((ImageView) this.binding.btnShowPass1).setOnClickListener(this);
                                        ((ImageView) this.binding.btnShowPass2).setOnClickListener(this);
                                        ((AuthViewModel) this.viewModel.getValue()).objResult
                                                .observe(this.getViewLifecycleOwner(), new ObserverDispatcher2(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy; the next
        // onViewCreated builds a fresh binding.
        binding = null;
    }

}
