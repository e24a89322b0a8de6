package com.app.syrolia;

import androidx.activity.o_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import api.ApiService;
import api.Resource;

import com.app.syrolia.withdraw.LimitationResponse2;

import app.di.ErrorUtils;
import app.di.PrefDataStore;

import lg.m0_2;

import r1.k_2;

import app.ui.GetLimitationsAction;

public final class LevelViewModel extends ViewModel {
    public final ApiService apiService;
    public final g0_2<Resource<LimitationResponse2>> limitationLiveData;
    public final PrefDataStore prefDataStore;

    public LevelViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.limitationLiveData = new g0_2<>();
        k_2.l(o_2.c(this), m0_2.c.plus(ErrorUtils.exceptionHandler), 0, new GetLimitationsAction(this, null), 2);
    }
}
