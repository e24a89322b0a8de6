package app.settings.coroutines

import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import com.app.syrolia.settings.SettingsViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

fun SettingsViewModel.updateSupport(boolean: Boolean) =
    viewModelScope.launch(NonCancellable) { // the screen may close at once: the choice is kept all the same
        // The in-memory flag is set before the suspending write, so readers see the new value at
        // once.
        G.isFirstLaunch = boolean
        prefDataStore.setBoolean(PrefDataStore.supportKey, boolean)
    }
