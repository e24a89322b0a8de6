/*
 * Shows one withdrawal's details and lets the user cancel it or copy its transaction id and
 * address. The ViewModel is created lazily, with this fragment as its owner, through the provider
 * functions. The navigation args are parsed lazily from the fragment's arguments. onViewCreated
 * binds the layout, wires the click listeners and observes the ViewModel's cancel result and
 * withdrawal data; onDestroyView drops the binding.
 */
package com.app.syrolia.history.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.app.syrolia.R;

import app.di.ErrorUtils;
import app.history.BaseFragment;
import app.history.CancelErrorHandler;
import app.history.CancelWithdrawAction;
import app.history.WithdrawDetailsArgs;
import app.ui.CancelClickListener;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver;
import app.ui.binding.WithdrawDetailsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WithdrawDetailsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The binding is set in onViewCreated and cleared in onDestroyView, so it is non-null only
     * while the view exists.
     */
    public WithdrawDetailsBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final NavArgsLazy args;

    public WithdrawDetailsFragment() {
        super(R.layout.fragment_withdraw_details);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One shared Lazy owner feeds the store, extras and factory providers, so all three
        // resolve the same owner, which is this fragment.
        Lazy lazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        // Nothing is built yet; the ViewModel is created on the first getViewModel call and the
        // lazy caches it after that.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawDetailsViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
        // Parsing is deferred until getValue; if the fragment has no arguments, ArgumentsProvider
        // throws IllegalStateException at that point.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WithdrawDetailsArgs.class), new ArgumentsProvider(this));
    }

    public final WithdrawDetailsViewModel getViewModel() {
        return (WithdrawDetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.binding = WithdrawDetailsBinding.bind(view);
        WithdrawDetailsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setNavigationOnClickListener(new CancelClickListener(this, 15));
        WithdrawDetailsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.btnCancel.setOnClickListener(this);
        // The observers are tied to the view lifecycle, so they stop with the view and are added
        // again for each new view.
        getViewModel().cancelResultLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 16));
        getViewModel().withdrawLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 18));
        WithdrawDetailsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.txtTxid.setOnClickListener(this);
        WithdrawDetailsBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.txtAddress.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id, which matches no branch and ends in the early return.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnCancel) {
            WithdrawDetailsViewModel viewModel = getViewModel();
            try {
                // A finished withdrawal only stops the timer; otherwise the cancel request is launched
                if (Intrinsics.areEqual(viewModel.withdraw.getStatus(), "done")) {
                    viewModel.stopTimer();
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CancelWithdrawAction(viewModel, null));
                }
            } catch (Exception e) {
                // A failure while stopping the timer or starting the cancel goes to an error
                // handler bound to the same ViewModel.
                ErrorUtils.handleException(e, new CancelErrorHandler(viewModel));
            }
        } else {
            String address;
            if (valueOf != null && valueOf.intValue() == R.id.txtTxid) {
                // The copied value comes from the navigation args, not from the ViewModel's live
                // withdrawal data.
                address = ((WithdrawDetailsArgs) this.args.getValue()).getWithdraw().getTransactionId();
            } else if (valueOf != null && valueOf.intValue() == R.id.txtAddress) {
                address = ((WithdrawDetailsArgs) this.args.getValue()).getWithdraw().getAddress();
            } else {
                // Clicks on any other view do nothing.
                return;
            }
            ErrorUtils.copyText(this, address);
            ErrorUtils.showToast(this, getString(R.string.information_copy));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the binding does not outlive the destroyed view.
        this.binding = null;
    }
}
