package com.app.syrolia.exchange;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.wallet.Coin;

import app.syrolia.dao.ErrorDao;

import app.di.PrefDataStore;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import app.exchange.coroutines.ExchangeSubmitPollTask;

/**
 * Holds the state for one exchange's preview and submit. The coins and amount come from the
 * saved-state arguments and never change after construction.
 */
public final class ExchangeSubmitViewModel extends ViewModel {

    public final MutableLiveData<Resource<ExchangePreviewV2>> _previewLiveData;

    public final MutableLiveData<Resource<ExchangePreviewV2>> _submitLiveData;

    public final ApiService apiService;

    public final ErrorDao errorDao;

    public final Coin fromCoin;

    public final PrefDataStore prefDataStore;

    public final Coin toCoin;

    public final String amount;

    public String previewId;

    public Timer timer;

    // The names that the submit sheet and its coroutines give the two LiveData above (the same objects)
    public final MutableLiveData<Resource<ExchangePreviewV2>> preview;

    public final MutableLiveData<Resource<ExchangePreviewV2>> previewLiveData;

    public final MutableLiveData<Resource<ExchangePreviewV2>> resultLiveData;

    public final MutableLiveData<Resource<ExchangePreviewV2>> previewRetryLiveData;

    public final MutableLiveData<Resource<ExchangePreviewV2>> statusLiveData;

    // the side whose amount the preview was asked with ("from" or "to"); the submit sheet sets it
    public String lastAmount = "";

    public ExchangeSubmitViewModel(ApiService apiService, PrefDataStore prefDataStore, ErrorDao errorDao, SavedStateHandle savedStateHandle) {
        final String str = "amount";
        final String str2 = "to";
        final String str3 = "from";
        Object orThrow;
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(errorDao, "errorDao");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.errorDao = errorDao;
        // The "from", "to" and "amount" keys must all be present. If any is missing, checkNotNull
        // throws and the view model cannot be created.
        orThrow = savedStateHandle.get(str3);
        Intrinsics.checkNotNull(orThrow);
        this.fromCoin = (Coin) orThrow;
        orThrow = savedStateHandle.get(str2);
        Intrinsics.checkNotNull(orThrow);
        this.toCoin = (Coin) orThrow;
        orThrow = savedStateHandle.get(str);
        Intrinsics.checkNotNull(orThrow);
        this.amount = (String) orThrow;
        this._previewLiveData = new MutableLiveData<>();
        this._submitLiveData = new MutableLiveData<>();
        // There are only two backing LiveData, each with several names. preview,
        // previewRetryLiveData and statusLiveData share _previewLiveData. previewLiveData and
        // resultLiveData share _submitLiveData. A value set under one name is seen under all of
        // its aliases.
        this.preview = this._previewLiveData;
        this.previewLiveData = this._submitLiveData;
        this.resultLiveData = this._submitLiveData;
        this.previewRetryLiveData = this._previewLiveData;
        this.statusLiveData = this._previewLiveData;
        this.previewId = "";
        // Runs the poll task every 10 seconds, starting after 10 seconds
        this.timer = new Timer();
        // Timer tasks run on the timer's own background thread, not the main thread. schedule is
        // fixed-delay, so a late run pushes later runs back instead of catching up.
        this.timer.schedule(new ExchangeSubmitPollTask(this), 10000L, 10000L);
    }

    @Override
    public final void onCleared() {
        // Stops polling when the view model is cleared. cancel lets a task already running finish
        // but starts no more. Nulling the field keeps the cancelled Timer from being used again.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.purge();
        }
        this.timer = null;
    }
}
