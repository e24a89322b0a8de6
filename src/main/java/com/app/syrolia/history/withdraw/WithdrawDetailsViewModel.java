/*
 * Holds one withdrawal read from saved state, publishes it at once as a successful resource, and
 * polls on a background Timer every second. stopTimer ends the polling and resets the poll count;
 * it runs when the ViewModel is cleared, and the fragment also calls it for a done withdrawal.
 */
package com.app.syrolia.history.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.api.Status;
import com.app.syrolia.withdraw.Withdraw;

import api.ApiService;
import api.Resource;
import app.di.PrefDataStore;
import app.history.PollTask;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDetailsViewModel extends ViewModel {
    public final ApiService apiService;
    public final MutableLiveData<Resource<Boolean>> cancelResultLiveData;
    public final PrefDataStore prefDataStore;
    /**
     * Starts at 1 and is set back to 1 whenever polling stops.
     */
    public MutableLiveData<Integer> pollCount = new MutableLiveData<>(1);
    public Timer timer;
    public final Withdraw withdraw;
    public final MutableLiveData<Resource<Withdraw>> withdrawLiveData;

    public WithdrawDetailsViewModel(ApiService apiService, SavedStateHandle savedStateHandle, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        Object obj = savedStateHandle.get("withdraw");
        // Throws NullPointerException if the saved state has no "withdraw" entry.
        Intrinsics.checkNotNull(obj);
        this.withdraw = (Withdraw) obj;
        this.withdrawLiveData = new MutableLiveData<>();
        this.cancelResultLiveData = new MutableLiveData<>();
        // setValue is used here, so the ViewModel must be constructed on the main thread.
        this.withdrawLiveData.setValue(new Resource(Status.SUCCESS, this.withdraw, (String) null));
        this.timer = new Timer();
        Timer timer2 = this.timer;
        Intrinsics.checkNotNull(timer2);
        // The first run comes after 1000 ms and then every 1000 ms, on the Timer's own thread
        // rather than the main thread.
        timer2.schedule(new PollTask(this), 1000, 1000);
    }

    @Override
    public final void onCleared() {
        stopTimer();
    }

    public final void stopTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        Timer timer3 = this.timer;
        if (timer3 != null) {
            timer3.purge();
        }
        // Clearing the field makes a second call skip cancel and purge.
        this.timer = null;
        // setValue requires the main thread, so stopTimer must not be called from the timer
        // thread.
        this.pollCount.setValue(1);
    }
}
