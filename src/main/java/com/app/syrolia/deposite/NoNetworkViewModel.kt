package com.app.syrolia.deposite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.ApiService
import api.Resource
import app.di.PrefDataStore
import app.syrolia.dao.ErrorDao
import com.app.syrolia.auth.ProfileResponse
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The dedicated-address deposit screen's state: the coin and network it was opened with, the PIP
 * activation result, the deposit reminder, the profile read before the KYC gate, and the networks
 * fetched when the user picks another network.
 */
class NoNetworkViewModel(
    savedStateHandle: SavedStateHandle,
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore
) : ViewModel() {
    val coin: String = savedStateHandle["coin"] ?: ""
    val network: Network? = savedStateHandle["network"]

    val pipResult = MutableLiveData<Resource<PIPDetails>>()
    val reminderLiveData = MutableLiveData<Resource<Boolean>>()
    val profileLiveData = MutableLiveData<Resource<ProfileResponse>>()

    val pendingNetworks = MutableSharedFlow<PendingNetwork>()
    val networks = MutableSharedFlow<Pair<String?, Networks>>()

    // The names that the dedicated-address screen and its jobs give these members
    val prefStore by this::prefDataStore
    val translator by this::errorDao
    val networkFlow by this::networks
    val networkState by this::pipResult
}
