/*
 * Holds the state of an OTP activation screen. It keeps LiveData for the activate, send and resend
 * results, a message loaded from preferences, a secret key from saved state and a countdown that
 * starts at 120 beside an optional Timer. cancelTimer resets both the timer and the countdown, and
 * it runs when the ViewModel is cleared.
 */
package com.app.syrolia.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.ApiService
import api.Resource
import app.syrolia.dao.ErrorDao
import app.di.PrefDataStore
import com.app.syrolia.api.Response
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Timer

class ActivateOtpViewModel(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    var timer: Timer? = null

    @JvmField
    val activateResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val sendResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val resendResult = MutableLiveData<Resource<Response>>()

    @JvmField
    val messageState = MutableLiveData<String>()

    /**
     * The !! throws if the saved state has no secretKey entry, so the screen must be opened with
     * that argument.
     */
    val secretKey: String =
        savedStateHandle.get<String>("secretKey")!!

    @JvmField
    var countdown = MutableLiveData(120)

    init {
        viewModelScope.launch {
            // The read runs in viewModelScope, so messageState is null until the stored value
            // arrives.
            messageState.value = prefDataStore.get(PrefDataStore.messageKey, "")
        }
    }


    override fun onCleared() {
        cancelTimer()
    }

    fun cancelTimer(){
        timer?.cancel()
        timer?.purge()
        timer = null
        // The reset lets a later countdown start again from 120.
        countdown.value = 120
    }


    // The name the merged observer group app.ui.ObserverDispatcher2 gives cancelTimer
    fun finishTimer() = cancelTimer()
}
