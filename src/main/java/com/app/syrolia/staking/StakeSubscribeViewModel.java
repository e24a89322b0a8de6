/*
 * Holds an ApiService and a PrefDataStore given to the constructor, plus one LiveData of
 * Resource<Response>. That LiveData is reachable both as the public result field and through
 * getStakeResult.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.api.Response;

import app.di.PrefDataStore;

import api.ApiService;
import api.Resource;

public final class StakeSubscribeViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    /**
     * Starts with no value; observers get nothing until a Resource is set or posted.
     */
    public final MutableLiveData<Resource<Response>> result = new MutableLiveData<>();

    public StakeSubscribeViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
    }

    // result under the name AddStakeContinuation gives it
    public final MutableLiveData<Resource<Response>> getStakeResult() {
        return result;
    }
}
