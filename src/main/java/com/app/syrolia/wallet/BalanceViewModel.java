/*
 * Holds the state of the wallet balance screen: LiveData for the selected coin's balance, finance
 * results, errors, a loading flag and a market list, plus two rendezvous channels exposed as flows
 * for one-off events. The launch methods start coroutines in viewModelScope on the main
 * dispatcher, so the work is cancelled when the view model is cleared. Each of those coroutines is
 * handed this model and works through its fields. balanceState is backed by the saved-state handle
 * under the key balance, while the other LiveData start empty.
 */
package com.app.syrolia.wallet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.app.syrolia.deposite.Networks;
import com.app.syrolia.deposite.PendingNetwork;
import com.app.syrolia.live.syrolia.Market;

import app.di.PrefDataStore;

import app.wallet.balance.ManageBalancesCoroutineKt;
import app.wallet.balance.RefreshWalletCoroutineKt;
import app.wallet.balance.BalanceNetworksCoroutineKt;

import api.ApiService;
import api.Resource;

import app.syrolia.dao.CoinDao;

import cache.CacheDao;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;


import kotlin.jvm.internal.Intrinsics;

public final class BalanceViewModel extends ViewModel {

    public final MutableLiveData<BalanceItem> balanceItem;
    public final Channel<PendingNetwork> balanceItemsChannel;
    public final Flow<PendingNetwork> balanceItemsFlow;
    /**
     * Reads and writes go through the SavedStateHandle, so a value set here is restored after the
     * process is recreated.
     */
    public final MutableLiveData<BalanceItem> balanceState;
    /** balanceItem under the name UiStateObserver gives it (the same LiveData): the coin's balance as last loaded. */
    public final MutableLiveData<BalanceItem> selectedBalance;
    public final CacheDao cacheDao;
    public final CoinDao coinDao;
    public final ApiService apiService;
    public final PrefDataStore prefStore;
    public final Channel<Pair<String, Networks>> financeChannel;
    public final Flow<Pair<String, Networks>> financeFlow;
    public final MutableLiveData<Resource<List<Finance>>> financeResult;
    public final MutableLiveData<String> errorMessage;
    /**
     * Not final, so assigning a new LiveData here would leave earlier observers on the old
     * instance.
     */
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
        // getLiveData with no initial value stays empty until a value is saved or set under that
        // key.
        this.balanceState = savedStateHandle.getLiveData("balance");
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send suspends until a collector
        // receives, and receiveAsFlow hands each element to only one collector.
        this.balanceItemsChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.balanceItemsFlow = FlowKt.receiveAsFlow(this.balanceItemsChannel);
        // Same rendezvous setup, for a string paired with networks.
        this.financeChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.financeFlow = FlowKt.receiveAsFlow(this.financeChannel);
        this.financeResult = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        new ArrayList<>();
        this.balanceItem = new MutableLiveData<>();
        // Both names refer to one LiveData, so a value posted through either reaches observers of
        // both.
        this.selectedBalance = this.balanceItem;
        this.isLoading = new MutableLiveData<>();
        new MutableLiveData<>();
        this.marketList = new MutableLiveData<>();
    }

    // Runs the balance job on the IO dispatcher within the view model's scope.
    public static final Job launchFetchJob(BalanceViewModel model, Map map, Map otherMap, String value) {
        // Launched on the main dispatcher; the model, both maps and the value go straight to
        // manageBalances together with the coroutine's continuation.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ManageBalancesCoroutineKt.manageBalances(model, map, otherMap, value, continuation));
    }

    /** Asks for the coin's deposit networks; the screen goes on to the deposit with them. */
    public final Job getNetworks() {
        // The coroutine gets only this model, so the coin it works on must already be held in the
        // model's state.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> BalanceNetworksCoroutineKt.balanceNetworksCoroutine(this, continuation));
    }

    /** Has the server look at the coin's wallet again, then reloads the balances. */
    public final Job refresh() {
        // Cancelled along with the view model if it is cleared before the refresh finishes.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> RefreshWalletCoroutineKt.refreshBalance(this, continuation));
    }

    // marketList under the name BalanceMarketsCoroutine gives it
    public final MutableLiveData<List<Market>> getMarkets() {
        return marketList;
    }

    // The refresh flag under the name the balance screen's merged result observer (ResultObserver case 6) clears it by
    public final MutableLiveData<Boolean> getPending() {
        // Returns the instance isLoading holds at call time; a later reassignment of the field is
        // not seen through the returned object.
        return this.isLoading;
    }
}
