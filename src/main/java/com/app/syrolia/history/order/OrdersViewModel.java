package com.app.syrolia.history.order;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import app.di.PrefDataStore;

import com.app.syrolia.history.filter.Filter;

import kotlin.jvm.internal.Intrinsics;

import mappers.FilterSwitchMapper;

public final class OrdersViewModel extends ViewModel {
    public final ApiService apiService;
    /**
     * The names read backwards here: filterState is the source, and filterFlow is derived from it.
     */
    public final MediatorLiveData filterFlow;
    public final MutableLiveData<Filter> filterState;
    /** The filter, under the name the orders tab's refresh (FragmentActionHandler case 7) gives it: the same live data. */
    public final MutableLiveData<Filter> filter;
    public final PrefDataStore prefDataStore;

    public OrdersViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.filterState = new MutableLiveData<>(new Filter(null, null, null, null, null, null, 63, null));
        // Each new filter set on filterState swaps the source filterFlow follows.
        this.filterFlow = (MediatorLiveData) Transformations.switchMap(this.filterState, new FilterSwitchMapper(this, 2)::apply);
        // filter, filterState and getFilter() are one object, so a value set through any of them
        // drives filterFlow.
        this.filter = this.filterState;
    }

    /** The filter of the orders list, under the name the orders tab's observers give it. */
    public final MutableLiveData<Filter> getFilter() {
        return filterState;
    }
}
