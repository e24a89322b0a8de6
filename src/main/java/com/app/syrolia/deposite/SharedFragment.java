/*
 * Shows a deposit-amount form for one coin and network taken from the navigation arguments, and
 * submits the entered amount through SharedViewModel. onViewCreated binds the views by hand, wires
 * the click listeners and the text watcher, and starts observing the view model's depositResult.
 * The binding field is live only between onViewCreated and onDestroyView. Tapping the network name
 * opens network selection with the current coin and network list. The submit button shows loading
 * and launches AddDepositCoroutine in the view model's scope, and each edit to the amount is
 * rewritten as a formatted number by afterTextChanged.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;


import com.app.syrolia.R;

import app.di.ErrorUtils;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.AddCardBinding;

import app.deposit.tasks.ActionSharedToSelectNetwork;
import app.deposit.tasks.AddDepositCoroutine;
import app.deposit.tasks.BaseHiltFragment2;
import app.deposit.tasks.SharedFragmentArgs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import app.kyc.dialog.ClickHandler;

import androidx.navigation.NavArgsLazy;

import kotlin.text.StringsKt;

import app.ui.ObserverDispatcher2;
import app.ui.ViewModelStoreHelper;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBindings;

/**
 * One instance is the click listener for both the submit button and the network name, and the
 * TextWatcher for the amount field, so onClick tells the sources apart by view id.
 */
public final class SharedFragment extends BaseHiltFragment2 implements View.OnClickListener, TextWatcher {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null before onViewCreated and after onDestroyView. Every use goes through checkNotNull, so
     * code that reads it outside that window throws NullPointerException.
     */
    public AddCardBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Built eagerly in the constructor, but the argument Bundle is parsed only on the first
     * getNavArgs call.
     */
    public final NavArgsLazy navArgs;

