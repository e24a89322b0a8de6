/*
 * Holds the API service and preference store that ticket creation needs, plus a LiveData slot for
 * the outcome of creating one ticket, wrapped in a Resource.
 */
package com.app.syrolia.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di.PrefDataStore;

import api.ApiService;
import api.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTicketViewModel extends ViewModel {

    public final ApiService apiService;

    public final PrefDataStore prefDataStore;

    /**
     * Starts with no value, so observers see nothing until a result is posted.
     */
    public final MutableLiveData<Resource<Ticket>> ticketResult;

    public CreateTicketViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.ticketResult = new MutableLiveData<>();
    }

}
