/*
 * Holds the state behind the shared deposit screen. The selected network and coin symbol are read
 * once from the SavedStateHandle when the ViewModel is created. depositResult is a LiveData that
 * the fragment observes, and the fragment launches AddDepositCoroutine in this ViewModel's scope
 * with the entered amount.
 */
package com.app.syrolia.deposite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import app.di.PrefDataStore;

import kotlin.jvm.internal.Intrinsics;

public final class SharedViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final Network selectedNetwork;
    public final String coinSymbol;
    public final MutableLiveData<Resource<DepositAddResponse>> depositResult;

    public SharedViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // "network" and "coin" must both be present in the saved state. A missing key makes
        // checkNotNull throw, and a value of the wrong type fails the cast with
        // ClassCastException.
        Object networkObj = savedStateHandle.get("network");
        Intrinsics.checkNotNull(networkObj);
        this.selectedNetwork = (Network) networkObj;
        Object coinObj = savedStateHandle.get("coin");
        Intrinsics.checkNotNull(coinObj);
        this.coinSymbol = (String) coinObj;
        // Starts with no value, so observers receive nothing until a result is set.
        this.depositResult = new MutableLiveData<>();
    }

    /** The deposit address result, under the name the screen's observer (ObserverDispatcher2 10) resets it by. */
    public final MutableLiveData<Resource<DepositAddResponse>> getAddressResult() {
        return depositResult;
    }
}
