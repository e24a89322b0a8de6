/*
 * Holds an ApiService and a PrefDataStore given to the constructor, plus a result LiveData of
 * Resource<Response> that has no value until some caller sets or posts one.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.api.Response;

import app.di.PrefDataStore;

import api.ApiService;
import api.Resource;

public final class StakeHistoryDetailsViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<Response>> result = new MutableLiveData<>();

    public StakeHistoryDetailsViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
    }
}
