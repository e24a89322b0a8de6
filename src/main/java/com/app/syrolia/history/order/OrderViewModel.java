/*
 * Holds one order screen's state: the order id from saved state, the last loaded OrderInfo, and
 * live data for the order-info and cancel results that OrderFragment observes. Construction starts
 * a fetch right away through GetOrderCoroutine on the IO dispatcher in the view-model scope, and
 * loadOrder starts the same fetch again. Jobs launched in that scope are cancelled when the view
 * model is cleared.
 */
package com.app.syrolia.history.order;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import app.syrolia.dao.ErrorDao;
import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import orderactions.GetOrderCoroutine;

import kotlinx.coroutines.BuildersKt;

public final class OrderViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    /**
     * Required: the constructor throws NullPointerException if saved state has no "orderId" entry,
     * and ClassCastException if that entry is not a String.
     */
    public final String orderId;
    /**
     * Starts null; OrderFragment reads this field directly when it copies the order id.
     */
    public OrderInfo orderInfo;
    public final PrefDataStore prefDataStore;
    /**
     * Both are created without a value, so observers receive nothing until a result is posted.
     */
    public final MutableLiveData<Resource<OrderInfoResponse>> orderInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> cancelResult = new MutableLiveData<>();

    public OrderViewModel(ApiService apiService, PrefDataStore prefDataStore, ErrorDao errorDao, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        Object orderIdValue = savedStateHandle.get("orderId");
        Intrinsics.checkNotNull(orderIdValue);
        this.orderId = (String) orderIdValue;
        // The load begins when the view model is first created, possibly before any observer
        // attaches; LiveData keeps the latest value for observers that attach later.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GetOrderCoroutine(this, null));
    }

    /** Fetches the order again (after a cancel went through, ResultObserver case 15): its info comes to orderInfoResult. */
    public final void loadOrder() {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new GetOrderCoroutine(this, null));
    }
}
