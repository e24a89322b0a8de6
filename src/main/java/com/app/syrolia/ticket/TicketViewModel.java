package com.app.syrolia.ticket;

import app.ticket.async.GetTicketCoroutine;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import app.di.PrefDataStore;

import e.ViewFinder;

import java.util.List;

import androidx.arch.core.util.Function;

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
        Object obj = savedStateHandle.a.get("ticketId");
        Intrinsics.checkNotNull(obj);
        this.ticketId = (String) obj;
        this.ticketMessages = new MutableLiveData<>(EmptyList.INSTANCE);

        this.messagesLiveData = (MediatorLiveData) v0_2.a(ticketMessages, new Function() {
            @Override
            public final Object apply(Object input) {
                List messages = (List) input;
                TicketViewModel model = TicketViewModel.this;
                String ticketId = model.ticketId;
                return ViewFinder.liveData(null,
                        new GetTicketCoroutine(model, ticketId, null),
                        3);
            }
        });

    }

}
