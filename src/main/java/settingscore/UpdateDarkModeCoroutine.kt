package settingscore

import app.di.PrefDataStore
import com.app.syrolia.settings.SettingsViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope

/** Saves the theme the user switched to ([dark] or light). */
class UpdateDarkModeCoroutine(
    private val dark: Boolean,
    private val viewModel: SettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.isDarkTheme = dark
        viewModel.prefDataStore.write(PrefDataStore.darkThemeKey, dark)
        viewModel.saveTheme(dark)
    }
}
