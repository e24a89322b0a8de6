package com.app.syrolia.withdraw;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import api.ApiService;
import api.Resource;

import com.app.syrolia.api.Response;
import com.app.syrolia.auth.ProfileResponse;

import app.di.PrefDataStore;

import app.syrolia.dao.ErrorDao;

import app.withdraw.AvailableBalanceTaskKt;
import app.withdraw.LimitationsTaskKt;
import app.withdraw.WithdrawInfoAction;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyMap;

import kotlin.Pair;


public final class WithdrawViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final MutableLiveData<Resource<LimitationResponse>> limitationResult;
    public final MutableLiveData<Resource<Response>> response;
    public final PrefDataStore prefDataStore;
    public MutableLiveData<Map<String, AddWithdraw>> addWithdrawResult;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isSubmitting;
    public final MutableLiveData<Resource<ProfileResponse>> profileResult;
    public final String symbol;
    public final MutableLiveData<Resource<Pair<String, String>>> pairResult;
    public Map<String, AddWithdraw> pendingWithdraws;
    // response under the name that the withdraw screen's observer gives it (the same LiveData)
    public final MutableLiveData<Resource<Response>> result;

    public WithdrawViewModel(ApiService apiService, PrefDataStore prefDataStore, ErrorDao errorDao, Application application, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        Object rawSymbol = savedStateHandle.get("symbol");
        Intrinsics.checkNotNull(rawSymbol);
        String symbol = (String) rawSymbol;
        this.symbol = symbol;
        this.isLoading = new MutableLiveData<>();
        this.isSubmitting = new MutableLiveData<>();
        this.limitationResult = new MutableLiveData<>();
        this.addWithdrawResult = new MutableLiveData<>();
        this.pendingWithdraws = kotlin.collections.MapsKt.emptyMap();
        this.pairResult = new MutableLiveData<>();
        this.response = new MutableLiveData<>();
        this.result = this.response;
        this.profileResult = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new WithdrawInfoAction(this, symbol).execute(continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> LimitationsTaskKt.loadLimitations(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AvailableBalanceTaskKt.loadAvailableBalance(this, continuation));
    }

    /** Raised when the server has mailed a confirmation code: the screen opens the confirm page with {@link #confirmArgs}. */
    public final MutableLiveData<Boolean> navigateEvent = new MutableLiveData<>(Boolean.FALSE);

    /** The withdraw waiting for its mailed code: coin, network, address, tag, amount and the server's key. */
    public android.os.Bundle confirmArgs;

    /** Sends the withdraw of {@code amount} to {@code address} (and {@code tag}) on the chosen network; the answer comes to {@link #response}. */
    public final void submitWithdraw(String amount, String address, String tag) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new app.withdraw.WithdrawAction(this, amount, address, tag).execute(continuation));
    }
}
