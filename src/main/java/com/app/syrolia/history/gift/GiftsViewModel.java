/*
 * Holds the gift-history filter and derives a result stream from it. Each Filter set on filterFlow
 * passes through ExchangeFilterSwitchMapper by switchMap, and filterState exposes the live data
 * that the mapper returns for the latest filter.
 */
package com.app.syrolia.history.gift;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import app.di.PrefDataStore;

import com.app.syrolia.history.filter.Filter;

import kotlin.jvm.internal.Intrinsics;

import mappers.ExchangeFilterSwitchMapper;

public final class GiftsViewModel extends ViewModel {
    public final ApiService apiService;
    public final MutableLiveData<Filter> filterFlow;
    public final MediatorLiveData filterState;
    public final PrefDataStore prefDataStore;

    public GiftsViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // Seeded with a Filter so the source already has a value, and filterState can emit as soon
        // as it gains an observer.
        this.filterFlow = new MutableLiveData<>(new Filter(null, null, null, null, null, null, 63, null));
        // The cast holds because switchMap returns a MediatorLiveData. A new filter drops the
        // previous mapped source, so only the newest filter's data reaches observers.
        this.filterState = (MediatorLiveData) Transformations.switchMap(this.filterFlow, new ExchangeFilterSwitchMapper(this, 4)::apply);
    }
}
