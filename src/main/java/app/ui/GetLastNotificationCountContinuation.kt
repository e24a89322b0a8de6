/*
 * Reads the stored last notification count into the view model asynchronously, defaulting to 0
 * when nothing is stored.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import com.app.syrolia.HomeViewModel
import kotlinx.coroutines.launch

fun HomeViewModel.getLastNotificationCount() {
    viewModelScope.launch {
        lastNotificationCount = prefStore.readInt(PrefDataStore.lastNotificationCountKey, 0)
    }
}
