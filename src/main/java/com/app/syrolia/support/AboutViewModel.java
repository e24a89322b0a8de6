/*
 * Holds the about screen's state: the ApiService passed in, which the constructor rejects when
 * null, and an alarms LiveData that starts with no value and that AboutFragment observes.
 */
package com.app.syrolia.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.syrolia.alarm.Alarm;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class AboutViewModel extends ViewModel {
    public final ApiService apiService;
    public final MutableLiveData<Alarm> alarms;

    public AboutViewModel(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
        this.alarms = new MutableLiveData<>();
    }
}