    public SharedFragment() {
        super(R.layout.fragment_shared);
        // Returns this fragment, so the ViewModel is stored in the fragment's own ViewModelStore
        // rather than in its activity's store.
        Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return SharedFragment.this;
            }
        };
        // One lazily resolved owner shared by the store, extras and factory producers
        Lazy owner = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SharedViewModel.class),
            new Function0() {
                @Override
                public Object invoke() {
                    return ViewModelStoreHelper.resolveViewModelStore(owner, "owner.viewModelStore");
                }
            },
            new Function0() {
                @Override
                public Object invoke() {
                    // Uses the owner's default creation extras when it offers them and falls back
                    // to CreationExtras.Empty otherwise. For a fragment, the defaults carry its
                    // arguments, which is how SharedViewModel's SavedStateHandle gets "network"
                    // and "coin".
                    ViewModelStoreOwner ownerObj = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory defaultOwner = ownerObj instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) ownerObj : null;
                    CreationExtras extras = null;
                    if (defaultOwner != null) {
                        extras = defaultOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                }
            },
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelStoreOwner ownerObj = (ViewModelStoreOwner) owner.getValue();
                    HasDefaultViewModelProviderFactory defaultOwner = ownerObj instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) ownerObj : null;
                    ViewModelProvider.Factory factory;
                    // The assignment inside the condition lets one test cover both a missing
                    // default owner and a null factory. Either case falls back to this fragment's
                    // own default factory; since the owner is this fragment, both paths give the
                    // same factory.
                    if (defaultOwner == null || (factory = defaultOwner.getDefaultViewModelProviderFactory()) == null) {
                        factory = SharedFragment.this.getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
            }
        );
        navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(SharedFragmentArgs.class),
            new Function0() {
                @Override
                public Object invoke() {
                    // Runs on first access of navArgs. A fragment created without an arguments
                    // Bundle fails here with IllegalStateException instead of with a later null
                    // dereference.
                    Bundle arguments = getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException(
                            "Fragment " + SharedFragment.this + " has null arguments"
                        );
                    }
                    return arguments;
                }
            }
        );
    }

    /**
     * navArgs keeps the parsed SharedFragmentArgs after the first read, so repeated calls do not
     * reparse the Bundle.
     */
    public final SharedFragmentArgs getNavArgs() {
        return (SharedFragmentArgs) navArgs.getValue();
    }

    /** The screen's nav arguments, under the name its observer (ObserverDispatcher2 10) uses. */
    public final SharedFragmentArgs getArgs() {
        return getNavArgs();
    }

    /**
     * The first call creates the ViewModel through the store, extras and factory producers set up
     * in the constructor; later calls return that same instance.
     */
    public final SharedViewModel getViewModel() {
        return (SharedViewModel) viewModel.getValue();
    }

    @Override
    public final void onClick(View view) {
        // Boxed, so a null view gives a null id. That id matches neither branch below, and the
        // click is ignored.
        Integer viewId = view != null ? view.getId() : null;
        // Any id other than btnSubmit lands here, and only txtNetworkName does anything; clicks
        // from other views are dropped.
        if (viewId == null || viewId != R.id.btnSubmit) {
            if (viewId != null && viewId == R.id.txtNetworkName) {
                String currency = getNavArgs().coin;
                Networks networks = getNavArgs().networks;
                // Both values come from this screen's arguments. The checks fail right away if
                // either is null, before the navigation action is built.
                Intrinsics.checkNotNullParameter(currency, "currency");
                Intrinsics.checkNotNullParameter(networks, "networks");
                ActionSharedToSelectNetwork action = new ActionSharedToSelectNetwork(currency, networks);
                NavHostFragment.findNavController(this).navigate(action);
            }
        } else {
            AddCardBinding binding = SharedFragment.this.binding;
            Intrinsics.checkNotNull(binding);
            EditText edtValue = (EditText) binding.edtValue;
            Intrinsics.checkNotNullExpressionValue(edtValue, "binding.edtValue");
            String text = ErrorUtils.getText(edtValue);
            // An empty field is ignored silently: no loading indicator and no request. Any
            // non-empty text is sent as it stands.
            if (text.length() != 0) {
                // The loading indicator is shown on the hosting activity before the request is
                // launched.
                ErrorUtils.mainActivity(this).showLoading();
                SharedViewModel viewModel = SharedFragment.this.getViewModel();
                Objects.requireNonNull(viewModel);
                // The coroutine runs in the view model's scope on the main dispatcher. It is tied
                // to the ViewModel, not to this view, so leaving the screen does not cancel it;
                // clearing the ViewModel does.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new AddDepositCoroutine(viewModel, text, null));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // missingId moves forward before each lookup. When a lookup returns null, the exception at
        // the end names that view; if txt1 is absent, for example, the message gives txt1's
        // resource name.
        int missingId = R.id.btnSubmit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.divider2;
            View viewDivider2 = ViewBindings.findChildViewById(view, R.id.divider2);
            if (viewDivider2 != null) {
                missingId = R.id.edtValue;
                EditText viewEdtValue = (EditText) ViewBindings.findChildViewById(view, R.id.edtValue);
                if (viewEdtValue != null) {
                    missingId = R.id.textView14;
                    // textView14 must be present, but it is not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView14) != null) {
                        missingId = R.id.textView16;
                        TextView viewTextView16 = (TextView) ViewBindings.findChildViewById(view, R.id.textView16);
                        if (viewTextView16 != null) {
                            missingId = R.id.toolbar;
                            Toolbar viewToolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (viewToolbar != null) {
                                missingId = R.id.txt1;
                                TextView viewTxt1 = (TextView) ViewBindings.findChildViewById(view, R.id.txt1);
                                if (viewTxt1 != null) {
                                    missingId = R.id.txtNetworkName;
                                    TextView viewTxtNetworkName = (TextView) ViewBindings.findChildViewById(view, R.id.txtNetworkName);
                                    if (viewTxtNetworkName != null) {
                                        missingId = R.id.txtTitle;
                                        TextView viewTxtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                        if (viewTxtTitle != null) {
                                            CoordinatorLayout rootView = (CoordinatorLayout) view;
                                            // The binding is stored before any listener is
                                            // attached, because onClick and afterTextChanged read
                                            // the views through this field.
                                            binding = new AddCardBinding(
                                                btnSubmit,
                                                viewDivider2,
                                                viewEdtValue,
                                                viewTextView16,
                                                viewToolbar,
                                                viewTxt1,
                                                viewTxtNetworkName,
                                                viewTxtTitle
                                            );
                                            btnSubmit.setOnClickListener(this);
                                            AddCardBinding binding = SharedFragment.this.binding;
                                            Intrinsics.checkNotNull(binding);
                                            TextView txtNetworkName = (TextView) binding.txtNetworkName;
                                            txtNetworkName.setOnClickListener(this);
                                            AddCardBinding binding2 = SharedFragment.this.binding;
                                            Intrinsics.checkNotNull(binding2);
                                            Toolbar toolbar = (Toolbar) binding2.toolbar;
                                            // The toolbar's navigation button gets a ClickHandler
                                            // built from this fragment and the code 9.
                                            toolbar.setNavigationOnClickListener(new ClickHandler(this, 9));
                                            AddCardBinding binding3 = SharedFragment.this.binding;
                                            Intrinsics.checkNotNull(binding3);
                                            TextView txtNet = (TextView) binding3.txtNetworkName;
                                            // Fills the network name from the selected network,
                                            // and textView16 with a fixed label followed by the
                                            // coin symbol from the arguments.
                                            txtNet.setText(getNavArgs().network.getName());
                                            AddCardBinding binding4 = SharedFragment.this.binding;
                                            Intrinsics.checkNotNull(binding4);
                                            TextView txtCoin = (TextView) binding4.textView16;
                                            txtCoin.setText(
                                                new StringBuilder().append("واریز ").append(getNavArgs().coin).toString()
                                            );
                                            AddCardBinding binding5 = SharedFragment.this.binding;
                                            Intrinsics.checkNotNull(binding5);
                                            EditText edtValue = (EditText) binding5.edtValue;
                                            // From here on, every edit to the amount field calls
                                            // afterTextChanged, which may rewrite the field's
                                            // text.
                                            edtValue.addTextChangedListener(this);
                                            // Observing with the view's lifecycle owner ends
                                            // delivery when the view is destroyed, the same point
                                            // at which binding becomes null. Each recreated view
                                            // adds a fresh observer, and LiveData hands it the
                                            // latest stored value straight away if one is present.
                                            getViewModel().depositResult.observe(getViewLifecycleOwner(),
                                                new ObserverDispatcher2(this, 10));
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
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(missingId)).toString());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // An empty field, such as after the user deletes everything, is left alone and not parsed.
        if (String.valueOf(editable).length() == 0) return;
        // Skips reformatting while the trimmed text ends in '.'. So "12." stays as typed until a
        // digit follows, and only then is the number reformatted.
        if (StringsKt.last(StringsKt.trim((CharSequence) String.valueOf(editable)).toString()) == '.') return;
        AddCardBinding binding = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding);
        EditText edt = (EditText) binding.edtValue;
        Intrinsics.checkNotNullExpressionValue(edt, "binding.edtValue");
        // A second emptiness check, this time on the text as ErrorUtils.getText reports it for the
        // field.
        if (Intrinsics.areEqual(ErrorUtils.getText(edt), "")) return;
        // Reformat the number without re-entering this watcher
        AddCardBinding binding2 = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding2);
        ((EditText) binding2.edtValue).removeTextChangedListener(this);
        AddCardBinding binding3 = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding3);
        EditText edt1 = (EditText) binding3.edtValue;
        Intrinsics.checkNotNullExpressionValue(edt1, "binding.edtValue");
        String plainText = ErrorUtils.getPlainText(edt1);
        // BigDecimal throws NumberFormatException if the text from ErrorUtils.getPlainText is not
        // a valid decimal number.
        BigDecimal bd = new BigDecimal(plainText);
        AddCardBinding binding4 = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding4);
        ((EditText) binding4.edtValue).setText(ErrorUtils.formatDecimal(bd));
        AddCardBinding binding5 = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding5);
        EditText edt2 = (EditText) binding5.edtValue;
        AddCardBinding binding6 = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding6);
        // The cursor always goes to the end, even when the user edited in the middle of the
        // number.
        edt2.setSelection(((EditText) binding6.edtValue).length());
        AddCardBinding binding7 = SharedFragment.this.binding;
        Intrinsics.checkNotNull(binding7);
        ((EditText) binding7.edtValue).addTextChangedListener(this);
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty because
     * TextWatcher requires all three.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the old views so the fragment holds none while it has no view on screen.
        // onViewCreated builds a new binding when the view is recreated.
        SharedFragment.this.binding = null;
    }
}
