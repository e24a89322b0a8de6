/*
 * Derives a history stream from a mutable filter: switchMap hands each Filter to
 * InviteCodeAdapter's apply, bound to this ViewModel, and follows the returned LiveData, which
 * getHistory exposes with its element type restored.
 */
package com.app.syrolia.staking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.app.syrolia.history.filter.Filter;

import app.di.PrefDataStore;

import l4.InviteCodeAdapter;

import api.ApiService;

public final class FinishedStakedHistoryViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;

    public FinishedStakedHistoryViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
    }

    /**
     * Replacing this value makes switchMap drop the previous history source and observe the new
     * one.
     */
    public final MutableLiveData<Filter> filter = new MutableLiveData<>(new Filter(null,null, null, null,
            null, null, 63, null));
    public final LiveData history = Transformations.switchMap(filter, new InviteCodeAdapter(this, 1)::apply);

    /** The finished stakes of the current filter: history, typed for the tab that observes it. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<api.Resource<StakedResponse>> getHistory() {
        // With generics erased, this cast checks nothing at run time; the element type rests on
        // what the mapping returns.
        return (androidx.lifecycle.LiveData<api.Resource<StakedResponse>>) (Object) history;
    }
}
