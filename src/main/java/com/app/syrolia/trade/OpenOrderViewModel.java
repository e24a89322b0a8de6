/*
 * Keeps the API service and preference store and, while being constructed, wires a switchMap over
 * a source LiveData that starts at true. For each value the source emits, the mapping reads
 * G.isGuest and either returns a coroutine-backed LiveData that runs GetOpenOrdersJob with this
 * view model and that value, or returns an empty MutableLiveData.
 */
package com.app.syrolia.trade;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.di.PrefDataStore;

import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.trade.ui.GetOpenOrdersJob;

import com.app.syrolia.db.AppDatabase;
import com.app.syrolia.util.G;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class OpenOrderViewModel extends ViewModel {

    public final ApiService apiService;
    public final PrefDataStore prefStore;

    public OpenOrderViewModel(ApiService apiService, PrefDataStore prefDataStore, AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.apiService = apiService;
        this.prefStore = prefDataStore;
        new MutableLiveData<>();
        // switchMap runs the function when the source emits while the result is observed, and a
        // new source value drops the inner LiveData built for the previous one.
        Transformations.switchMap(new MutableLiveData<>(Boolean.TRUE), new Function1<Boolean, LiveData<Object>>() {
            @Override
            public final LiveData<Object> invoke(Boolean it) {
                LiveData data;
                // Guests get an empty LiveData instead of loading open orders.
                if (!G.isGuest) {
                    // The guest flag is read on each emission, so a change to G.isGuest takes
                    // effect only at the next one.
                    OpenOrderViewModel model = OpenOrderViewModel.this;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Unboxing a null would throw a bare NullPointerException; the check above
                    // first fails with a message naming it.
                    boolean booleanValue = it;
                    // 5000 is liveData's timeout in milliseconds: the block keeps running that
                    // long after the last observer leaves before it is cancelled.
                    data = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new GetOpenOrdersJob(model, booleanValue, null));
                } else {
                    data = new MutableLiveData<>();
                }
                return data;
            }
        });
    }
}
