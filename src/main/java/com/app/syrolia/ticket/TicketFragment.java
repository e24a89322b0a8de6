/*
 * Shows the messages of one ticket and sends new ones. The constructor wires a lazily created
 * TicketViewModel scoped to this fragment. onViewCreated looks up each required view, builds the
 * binding, attaches a bottom-stacked message list and observes the view model's messages. A tap on
 * the send button launches a coroutine that posts the typed text. The binding exists only between
 * onViewCreated and onDestroyView, so any view work has to stay inside that window.
 */
package com.app.syrolia.ticket;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import app.ticket.async.BaseTicketFragment;
import app.ticket.async.SendMessageCoroutineKt;
import app.ticket.async.TicketMessageAdapter;
import app.ticket.async.TicketMessageListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ErrorUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;


import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.syrolia.navigation.ObserverDispatcher;

import app.kyc.dialog.ListenerClickHandler;


import app.ui.binding.AddCardBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own message-list listener and click listener, so the adapter and the send button
 * both call back into this instance.
 */
public final class TicketFragment extends BaseTicketFragment implements TicketMessageListener, View.OnClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView; null whenever no view exists.
     */
    public AddCardBinding binding;

    public TicketMessageAdapter messageAdapter;

    /**
     * Fixed at 0 by the static initializer at the bottom of the class.
     */
    public static final int DEFAULT_FLAG;

    /**
     * Resolves the TicketViewModel on the first getValue and hands back that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelDelegate;

    public TicketFragment() {
        super(R.layout.fragment_ticket);
        // The producer returns this fragment, so the fragment itself is the ViewModelStoreOwner
        // and the view model lives in this fragment's store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One shared lazy owner feeds the store, extras and factory producers.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        // None of the three producers runs here; they are only invoked when the view model is
        // first requested, after the constructor has returned.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TicketViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Creates the view model on the first call through the delegate, which needs the fragment's
     * store, so call it only once the fragment is attached.
     */
    public final TicketViewModel getViewModel() {
        return (TicketViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Runs the lookups as one nested chain: each found view advances missingId to the next id, and
     * only a fully successful chain builds the binding and returns; any miss drops to the throw at
     * the end.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tracks the id of the view being looked up, reported if it is missing.
        int missingId = R.id.appBarLayout3;
        // Example: if every view down to noMessage2 is found but rvMessage is absent, missingId
        // was just set to R.id.rvMessage, so the error names rvMessage.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout3);
        if (appBarLayout != null) {
            missingId = R.id.btnSendMessage;
            ImageView btnSendMessage = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSendMessage);
            if (btnSendMessage != null) {
                missingId = R.id.edtMessage;
                EditText edtMessage = (EditText) ViewBindings.findChildViewById(view, R.id.edtMessage);
                if (edtMessage != null) {
                    missingId = R.id.messageInput;
                    ConstraintLayout messageInput = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.messageInput);
                    if (messageInput != null) {
                        missingId = R.id.noMessage;
                        ConstraintLayout noMessage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.noMessage);
                        if (noMessage != null) {
                            missingId = R.id.noMessage2;
                            // noMessage2 is checked for presence only and is not kept in the
                            // binding.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.noMessage2) != null) {
                                missingId = R.id.rvMessage;
                                RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMessage);
                                if (rvMessage != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.view2;
                                        View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                                        if (view2 != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                            this.binding = new AddCardBinding(appBarLayout, btnSendMessage, edtMessage,
                                                    messageInput, noMessage, rvMessage, toolbar, view2);
                                            // Tells RecyclerView that adapter changes don't alter
                                            // its own size, so it can skip a full relayout on each
                                            // update.
                                            rvMessage.setHasFixedSize(true);
                                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                                            // Stacks items from the bottom, so a short list starts
                                            // at the bottom edge of the view rather than the top.
                                            layoutManager.setStackFromEnd(true);
                                            ((RecyclerView) binding.rvMessage).setLayoutManager(layoutManager);
                                            // The adapter is rebuilt each time the view is created
                                            // and reports item actions to onMessageAction on this
                                            // fragment.
                                            messageAdapter = new TicketMessageAdapter(this);
                                            ((RecyclerView) binding.rvMessage).setAdapter(messageAdapter);
                                            ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ListenerClickHandler(this, 19));
                                            ((ImageView) binding.btnSendMessage).setOnClickListener(this);
                                            // Observing with the view lifecycle owner detaches the
                                            // observer in onDestroyView, and the first active
                                            // observation starts the view model's fetch of this
                                            // ticket's messages.
                                            getViewModel().messagesLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 10));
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
        // getResourceName turns the id into its full resource name for the message, and the
        // NullPointerException ends view creation.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void onMessageAction(TicketMessage message) {
    }

    /**
     * A null view yields a null id and is ignored; only the send button's id leads further.
     */
    @Override
    public final void onClick(View view) {
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        int btnSendMessageId = R.id.btnSendMessage;
        if (id != null && id == btnSendMessageId) {
            // The text is read at tap time and captured by the coroutine, so later edits don't
            // change what is sent.
            String message = ErrorUtils.getText((EditText) binding.edtMessage);
            TicketViewModel model = getViewModel();
            // Runs in the view model's scope on the main dispatcher, so the send outlives the view
            // but is cancelled when the view model is cleared; ErrorUtils.exceptionHandler
            // receives any exception the coroutine throws.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getMain().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT,
                    (scope, continuation) -> SendMessageCoroutineKt.sendMessageCoroutine(model, message, continuation));
        }
    }

    /**
     * Dropping the binding releases the view tree while the fragment instance may live on, for
     * example on the back stack.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Returns the fragment it was built with and serves as the owner producer for the view model
     * lookup.
     */
    private static final class FragmentProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts whatever its inner producer returns to ViewModelStoreOwner when the shared lazy is
     * first read.
     */
    private static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        private final Function0 provider;

        public ViewModelStoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    /**
     * Supplies the owner's ViewModelStore, where the TicketViewModel is kept and looked up by
     * class.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies the owner's default creation extras when the owner offers them, and the empty
     * extras otherwise.
     */
    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public CreationExtrasProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own default factory
     * when the owner offers none.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                    ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            // Fails with a NullPointerException if neither source produced a factory.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

}
