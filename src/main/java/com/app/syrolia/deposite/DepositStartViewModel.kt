package com.app.syrolia.deposite

import androidx.lifecycle.ViewModel
import app.di.PrefDataStore

/** The deposit start screen's state: whether the deposit wizard was seen (read from the settings). */
class DepositStartViewModel(val prefStore: PrefDataStore) : ViewModel()
