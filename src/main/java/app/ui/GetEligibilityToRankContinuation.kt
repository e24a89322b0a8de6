/*
 * Asks the server for rank status using the cached trace token and the stored auth token,
 * reporting the result through pinSaved.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.di.ApiConfig
import com.app.syrolia.MainViewModel
import kotlinx.coroutines.launch

fun MainViewModel.getEligibilityToRank() {
    viewModelScope.launch {
        try {
            // A missing cache entry throws here, and the catch turns that into pinSaved being
            // false.
            val tokenCache = cacheDao.getCache("TraceToken")!!
            val status = apiService.verifyMobileToken(
                tokenCache.response,
                prefDataStore.getToken(),
                ApiConfig.baseUrl + "v2/collect/rank/status"
            )
            pinSaved.value = status.isSuccess
        } catch (_: Exception) {
            pinSaved.value = false
        }
    }
}
