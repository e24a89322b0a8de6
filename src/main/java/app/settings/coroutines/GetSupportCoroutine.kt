/*
 * Reads the stored support flag, which defaults to true when unset, and publishes it to
 * booleanState.
 */
package app.settings.coroutines

import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import com.app.syrolia.settings.SettingsViewModel
import kotlinx.coroutines.launch

fun SettingsViewModel.getSupport() {
    viewModelScope.launch {
        val support = prefDataStore.getBoolean(PrefDataStore.supportKey, true)
        booleanState.value = support
    }
}
