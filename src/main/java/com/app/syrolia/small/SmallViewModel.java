/*
 * Holds the dependencies and observable state for the small-items screen: an API service, two DAOs
 * and a preference store, plus LiveData for the item list, for errors and for messages. Creating
 * it starts loading right away through GetSmallsCoroutineKt.getSmalls, so the list state can begin
 * filling before any view observes it.
 */
package com.app.syrolia.small;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import app.syrolia.dao.CoinDao;
import app.syrolia.dao.ErrorDao;

import app.di.PrefDataStore;

import java.util.List;

import app.small.jobs.GetSmallsCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

public final class SmallViewModel extends ViewModel {
    public final ApiService apiService;

    public final ErrorDao errorDao;

    public final CoinDao coinDao;

    public final PrefDataStore prefDataStore;

    public final MutableLiveData<Resource<List<Small>>> smallsState;

    public final MutableLiveData<Resource<String>> errorState;

    public final MutableLiveData<String> messageState;

    public SmallViewModel(ApiService apiService, ErrorDao errorDao, CoinDao coinDao, PrefDataStore prefDataStore) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(coinDao, "coinDao");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.errorDao = errorDao;
        this.coinDao = coinDao;
        this.prefDataStore = prefDataStore;
        // The three LiveData fields start empty and are assigned before getSmalls receives this,
        // so they are already non-null by that call.
        this.smallsState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.messageState = new MutableLiveData<>();
        GetSmallsCoroutineKt.getSmalls(this);
    }

    // errorDao under the name that the convert job gives it
    public final ErrorDao getErrors() {
        return errorDao;
    }
}
