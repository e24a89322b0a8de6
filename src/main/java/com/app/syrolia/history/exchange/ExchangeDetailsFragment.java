/*
 * Shows one exchange order's details and lets the user cancel the order or pull to refresh. The
 * constructor builds a view model scoped to this fragment through a chain of providers that share
 * one lazily resolved store owner. onViewCreated binds every required view, wires the toolbar, the
 * cancel button and swipe refresh, and observes actionResult and detailsResult on the view model.
 * A tap on cancel shows a loading dialog and passes orderId to cancelExchange.
 */
package com.app.syrolia.history.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;

import app.di.ErrorUtils;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import app.exchange.ui.BaseHiltFragment;

import app.exchange.ui.CancelExchangeSuspend;

import kotlinx.coroutines.Dispatchers;

import app.ui.ResultObserver;
import app.ui.ObserverDispatcher;
import app.ui.ClickDispatcher4;

import refresh.SwipeRefreshListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ExchangeDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cancel button is the only view this listener is registered on.
 */
public final class ExchangeDetailsFragment extends BaseHiltFragment implements View.OnClickListener {
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public ExchangeDetailsBinding binding;
    /**
     * Created in the constructor; the first getValue builds or fetches the
     * ExchangeDetailsViewModel from this fragment's own store.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Starts as an empty string in the constructor and is passed unchanged to cancelExchange when
     * cancel is tapped.
     */
    public String orderId;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Goes through the lazy on every call, so every caller gets the same instance from this
     * fragment's store.
     */
    public final ExchangeDetailsViewModel getViewModel() {
        return (ExchangeDetailsViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, and nothing happens.
        Integer id = v != null ? v.getId() : null;
        if (id != null) {
            int it = id.intValue();
            if (it == R.id.btnCancel) {
                // The loading dialog is shown before the cancel request is started.
                ErrorUtils.loadingDialog(this).show();
                this.getViewModel().cancelExchange(this.orderId);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Id of the view whose lookup failed, reported after leaving the block
        int missingId;
        // Lookups run in a fixed order and stop at the first null. Setting missingId before each
        // lookup is what makes the report name the right view, so adding a view needs both lines.
        findViews:
        {
            missingId = R.id.WhatWillHappen;
            TextView whatWillHappenView = (TextView) ViewBindings.findChildViewById(view, R.id.WhatWillHappen);
            if (whatWillHappenView == null) {
                break findViews;
            }
            missingId = R.id.btnCancel;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (cancelButton == null) {
                break findViews;
            }
            missingId = R.id.constraintLayout5;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout5);
            if (constraintLayout == null) {
                break findViews;
            }
            missingId = R.id.containerEmpty;
            // containerEmpty is only checked for presence; it is not stored or passed to the
            // binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerEmpty)) == null) {
                break findViews;
            }
            missingId = R.id.convertToTitle;
            TextView convertToTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.convertToTitle);
            if (convertToTitleView == null) {
                break findViews;
            }
            missingId = R.id.detailsTitle;
            TextView detailsTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.detailsTitle);
            if (detailsTitleView == null) {
                break findViews;
            }
            missingId = R.id.ratioTitle;
            TextView ratioTitleView = (TextView) ViewBindings.findChildViewById(view, R.id.ratioTitle);
            if (ratioTitleView == null) {
                break findViews;
            }
            missingId = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefresh);
            if (swipeRefreshLayout == null) {
                break findViews;
            }
            missingId = R.id.textView10;
            TextView title3TxtView = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
            if (title3TxtView == null) {
                break findViews;
            }
            missingId = R.id.textView38;
            TextView title2TxtView = (TextView) ViewBindings.findChildViewById(view, R.id.textView38);
            if (title2TxtView == null) {
                break findViews;
            }
            missingId = R.id.textView42;
            TextView title1TxtView = (TextView) ViewBindings.findChildViewById(view, R.id.textView42);
            if (title1TxtView == null) {
                break findViews;
            }
            missingId = R.id.textView43;
            TextView infoTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.textView43);
            if (infoTxtView == null) {
                break findViews;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break findViews;
            }
            missingId = R.id.txtDate;
            TextView dateTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
            if (dateTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtExeTime;
            TextView timeTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtExeTime);
            if (timeTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtExeTimeTitle;
            TextView title4TxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtExeTimeTitle);
            if (title4TxtView == null) {
                break findViews;
            }
            missingId = R.id.txtFrom;
            TextView fromTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtFrom);
            if (fromTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtFrom2;
            TextView from2TxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtFrom2);
            if (from2TxtView == null) {
                break findViews;
            }
            missingId = R.id.txtFromPrice;
            TextView fromPriceTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtFromPrice);
            if (fromPriceTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtFromTitle;
            TextView fromTitleTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtFromTitle);
            if (fromTitleTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtRatio;
            TextView ratioTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtRatio);
            if (ratioTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtStatus;
            TextView statusTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
            if (statusTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtTo;
            TextView toTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtTo);
            if (toTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtTo2;
            TextView to2TxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtTo2);
            if (to2TxtView == null) {
                break findViews;
            }
            missingId = R.id.txtToPrice;
            TextView toPriceTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtToPrice);
            if (toPriceTxtView == null) {
                break findViews;
            }
            missingId = R.id.txtToTitle;
            TextView toTitleTxtView = (TextView) ViewBindings.findChildViewById(view, R.id.txtToTitle);
            if (toTitleTxtView == null) {
                break findViews;
            }

            // Reached only when every lookup succeeded. The binding takes the root as a
            // CoordinatorLayout and the 25 found views in the order they were looked up.
            this.binding = new ExchangeDetailsBinding((CoordinatorLayout) view, whatWillHappenView, cancelButton, constraintLayout, convertToTitleView, detailsTitleView, ratioTitleView, swipeRefreshLayout, title3TxtView, title2TxtView, title1TxtView, infoTxtView, toolbar, dateTxtView, timeTxtView, title4TxtView, fromTxtView, from2TxtView, fromPriceTxtView, fromTitleTxtView, ratioTxtView, statusTxtView, toTxtView, to2TxtView, toPriceTxtView, toTitleTxtView);
            // Taps on the toolbar's navigation button go to ClickDispatcher4, bound to this
            // fragment.
            toolbar.setNavigationOnClickListener(new ClickDispatcher4(this, 13));
            ExchangeDetailsBinding detailsBinding = this.binding;
            Intrinsics.checkNotNull(detailsBinding);
            ((Button) detailsBinding.btnCancel).setOnClickListener(this);
            detailsBinding = this.binding;
            Intrinsics.checkNotNull(detailsBinding);
            ((SwipeRefreshLayout) detailsBinding.swipeRefresh).setOnRefreshListener(new SwipeRefreshListener(this, 8));
            // Both observers use the view lifecycle owner, so they stop getting updates when the
            // view is destroyed and are added again with the next view.
            this.getViewModel().actionResult.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 15));
            this.getViewModel().detailsResult.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 13));
            return;
        }
        // Only a break out of findViews reaches here; the exception names the resource of the
        // first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that the fragment, which may outlive its view, does not keep the
        // destroyed view hierarchy.
        this.binding = null;
    }

    public ExchangeDetailsFragment() {
        super(R.layout.fragment_exchange_details);
        // FragmentProvider returns this fragment, StoreOwnerProvider casts it to a store owner,
        // and LazyKt.lazy resolves that once. The store, extras and factory providers all read the
        // same lazy, so the view model is scoped to this fragment.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        // No view model is created here; createViewModelLazy only keeps the class and the three
        // providers until the first getValue.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeDetailsViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        this.orderId = "";
    }
}
