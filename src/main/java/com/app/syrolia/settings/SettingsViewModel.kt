package com.app.syrolia.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prefs.PrefManager as SettingsRepository

class SettingsViewModel(
    val prefDataStore: PrefDataStore,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    @JvmField
    val booleanState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Runs on IO, so postValue is needed; setValue works only on the main thread. A missing
        // key yields true.
        viewModelScope.launch(Dispatchers.IO) {
            booleanState.postValue(prefDataStore.read(PrefDataStore.showSupportKey, true))
        }
    }

    /** Keeps the theme for the next start of the app, where G reads it (as the home screen's theme button keeps it). */
    fun saveTheme(dark: Boolean) = settingsRepository.put("theme", if (dark) "dark" else "light")

    /**
     * Returns the Job so a caller can wait for or cancel the save.
     */
    fun updateDefaultCalenderType(type: String): Job = viewModelScope
        .launch(Dispatchers.IO) {
            prefDataStore.save(PrefDataStore.calenderTypeKey, type)
        }
}
