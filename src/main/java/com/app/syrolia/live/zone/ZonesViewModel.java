/*
 * View model that starts loading zones as soon as it is constructed. The constructor launches
 * ZonesFetchContinuationKt.fetchZones in viewModelScope on the main dispatcher, so the work is
 * cancelled when the view model is cleared and uncaught failures go to
 * ErrorUtils.exceptionHandler.
 */
package com.app.syrolia.live.zone;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import kotlinx.coroutines.Dispatchers;

import app.di.ErrorUtils;
import app.di.PrefDataStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.syrolia.zone.ZonesFetchContinuationKt;

public final class ZonesViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<ZonesResponse>> zones;

    public ZonesViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // Created before the launch, so the fetch coroutine never sees a null field.
        this.zones = new MutableLiveData<>();
        // The lambda ignores its scope argument and passes this view model and the continuation to
        // fetchZones.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> fetchZones = (scope, continuation) -> ZonesFetchContinuationKt.fetchZones(this, continuation);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, fetchZones);
    }
}
