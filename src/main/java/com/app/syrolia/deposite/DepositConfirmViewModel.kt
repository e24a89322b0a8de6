package com.app.syrolia.deposite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import api.ApiService
import api.Resource
import app.deposit.tasks.CountdownTask
import app.di.PrefDataStore
import com.app.syrolia.api.Response
import java.util.Timer

/**
 * The pending crypto deposit: its coin and network (the address to send to), the time left until its
 * address expires (mm:ss, every second), and the result of cancelling it or handing in its transaction id.
 */
class DepositConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val api: ApiService,
    val prefStore: PrefDataStore
) : ViewModel() {
    val coin: String = savedStateHandle["coin"] ?: ""
    val network: Network? = savedStateHandle["network"]

    /** When the deposit address expires, in unix seconds. */
    @JvmField
    val expTime: Long = savedStateHandle["expTime"] ?: 0L

    val responseLiveData = MutableLiveData<Resource<Response>>()
    @JvmField
    val infoLiveData = MutableLiveData<String>()

    @JvmField
    var timer: Timer? = Timer()

    init {
        timer?.schedule(CountdownTask(this), 0L, 1000L)
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    // The names that the deposit jobs give these members
    val coinName by this::coin
}
