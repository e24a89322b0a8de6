package app.settings.coroutines

import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import com.app.syrolia.settings.SettingsViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.launch

fun SettingsViewModel.updateSupport(boolean: Boolean) =
    viewModelScope.launch {
        G.isFirstLaunch = boolean
        prefDataStore.setBoolean(PrefDataStore.supportKey, boolean)
    }
