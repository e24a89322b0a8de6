package com.app.syrolia.deposite.wizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import selvanex.DisableWizardJob

/** The deposit wizard sheet's state: finishing it stores that the wizard was seen. */
class WizardViewModel(val prefDataStore: PrefDataStore) : ViewModel() {
    // the sheet closes on the same tap, which clears this model: the write outlives it
    fun launchWizardJob(): Job = viewModelScope.launch(Dispatchers.IO + NonCancellable) {
        DisableWizardJob(this@WizardViewModel).invokeSuspend()
    }
}
