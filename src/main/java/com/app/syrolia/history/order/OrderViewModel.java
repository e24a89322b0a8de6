package com.app.syrolia.history.order;

import androidx.activity.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import app.syrolia.dao.ErrorDao;
import app.di.PrefDataStore;

import k5.Intrinsics;

import lg.Dispatchers;

import orderactions.GetOrderCoroutine;

import r1.BuildersKt;

public final class OrderViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final String orderId;
    public OrderInfo orderInfo;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<OrderInfoResponse>> orderInfoResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<Boolean>> cancelResult = new MutableLiveData<>();

    public OrderViewModel(ApiService apiService, PrefDataStore prefDataStore, ErrorDao errorDao, SavedStateHandle savedStateHandle) {
        Intrinsics.i(apiService, "apiService");
        Intrinsics.i(prefDataStore, "prefDataStore");
        Intrinsics.i(errorDao, "errorDao");
        Intrinsics.i(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        Object orderIdValue = savedStateHandle.a.get("orderId");
        Intrinsics.e(orderIdValue);
        this.orderId = (String) orderIdValue;
        BuildersKt.l(o_2.c(this), Dispatchers.c, 0, new GetOrderCoroutine(this, null), 2);
    }
}
