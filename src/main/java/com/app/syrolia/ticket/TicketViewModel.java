/*
 * Loads the messages of a single ticket, whose id comes from the saved state under "ticketId".
 * messagesLiveData is a switchMap over ticketMessages, and each value set there starts a new
 * coroutine LiveData that fetches the ticket through getTicketCoroutine. The initial empty list
 * makes the first fetch begin as soon as messagesLiveData is observed.
 */
package com.app.syrolia.ticket;


import app.ticket.async.GetTicketCoroutineKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveDataScope;
import androidx.lifecycle.SavedStateHandle;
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

public final class TicketViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    public final String ticketId;

    public final MutableLiveData<List<TicketMessage>> ticketMessages;

    public final MediatorLiveData messagesLiveData;

    public TicketViewModel(ApiService apiService, PrefDataStore prefDataStore, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        // A missing "ticketId" entry makes checkNotNull throw, so this view model can only be
        // built for a screen opened with that argument.
        Object obj = savedStateHandle.get("ticketId");
        Intrinsics.checkNotNull(obj);
        this.ticketId = (String) obj;
        this.ticketMessages = new MutableLiveData<>(EmptyList.INSTANCE);

        this.messagesLiveData = (MediatorLiveData) Transformations.switchMap(ticketMessages, new Function1() {
            @Override
            public final Object invoke(Object input) {
                List messages = (List) input;
                TicketViewModel model = TicketViewModel.this;
                String ticketId = model.ticketId;
                // The 5000 ms timeout keeps the fetch running for five seconds after the last
                // observer leaves, so a quick re-observe, as on rotation, does not restart it.
                return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                        (scope, continuation) -> GetTicketCoroutineKt.getTicketCoroutine((LiveDataScope) scope, model, ticketId, continuation));
            }
        });

    }

}
