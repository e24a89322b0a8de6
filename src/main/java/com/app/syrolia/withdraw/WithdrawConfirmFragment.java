/*
 * Runs the withdraw confirmation screen: it shows the amount, coin and address from the navigation
 * arguments and lets the user request an email code, paste into the Google code field and submit
 * both codes. The constructor wires a WithdrawConfirmViewModel scoped to this fragment through a
 * chain of small provider functions, and both the view model and the arguments are created on
 * first use. onViewCreated binds the views, builds and highlights the message, sets listeners and
 * observes LiveData on the view lifecycle; onClick routes button clicks to the view model. binding
 * is valid only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ErrorUtils;
import app.withdraw.HiltWithdrawConfirmBase;
import app.withdraw.WithdrawConfirmFragmentArgs;
import app.ui.binding.WithdrawConfirmBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import app.syrolia.navigation.ObserverDispatcher;
import app.staking.ui.ResultObserver;
import app.staking.ui.UiStateObserver;
import app.kyc.dialog.ClickHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import java.math.BigDecimal;
import java.util.Objects;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WithdrawConfirmFragment extends HiltWithdrawConfirmBase implements View.OnClickListener {

    /**
     * Start offset for every indexOf on the message, so each case-sensitive search scans from the
     * first character.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Parses WithdrawConfirmFragmentArgs from the Bundle given by ArgumentsProvider; nothing is
     * read until getArgs first runs, and a fragment without arguments then throws
     * IllegalStateException.
     */
    public final NavArgsLazy<WithdrawConfirmFragmentArgs> argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WithdrawConfirmFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Holds the lazy set up in the constructor; the ViewModel itself is only built by the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Null until onViewCreated binds it and again after onDestroyView; onClick's checkNotNull
     * calls throw outside that window.
     */
    public WithdrawConfirmBinding binding;

    public WithdrawConfirmFragment() {
        super(R.layout.fragment_withdraw_confirm);
        // FragmentProvider returns this fragment, StoreOwnerProvider casts it to
        // ViewModelStoreOwner, and LazyKt.lazy computes that once, so the store, extras and
        // factory providers share a single owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        // The ViewModel lives in this fragment's own ViewModelStore, so it is not shared with the
        // activity and is cleared with the fragment.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WithdrawConfirmViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    /**
     * Used by the constructor around FragmentProvider, so its result is this fragment.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProvider;

        public StoreOwnerProvider(Function0 function0) {
            super(0);
            this.ownerProvider = function0;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.ownerProvider.invoke();
        }
    }

    /**
     * Returns the owner's store; reading the shared Lazy resolves the owner if nothing has done so
     * yet.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Falls back to CreationExtras.Empty when the owner has no default factory or returns null
     * extras.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            CreationExtras extras;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                extras = null;
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Takes the owner's default factory, else the fragment's; since the owner is this fragment,
     * both branches ask the same fragment.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public FactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Each call goes through argsDelegate, which parses the arguments on first access.
     */
    public final WithdrawConfirmFragmentArgs getArgs() {
        return (WithdrawConfirmFragmentArgs) this.argsDelegate.getValue();
    }

    /**
     * The first call builds WithdrawConfirmViewModel through the providers; later calls return the
     * same instance.
     */
    public final WithdrawConfirmViewModel getViewModel() {
        return (WithdrawConfirmViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Feeds argsDelegate; throws IllegalStateException naming the fragment when its arguments are
     * null.
     */
    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder sb = new StringBuilder("Fragment ");
            throw new IllegalStateException(sb.append(this.fragment).append(" has null arguments").toString());
        }
    }

    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    @Override
    public final void onClick(View view) {
        Integer clickedId;
        // A null view leaves clickedId null, which matches no id below, so the click does nothing.
        if (view != null) {
            clickedId = Integer.valueOf(view.getId());
        } else {
            clickedId = null;
        }
        int pasteId = R.id.btnPaste;
        // Paste: puts ErrorUtils.clipboardText into the Google code field and stops.
        if (clickedId != null && clickedId.intValue() == pasteId) {
            WithdrawConfirmBinding pasteBinding = this.binding;
            Intrinsics.checkNotNull(pasteBinding);
            pasteBinding.edtGoogleCode.setText(ErrorUtils.clipboardText(this));
            return;
        }
        int sendEmailId = R.id.btnSendEmail;
        // Every id except the send-email button lands here: the submit button confirms, and any
        // other id returns without action.
        if (clickedId == null || clickedId.intValue() != sendEmailId) {
            int submitId = R.id.btnSubmit;
            if (clickedId != null && clickedId.intValue() == submitId) {
                WithdrawConfirmBinding emailBinding = this.binding;
                Intrinsics.checkNotNull(emailBinding);
                EditText emailCode = emailBinding.edtEmailCode;
                Intrinsics.checkNotNullExpressionValue(emailCode, "binding.edtEmailCode");
                ErrorUtils.textOf(emailCode);
                WithdrawConfirmBinding googleBinding = this.binding;
                Intrinsics.checkNotNull(googleBinding);
                EditText googleCode = googleBinding.edtGoogleCode;
                Intrinsics.checkNotNullExpressionValue(googleCode, "binding.edtGoogleCode");
                // confirmWithdraw takes the Google code first, then the email code.
                getViewModel().confirmWithdraw(ErrorUtils.textOf(googleCode), ErrorUtils.textOf(emailCode));
                return;
            }
            return;
        }
        // Send email: forwards the five arguments to requestMailCode in the order coin, amount,
        // network, address, tag, unlike the order they are read.
        WithdrawConfirmViewModel viewModel = getViewModel();
        String amount = getArgs().amount;
        String address = getArgs().address;
        String coin = getArgs().coin;
        String network = getArgs().network;
        String tag = getArgs().tag;
        Objects.requireNonNull(viewModel);
        // A null field in the parsed arguments throws here with that field's name.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(coin, "coin");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(tag, "tag");
        viewModel.requestMailCode(coin, amount, network, address, tag);
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding after super lets the old views be collected while the fragment object
        // lives on.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Every view of the layout must be present; the first missing one is reported by its resource name.
        int missingId = R.id.appbar;
        // Example: appbar and btnPaste found but btnSendEmail absent leaves missingId at
        // R.id.btnSendEmail, so the exception names that resource.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) != null) {
            missingId = R.id.btnPaste;
            TextView btnPaste = (TextView) ViewBindings.findChildViewById(view, R.id.btnPaste);
            if (btnPaste != null) {
                missingId = R.id.btnSendEmail;
                TextView btnSendEmail = (TextView) ViewBindings.findChildViewById(view, R.id.btnSendEmail);
                if (btnSendEmail != null) {
                    missingId = R.id.btnSubmit;
                    Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                    if (btnSubmit != null) {
                        missingId = R.id.constraintLayout;
                        // The layouts, appbar and textView27 are only checked for presence; they
                        // are not kept in the binding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                            missingId = R.id.constraintLayout2;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2) != null) {
                                missingId = R.id.containerSend;
                                if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.containerSend) != null) {
                                    // A root that is not a CoordinatorLayout throws
                                    // ClassCastException here instead of a missing-view message.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    missingId = R.id.edtEmailCode;
                                    EditText edtEmailCode = (EditText) ViewBindings.findChildViewById(view, R.id.edtEmailCode);
                                    if (edtEmailCode != null) {
                                        missingId = R.id.edtGoogleCode;
                                        EditText edtGoogleCode = (EditText) ViewBindings.findChildViewById(view, R.id.edtGoogleCode);
                                        if (edtGoogleCode != null) {
                                            missingId = R.id.textView27;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView27) != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.txtMessage;
                                                    TextView txtMessage = (TextView) ViewBindings.findChildViewById(view, R.id.txtMessage);
                                                    if (txtMessage != null) {
                                                        missingId = R.id.txtUsername;
                                                        TextView txtUsername = (TextView) ViewBindings.findChildViewById(view, R.id.txtUsername);
                                                        if (txtUsername != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // eight of the views go into the binding.
                                                            WithdrawConfirmBinding bind = new WithdrawConfirmBinding(btnPaste, btnSendEmail, btnSubmit, edtEmailCode, edtGoogleCode, toolbar, txtMessage, txtUsername);
                                                            // Assigned before any listener is set, so onClick
                                                            // never finds it null while the view exists.
                                                            this.binding = bind;
                                                            // Observing with getViewLifecycleOwner stops updates
                                                            // once the view is destroyed, matching the span in
                                                            // which binding is set.
                                                            getViewModel().getStoredValue().observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 17));
                                                            bind.toolbar.setNavigationOnClickListener(new ClickHandler(this, 18));
                                                            // One listener, this fragment, serves all three
                                                            // buttons; onClick tells them apart by id.
                                                            bind.btnPaste.setOnClickListener(this);
                                                            bind.btnSendEmail.setOnClickListener(this);
                                                            bind.btnSubmit.setOnClickListener(this);
                                                            // Fills the message with two values: first the
                                                            // amount with commas removed, parsed as BigDecimal
                                                            // and formatted, then a space and the coin, with a
                                                            // fixed Persian label in place of TMN; second the
                                                            // address. Example: amount "1,250" and coin "BTC"
                                                            // give formatAmount's text for 1250 followed by "
                                                            // BTC". A non-numeric amount makes BigDecimal throw
                                                            // NumberFormatException.
                                                            String message = getString(R.string.withdraw_confirm_text, new StringBuilder().append(ErrorUtils.formatAmount(new BigDecimal(getArgs().amount.replace(",", "")))).append(' ').append(Intrinsics.areEqual(getArgs().coin, "TMN") ? "تومان" : getArgs().coin).toString(), getArgs().address);
                                                            bind.txtMessage.setText(message);
                                                            // Read back from the view so the offsets below match
                                                            // the text it now holds.
                                                            CharSequence text = bind.txtMessage.getText();
                                                            Intrinsics.checkNotNullExpressionValue(text, "text");
                                                            // Highlight the amount and then the destination inside the message.
                                                            int amountStart = StringsKt.indexOf(text, "مقدار", DEFAULT_INDEX, false);
                                                            int amountEnd = StringsKt.indexOf(text, "و به مقصد", DEFAULT_INDEX, false);
                                                            TextView textView = bind.txtMessage;
                                                            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtMessage");
                                                            // The amount span starts 5 characters after the
                                                            // first marker word, which is five characters long,
                                                            // and ends where the next marker phrase begins, so
                                                            // neither marker is highlighted. A marker that is
                                                            // not found gives -1, which is passed on as it is.
                                                            ErrorUtils.highlightRange(textView, amountStart + 5, amountEnd);
                                                            // The first occurrence of this word can lie inside
                                                            // the phrase that ended the amount span; adding 5
                                                            // steps past this four-letter word and one more
                                                            // character, and the span ends at the next marker.
                                                            int destinationStart = StringsKt.indexOf(text, "مقصد", DEFAULT_INDEX, false);
                                                            int destinationEnd = StringsKt.indexOf(text, "توسط", DEFAULT_INDEX, false);
                                                            TextView textView2 = bind.txtMessage;
                                                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtMessage");
                                                            ErrorUtils.highlightRange(textView2, destinationStart + 5, destinationEnd);
                                                            // Countdown and confirmation results are observed
                                                            // after the message is set, with the same
                                                            // view-lifecycle scope.
                                                            getViewModel().getCountdownSeconds().observe(getViewLifecycleOwner(), new ResultObserver(this, 9));
                                                            getViewModel().getConfirmResult().observe(getViewLifecycleOwner(), new UiStateObserver(this, 7));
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
        // Reached only after a failed lookup; the message names the last missingId assigned.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
