package com.app.syrolia.live.zone;

import androidx.activity.o_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import kotlinx.coroutines.Dispatchers;

import app.di.ErrorUtils;
import app.di.PrefDataStore;

import launcher.CoroutineLauncher;

import app.syrolia.zone.ZonesFetchContinuation;

public final class ZonesViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<ZonesResponse>> zones;

    public ZonesViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.zones = new MutableLiveData<>();
        ZonesFetchContinuation fetchZones = new ZonesFetchContinuation(this, null);
        CoroutineLauncher.launch(o_2.c(this), Dispatchers.Main.plus(ErrorUtils.exceptionHandler), 0, fetchZones, 2);
    }
}
