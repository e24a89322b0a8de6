/*
 * Reads the stored token on the view model's scope, marks the user as a guest when the token is
 * empty, and posts to loading whether a token exists.
 */
package app.fingerprint

import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import com.app.syrolia.fingerprint.FingerprintViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.launch

fun FingerprintViewModel.checkLogin() {
    viewModelScope.launch {
        val token = prefStore.getString(PrefDataStore.tokenKey, "")
        G.isGuest = token.isEmpty()
        loading.postValue(token.isNotEmpty())
    }
}

// checkLogin as FingerprintViewModel calls it
@JvmName("checkLoginOf")
fun checkLogin(viewModel: FingerprintViewModel) = viewModel.checkLogin()
