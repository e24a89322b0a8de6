/*
 * Drives the deposit list. Each new value of the filter LiveData makes switchMap move results over
 * to the LiveData that FilterSwitchMapper returns for that filter. The mapper is given this view
 * model, along with its API service and preference store.
 */
package com.app.syrolia.history.deosit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.history.filter.Filter;

import app.di.PrefDataStore;

import api.ApiService;

import mappers.FilterSwitchMapper;

import kotlin.jvm.internal.Intrinsics;

public final class DepositListViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Filter> filterState;
    public final MediatorLiveData results;
    /** The filter, under the name the deposits tab's refresh (FragmentActionHandler case 6) gives it: the same live data. */
    public final MutableLiveData<Filter> filter;

    public DepositListViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // The list starts with a Filter built from null fields, so results has a filter to map as
        // soon as it is observed.
        this.filterState = new MutableLiveData<>(new Filter(null, null, null, null, null, null, 63, null));
        // The cast depends on switchMap returning a MediatorLiveData. Each new filterState value
        // replaces the previous source, so only the latest filter's results reach observers.
        this.results = (MediatorLiveData) Transformations.switchMap(this.filterState, new FilterSwitchMapper(this, 1)::apply);
        this.filter = this.filterState;
    }
}
