/*
 * Turns off the support flag in G.isFirstLaunch and in stored preferences.
 */
package app.ui

import app.di.PrefDataStore
import com.app.syrolia.HomeViewModel
import com.app.syrolia.util.G

suspend fun removeSupportCoroutine(viewModel: HomeViewModel) {
    G.isFirstLaunch = false
    viewModel.prefStore.save(PrefDataStore.showSupportKey, false)
}
