/*
 * Holds the portfolio screen's state: a LiveData of resource-wrapped PortfoData that the fragment
 * observes, plus the currently chosen period option. Loading starts in the constructor on the IO
 * dispatcher, so data is requested as soon as the view model is created.
 */
package com.app.syrolia.wallet;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.alert.AlertInfo;

import api.ApiService;
import api.Resource;

import app.wallet.balance.MarketsLoadCoroutine;

import cache.CacheDao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.syrolia.dao.CoinDao;

import app.di.PrefDataStore;

import kotlinx.coroutines.Dispatchers;

public final class PortfoViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final CacheDao cacheDao;
    public final CoinDao coinDao;
    public final MutableLiveData<Resource<PortfoData>> portfoData;
    public AlertInfo alertInfo;

    public PortfoViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle, CacheDao cacheDao, CoinDao coinDao) {
        super();
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.cacheDao = cacheDao;
        this.coinDao = coinDao;
        this.portfoData = new MutableLiveData<>();
        // Default option, read by the fragment's explanation text until something replaces it.
        this.alertInfo = new AlertInfo(null, null, "7", null, null, null, null, null, null, false, null, null, 4091, null);
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared;
        // MarketsLoadCoroutine receives this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarketsLoadCoroutine(this, null));

    }


}
