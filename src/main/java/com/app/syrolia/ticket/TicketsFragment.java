/*
 * Lists the user's tickets and routes to other screens. The constructor wires a lazily created
 * TicketsViewModel scoped to this fragment. onViewCreated looks up the three required views,
 * builds the binding, sets up the list and observes both the view model's tickets and a fragment
 * result under the "result" key. The add button navigates to ticket creation, and a ticket action
 * opens that ticket's screen with its id as an argument.
 */
package com.app.syrolia.ticket;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.fragment.FragmentKt;

import app.ticket.async.BaseTicketsFragment;
import app.ticket.async.TicketActionListener;
import app.ticket.async.TicketAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.di.ErrorUtils;

import kotlin.jvm.functions.Function0;


import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.syrolia.navigation.ObserverDispatcher;

import app.staking.ui.UiEventObserver;

import app.kyc.dialog.ListenerClickHandler;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.ticket.async.TicketsBinding;


public final class TicketsFragment extends BaseTicketsFragment implements View.OnClickListener, TicketActionListener {

    /**
     * Valid only between onViewCreated and onDestroyView; null otherwise.
     */
    public TicketsBinding binding;

    /**
     * Rebuilt on each view creation and reports ticket taps to onTicketAction.
     */
    public TicketAdapter ticketAdapter;

    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_FLAG;
    // The class-init marker under the name the merged groups of app.ui read
    public static final int DEFAULT_VALUE = 0;

    /**
     * Caches the TicketsViewModel after the first getValue, which happens in onViewCreated.
     */
    public final ViewModelLazy viewModelDelegate;

    public TicketsFragment() {
        super(R.layout.fragment_tickets);
        // The fragment itself is returned as the ViewModelStoreOwner, so the list view model is
        // scoped to this fragment's store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One shared lazy owner feeds the store, extras and factory producers.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TicketsViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Each lookup runs only after the previous view was found; a miss leaves missingId on the
     * failing view and drops to the throw. Example: with btnAddTicket present but rvTicket absent,
     * the error names rvTicket.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tracks the id of the view being looked up, reported if it is missing.
        int missingId = R.id.btnAddTicket;
        View btnAddTicket = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.btnAddTicket);
        if (btnAddTicket != null) {
            missingId = R.id.rvTicket;
            RecyclerView rvTicket = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTicket);
            if (rvTicket != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    this.binding = new TicketsBinding(root, btnAddTicket, rvTicket, toolbar, 4);
                    btnAddTicket.setOnClickListener(this);
                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ListenerClickHandler(this, 20));
                    ((RecyclerView) binding.rvTicket).setHasFixedSize(true);

                    ((RecyclerView) binding.rvTicket).setLayoutManager(new LinearLayoutManager(requireContext()));
                    ticketAdapter = new TicketAdapter(this);
                    ((RecyclerView) binding.rvTicket).setAdapter(ticketAdapter);

                    ((TicketsViewModel) viewModelDelegate.getValue()).tickets.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 11));
                    // Both observers use the view lifecycle owner, so they detach when the view is
                    // destroyed and are attached again on the next onViewCreated.
                    ErrorUtils.getFragmentResult(this, "result").observe(getViewLifecycleOwner(), new UiEventObserver(this, 4));
                    return;
                }
            }
        }
        // The NullPointerException carries the full resource name of the first missing view.
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the destroyed view tree be collected while the fragment
        // stays, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id and is ignored, and any view other than the add button does
        // nothing.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        int btnAddTicketId = R.id.btnAddTicket;
        if (id != null && id == btnAddTicketId) {
            // The action carries no arguments; the destination is whatever this action id leads to
            // in the navigation graph.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_tickets_to_createTicket);
            FragmentKt.findNavController(this).navigate(directions);
        }
    }

    @Override
    public final void onTicketAction(Ticket ticket) {
        // A ticket with a null id stops here with a NullPointerException from checkNotNull, before
        // any navigation.
        String ticketId = ticket.getId();
        Intrinsics.checkNotNull(ticketId);
        NavController navController = FragmentKt.findNavController(this);
        Bundle bundle = new Bundle();
        // Stored under "ticketId", the key TicketViewModel reads from its SavedStateHandle, so the
        // two names must stay in step.
        bundle.putString("ticketId", ticketId);
        navController.navigate(R.id.action_tickets_to_ticket, bundle, null);
    }

    /**
     * Returns the fragment it was built with and feeds the shared owner lazy.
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
     * Casts the inner producer's result to ViewModelStoreOwner when the shared lazy is first read.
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
     * Supplies the owner's ViewModelStore, where the TicketsViewModel is kept per class.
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
     * Uses the owner's default creation extras when it offers them, and the empty extras
     * otherwise.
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
     * Prefers the owner's default factory and falls back to the fragment's own when the owner
     * offers none.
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
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

}
