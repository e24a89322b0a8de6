package com.app.syrolia.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.Resource
import app.di.PrefDataStore
import app.withdraw.sendWithdrawReminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The withdraw network sheet: asks to be told when a disabled network of a coin opens for withdrawal. */
class ChangeNetworkViewModel(
    val apiService: ApiService,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    // The constructor the ViewModel component (AppComponent) calls: it hands the SavedStateHandle too, which the sheet
    // doesn't read (its arguments come from ChangeNetworkFragmentArgs)
    constructor(savedStateHandle: androidx.lifecycle.SavedStateHandle, apiService: ApiService, prefDataStore: PrefDataStore) :
        this(apiService, prefDataStore)

    val resultEvent = MutableLiveData<Resource<Boolean>>()
    val loading = MutableLiveData<Boolean>()

    fun addReminder(coin: String, network: AddWithdraw?): Job = viewModelScope.launch {
        sendWithdrawReminder(this@ChangeNetworkViewModel, coin, network)
    }
}
