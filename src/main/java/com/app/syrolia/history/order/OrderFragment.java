/*
 * Shows one order's details and its trade list, wired to an OrderViewModel. The constructor builds
 * a lazy view model whose store, extras and factory all come through one shared Lazy owner that
 * resolves to this fragment. onViewCreated binds the layout's views by id and fails with a
 * NullPointerException naming the first missing id. It then attaches the click handlers, the trade
 * list and observers of the order-info and cancel results. The binding is valid only from that
 * point until onDestroyView clears it.
 */
package com.app.syrolia.history.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.Extensions;
import app.kyc.dialog.ListenerClickHandler;
import app.ui.ObserverDispatcher;
import app.ui.ResultObserver;
import app.ui.binding.FragmentOrderBinding;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import orderactions.BaseOrderFragment;
import orderactions.TradeAdapter;
import orderactions.TradeListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.app.syrolia.databinding.EmptyStateBinding;

public final class OrderFragment extends BaseOrderFragment implements View.OnClickListener, TradeListener {
    public static final int DEFAULT_VALUE;
    /**
     * Non-null only while the view exists: it is assigned after every lookup in onViewCreated
     * succeeds and cleared in onDestroyView, so reads outside that window fail the checkNotNull
     * calls.
     */
    public FragmentOrderBinding binding;
    /**
     * Creates the OrderViewModel on the first getValue and returns the same instance from the
     * store after that.
     */
    public final ViewModelLazy viewModel;
    /**
     * Built in onViewCreated with this fragment as its TradeListener; it stays null until then.
     */
    public TradeAdapter tradeAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    // The class-init marker under the name the merged click groups read
    public static final int initialValue = DEFAULT_VALUE;

    public OrderFragment() {
        super(R.layout.fragment_order);
        // The store, extras and factory providers all share one Lazy, so they resolve to the same
        // owner, which is this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner),
                new ViewModelFactoryProvider(this, owner));
    }

    /**
     * Forces the lazy, so the first call must come once the fragment is attached; building the
     * view model starts the order load in its constructor.
     */
    public final OrderViewModel getViewModel() {
        return (OrderViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Holds the id being checked at each step, so when a lookup fails the exception can name
        // that id's resource.
        int missingId;
        // Looks up every required view of the layout; a missing one ends in the exception below.
        findViews:
        {
            missingId = R.id.appbar;
            // Some ids, such as this one, are only checked for presence and are not kept in the
            // binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar) == null) {
                break findViews;
            }
            missingId = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel == null) {
                break findViews;
            }
            // The root is cast without a check, so a layout whose root is not a CoordinatorLayout
            // throws ClassCastException here.
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.divider;
            if (ViewBindings.findChildViewById(view, R.id.divider) == null) {
                break findViews;
            }
            missingId = R.id.notFound;
            View notFoundView = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFoundView == null) {
                break findViews;
            }
            // The included empty-state layout gets its own binding, which is passed in as
            // notFound.
            EmptyStateBinding notFound = EmptyStateBinding.bind(notFoundView);
            missingId = R.id.rvTrade;
            RecyclerView rvTrade = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTrade);
            if (rvTrade == null) {
                break findViews;
            }
            missingId = R.id.textView82;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView82) == null) {
                break findViews;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break findViews;
            }
            missingId = R.id.txtAmount;
            TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
            if (txtAmount == null) {
                break findViews;
            }
            missingId = R.id.txtAmountTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtAmountTitle) == null) {
                break findViews;
            }
            missingId = R.id.txtMarket;
            TextView txtMarket = (TextView) ViewBindings.findChildViewById(view, R.id.txtMarket);
            if (txtMarket == null) {
                break findViews;
            }
            missingId = R.id.txtNumber;
            TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
            if (txtNumber == null) {
                break findViews;
            }
            missingId = R.id.txtNumberTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtNumberTitle) == null) {
                break findViews;
            }
            missingId = R.id.txtPrice;
            TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
            if (txtPrice == null) {
                break findViews;
            }
            missingId = R.id.txtPrice2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtPrice2) == null) {
                break findViews;
            }
            missingId = R.id.txtPriceTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtPriceTitle) == null) {
                break findViews;
            }
            missingId = R.id.txtPriceTitle2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtPriceTitle2) == null) {
                break findViews;
            }
            missingId = R.id.txtPriceTitle3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtPriceTitle3) == null) {
                break findViews;
            }
            missingId = R.id.txtStatus;
            TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
            if (txtStatus == null) {
                break findViews;
            }
            missingId = R.id.txtTime;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtTime);
            if (txtTime == null) {
                break findViews;
            }
            missingId = R.id.txtType;
            TextView txtType = (TextView) ViewBindings.findChildViewById(view, R.id.txtType);
            if (txtType == null) {
                break findViews;
            }
            missingId = R.id.txtTypeTitle;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTypeTitle) == null) {
                break findViews;
            }
            // Built only after all 21 lookups succeed, and it keeps only the views the code uses
            // later.
            this.binding = new FragmentOrderBinding(root, btnCancel, notFound, rvTrade, toolbar, txtAmount,
                    txtMarket, txtNumber, txtPrice, txtStatus, txtTime, txtType);
            // Navigation icon clicks are handed to a ListenerClickHandler that holds this
            // fragment.
            toolbar.setNavigationOnClickListener(new ListenerClickHandler(this, 11));
            FragmentOrderBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            // Routes clicks on the market name to this fragment's onClick.
            binding1.txtMarket.setOnClickListener(this);
            FragmentOrderBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            RecyclerView recyclerView = binding2.rvTrade;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // The adapter gets this fragment as its TradeListener.
            this.tradeAdapter = new TradeAdapter(this);
            FragmentOrderBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            RecyclerView recyclerView2 = binding3.rvTrade;
            TradeAdapter adapter = this.tradeAdapter;
            // tradeAdapter was assigned just above, so this branch is taken; the throw after it is
            // reached only if the field is null.
            if (adapter != null) {
                recyclerView2.setAdapter(adapter);
                // Both observers are tied to the view lifecycle, so they stop at onDestroyView and
                // are not doubled when the view is recreated.
                getViewModel().orderInfoResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 17));
                getViewModel().cancelResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 15));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tradeAdapter");
            throw null;
        }
        // Every break above lands here; getResourceName turns the failing id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onClick(View v) {
        // Stays null when the view model has no order info yet or that info has no Order, and it
        // is passed on as null in that case.
        String orderId = null;
        // A null view gives a null id, so the check below fails and the method does nothing.
        Integer clickedId = v != null ? Integer.valueOf(v.getId()) : null;
        if (clickedId != null && clickedId.intValue() == R.id.txtNumber) {
            // Reads the last order info kept on the view model, not the value held by
            // orderInfoResult.
            OrderInfo orderInfo = getViewModel().orderInfo;
            if (orderInfo != null) {
                Order info = orderInfo.getInfo();
                if (info != null) {
                    orderId = info.getId();
                }
            }
            Extensions.copyToClipboard(this, orderId);
            Extensions.showMessage(this, getString(R.string.information_copy));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment keeps no views after they are destroyed; the view
        // model and the adapter field outlive it.
        this.binding = null;
    }

    @Override
    public final void onTradeSelected(Trade trade) {
    }
}
