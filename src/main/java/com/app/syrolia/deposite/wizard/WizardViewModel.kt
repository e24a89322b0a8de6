package com.app.syrolia.deposite.wizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import selvanex.DisableWizardJob

/** The deposit wizard sheet's state: finishing it stores that the wizard was seen. */
class WizardViewModel(val prefDataStore: PrefDataStore) : ViewModel() {
    fun launchWizardJob(): Job = viewModelScope.launch(Dispatchers.IO) {
        DisableWizardJob(this@WizardViewModel).invokeSuspend()
    }
}
