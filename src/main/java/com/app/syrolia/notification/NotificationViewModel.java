/*
 * Holds the notification screen's state: the injected ApiService and PrefDataStore, a
 * notificationList of Resource results, a filterType that starts at 0, and unreadCount, which
 * switchMap derives from filterType.
 */
package com.app.syrolia.notification;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import api.ApiService;
import api.Resource;

import com.app.syrolia.api.Response;

import kotlin.jvm.internal.Intrinsics;

import app.exchange.coroutines.ViewModelMapFunction;

import app.di.PrefDataStore;

public final class NotificationViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final MutableLiveData<Resource<Response>> notificationList;
    public final MutableLiveData<Integer> filterType;
    public final MediatorLiveData unreadCount;
    public boolean loaded;

    public NotificationViewModel(ApiService apiService, PrefDataStore prefDataStore) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.notificationList = new MutableLiveData<>();
        this.filterType = new MutableLiveData<>(Integer.valueOf(0));
        // Each new filterType value is passed to ViewModelMapFunction's apply, and the LiveData it
        // returns replaces the previous source, so observers of unreadCount see only data for the
        // latest filter.
        this.unreadCount = (MediatorLiveData) Transformations.switchMap(this.filterType, (kotlin.jvm.functions.Function1) new ViewModelMapFunction(this, 1)::apply);
    }
}
