package com.app.syrolia.referral

import androidx.lifecycle.ViewModel
import api.ApiService
import app.di.PrefDataStore

/** View model of the special-campaign gift sheet (built by AppComponent). */
class GetSpecialCampGiftViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore
) : ViewModel()
