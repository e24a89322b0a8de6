/*
 * Reads the stored support flag, which defaults to true when unset, copies it into G.isFirstLaunch
 * and posts it to statusLiveData.
 */
package app.ui

import app.di.PrefDataStore
import com.app.syrolia.HomeViewModel
import com.app.syrolia.util.G

suspend fun supportStatusCoroutine(viewModel: HomeViewModel) {
    val status = viewModel.prefStore.read(PrefDataStore.showSupportKey, true)
    G.isFirstLaunch = status
    viewModel.statusLiveData.postValue(status)
}
