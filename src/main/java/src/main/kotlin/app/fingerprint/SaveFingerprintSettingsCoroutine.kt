/*
 * Saves the fingerprint-enabled flag in preferences and only then posts it to securityEnabled, so
 * observers see the value after it is stored.
 */
package app.fingerprint

import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import com.app.syrolia.fingerprint.SecurityViewModel
import kotlinx.coroutines.launch

fun SecurityViewModel.saveFingerprintSettings(enabled: Boolean) {
    viewModelScope.launch {
        prefDataStore.put(PrefDataStore.fingerprintEnabledKey, enabled)
        securityEnabled.postValue(enabled)
    }
}
