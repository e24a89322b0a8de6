package com.app.syrolia.ticket;

import app.ticket.async.GetAllTicketsCoroutine;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import app.di.PrefDataStore;

import e.ViewFinder;

import java.util.List;

import androidx.arch.core.util.Function;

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
        ticketsResult = new MutableLiveData<>(EmptyList.INSTANCE);

        tickets = (MediatorLiveData) v0_2.a(ticketsResult, new Function() {
            @Override
            public final Object apply(Object input) {
                List<Ticket> tickets = (List<Ticket>) input;
                TicketsViewModel model = TicketsViewModel.this;
                return ViewFinder.liveData(null, new GetAllTicketsCoroutine(model, null), 3);
            }
        });

    }

}
