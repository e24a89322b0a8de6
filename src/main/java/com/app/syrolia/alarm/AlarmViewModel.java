/*
 * Holds an API service, a preference store and a notice repository for the work AlarmFragment
 * launches on this view model's scope, and adds no behavior of its own beyond keeping them.
 */
package com.app.syrolia.alarm;

import androidx.lifecycle.ViewModel;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import app.di.PrefDataStore;

import app.kyc.dialog.NoticeRepository;

public final class AlarmViewModel extends ViewModel {
    public final ApiService apiService;
    public final PrefDataStore prefDataStore;
    public final NoticeRepository noticeDao;

    /**
     * All three dependencies are required: a null argument throws at once with the parameter's
     * name, before any field is set.
     */
    public AlarmViewModel(ApiService apiService, PrefDataStore prefDataStore, NoticeRepository noticeDao) {
        super();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefDataStore, "prefDataStore");
        Intrinsics.checkNotNullParameter(noticeDao, "noticeDao");
        this.apiService = apiService;
        this.prefDataStore = prefDataStore;
        this.noticeDao = noticeDao;

    }

}
