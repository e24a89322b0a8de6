/*
 * Ends the session on the server, then resets local preferences and cached balances, and reports
 * the outcome through responseLiveData.
 */
package app.fingerprint

import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.fingerprint.FingerprintViewModel
import kotlinx.coroutines.launch

fun FingerprintViewModel.logout() {
    viewModelScope.launch {
        try {
            apiService.logoutSession(
                prefStore.getToken(),
                ApiConfig.baseUrl + "v2/auth/logout"
            )
            // This runs only if the logout request returned without throwing. Clearing comes first
            // so that the explicit values written next are not wiped.
            prefStore.clear()
            prefStore.put(PrefDataStore.fingerprintEnabledKey, false)
            prefStore.put(PrefDataStore.userIdKey, "")
            prefStore.put(PrefDataStore.balanceKey, 0)
            // The cached balance and blockedBalance entries are replaced with empty JSON objects.
            cacheDao.insert(
                Cache(
                    "balance", "{}"
                )
            )
            cacheDao.insert(
                Cache(
                    "blockedBalance", "{}"
                )
            )
            responseLiveData.postValue(
                Resource(
                    Status.SUCCESS,
                    Response("success", "logout_success", "", ""),
                    null
                )
            )
        } catch (e: Exception) {
            // Exceptions from the request or the local reset both land here. The message is
            // sanitized, and a "timeout" result is replaced with a fixed localized text before the
            // error is posted.
            ErrorUtils.handleError(
                e
            ) { code, message ->
                val msg1 = ErrorUtils.sanitize(message)
                responseLiveData.postValue(
                    if (msg1 == "timeout") Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    ) else Resource(
                        Status.ERROR, null, msg1
                    )
                )

            }
        }
    }
}
