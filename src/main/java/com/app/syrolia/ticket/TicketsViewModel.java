/*
 * Loads the list of all tickets. tickets is a switchMap over ticketsResult, and each value set
 * there starts a new coroutine LiveData running getAllTicketsCoroutine. The initial empty list
 * means the first load begins once tickets has an active observer.
 */
package com.app.syrolia.ticket;


import app.ticket.async.GetAllTicketsCoroutineKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.Transformations;
import kotlin.coroutines.EmptyCoroutineContext;

import app.di.PrefDataStore;


import java.util.List;

import kotlin.jvm.functions.Function1;

import api.ApiService;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class TicketsViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    public final MutableLiveData<List<Ticket>> ticketsResult;

    public final MediatorLiveData tickets;

    public TicketsViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // Starting with an empty list rather than no value is what lets the switchMap fire on the
        // first observation.
        ticketsResult = new MutableLiveData<>(EmptyList.INSTANCE);

        tickets = (MediatorLiveData) Transformations.switchMap(ticketsResult, new Function1() {
            @Override
            public final Object invoke(Object input) {
                List<Ticket> tickets = (List<Ticket>) input;
                TicketsViewModel model = TicketsViewModel.this;
                // With the 5000 ms timeout, the load survives five seconds without observers
                // before it is cancelled.
                return CoroutineLiveDataKt.<List<Ticket>>liveData(EmptyCoroutineContext.INSTANCE, 5000L, (scope, continuation) -> GetAllTicketsCoroutineKt.getAllTicketsCoroutine(scope, model, continuation));
            }
        });

    }

}
