/*
 * Holds the limitation data for the level screen and starts loading it as soon as the view model
 * is built. The load therefore runs once per view model instance, not each time a fragment view is
 * created.
 */
package com.app.syrolia;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import api.Resource;

import com.app.syrolia.withdraw.LimitationResponse2;

import app.di.ErrorUtils;
import app.di.PrefDataStore;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.GetLimitationsAction;

public final class LevelViewModel extends ViewModel {
    public final ApiService apiService;
    public final MutableLiveData<Resource<LimitationResponse2>> limitationLiveData;
    public final PrefDataStore prefDataStore;

    public LevelViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.limitationLiveData = new MutableLiveData<>();
        // The job runs on the IO dispatcher in the view model scope, so it is cancelled when the
        // view model is cleared. Uncaught failures go to ErrorUtils' exception handler instead of
        // propagating out of the scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new GetLimitationsAction(this));
    }
}
