/*
 * Keeps the current history filter and exposes a list that is rebuilt whenever the filter changes.
 * It does this by switching to the LiveData that FilterMapper returns for each new filter value.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.history.filter.Filter;

import api.ApiService;
import app.di.PrefDataStore;
import app.history.FilterMapper;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawListViewModel extends ViewModel {
    public final ApiService apiService;
    /**
     * Starts with a default Filter, so the switch has a value to map as soon as filteredList is
     * observed.
     */
    public final MutableLiveData<Filter> filterLiveData = new MutableLiveData<>(new Filter(null, null, null, null, null, null, 63, null));
    public final MediatorLiveData filteredList;
    public final PrefDataStore prefDataStore;

    public WithdrawListViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // switchMap drops the previous source when a new filter arrives, so only the latest
        // filter's results reach observers.
        this.filteredList = (MediatorLiveData) Transformations.switchMap(this.filterLiveData, new FilterMapper(this, 0)::apply);
    }
}
