/*
 * View model exposing the injected API service through a public final field for its owning screen
 * to use.
 */
package com.app.syrolia.live.syrolia;

import androidx.lifecycle.ViewModel;

import api.ApiService;

import app.di.PrefDataStore;

public final class SyroliaViewModel extends ViewModel {
    public final ApiService apiService;

    public SyroliaViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
    }
}
