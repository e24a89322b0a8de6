package com.app.syrolia.withdraw;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import api.ApiService;
import api.Resource;

import com.app.syrolia.api.Response;
import com.app.syrolia.auth.ProfileResponse;

import app.di.PrefDataStore;

import app.syrolia.dao.ErrorDao;

import app.withdraw.AvailableBalanceTask;
import app.withdraw.LimitationsTask;
import app.withdraw.WithdrawInfoAction;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;

import kotlin.collections.EmptyMap;

public final class WithdrawViewModel extends ViewModel {
    public final ApiService apiService;
    public final ErrorDao errorDao;
    public final g0_2<Resource<LimitationResponse>> limitationResult;
    public final g0_2<Resource<Response>> response;
    public final PrefDataStore prefDataStore;
    public g0_2<Map<String, AddWithdraw>> addWithdrawResult;
    public g0_2<Boolean> isLoading;
    public g0_2<Boolean> isSubmitting;
    public final g0_2<Resource<ProfileResponse>> profileResult;
    public final String symbol;
    public final g0_2<Resource<Pair<String, String>>> pairResult;
    public Map<String, AddWithdraw> pendingWithdraws;

    public WithdrawViewModel(ApiService apiService, PrefDataStore prefDataStore, ErrorDao errorDao, Application application, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        Object rawSymbol = savedStateHandle.a.get("symbol");
        Intrinsics.checkNotNull(rawSymbol);
        String symbol = (String) rawSymbol;
        this.symbol = symbol;
        this.isLoading = new g0_2<>();
        this.isSubmitting = new g0_2<>();
        this.limitationResult = new g0_2<>();
        this.addWithdrawResult = new g0_2<>();
        this.pendingWithdraws = (Map) EmptyMap.INSTANCE;
        this.pairResult = new g0_2<>();
        this.response = new g0_2<>();
        this.profileResult = new g0_2<>();
        r1.k_2.l(androidx.activity.o_2.c(this), Dispatchers.c, 0, new WithdrawInfoAction(this, symbol, null), 2);
        r1.k_2.l(androidx.activity.o_2.c(this), Dispatchers.c, 0, new LimitationsTask(this, null), 2);
        r1.k_2.l(androidx.activity.o_2.c(this), Dispatchers.c, 0, new AvailableBalanceTask(this, null), 2);
    }
}
