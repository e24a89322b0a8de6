package com.app.syrolia.wallet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.app.syrolia.live.syrolia.Market;

import app.di.PrefDataStore;

import app.wallet.balance.ManageBalancesCoroutine;

import api.ApiService;
import api.Resource;

import app.syrolia.dao.CoinDao;

import cache.CacheDao;

import app.ktx.FlowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceViewModel extends ViewModel {

    public final MutableLiveData<BalanceItem> balanceItem;
    public final Channel<BalanceItem> balanceItemsChannel;
    public final Flow<BalanceItem> balanceItemsFlow;
    public final MutableLiveData<BalanceItem> balanceState;
    public final CacheDao cacheDao;
    public final CoinDao coinDao;
    public final ApiService apiService;
    public final PrefDataStore prefStore;
    public final Channel<List<Finance>> financeChannel;
    public final Flow<List<Finance>> financeFlow;
    public final MutableLiveData<Resource<List<Finance>>> financeResult;
    public final MutableLiveData<String> errorMessage;
    public MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<List<Market>> marketList;

    public BalanceViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle, CacheDao cacheDao, CoinDao coinDao) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(coinDao, "coinDao");
        this.apiService = apiService;
        this.prefStore = prefDataStore;
        this.cacheDao = cacheDao;
        this.coinDao = coinDao;
        this.balanceState = savedStateHandle.getLiveData("balance");
        this.balanceItemsChannel = (Channel<BalanceItem>) CoroutineLauncher.channel(0, null, 7);
        this.balanceItemsFlow = (Flow<BalanceItem>) FlowAdapter.receiveAsFlow(this.balanceItemsChannel);
        this.financeChannel = (Channel<List<Finance>>) CoroutineLauncher.channel(0, null, 7);
        this.financeFlow = (Flow<List<Finance>>) FlowAdapter.receiveAsFlow(this.financeChannel);
        this.financeResult = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        new ArrayList<>();
        this.balanceItem = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        new MutableLiveData<>();
        this.marketList = new MutableLiveData<>();
    }

    // Runs the balance job on the IO dispatcher within the view model's scope.
    public static final Job launchFetchJob(BalanceViewModel model, Map map, Map otherMap, String value) {
        return CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), 0, new ManageBalancesCoroutine(map, otherMap, model, value, null), 2);
    }
}
