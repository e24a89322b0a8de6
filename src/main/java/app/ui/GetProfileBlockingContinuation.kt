/*
 * Fetches the user profile and copies its fields into preferences, the support chat user and the
 * global state in G, then posts a Resource to profile. Errors reported by the server and thrown
 * errors both become ERROR resources, and a "timeout" message is replaced by a fixed localized
 * text.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import im.crisp.client.Crisp
import kotlinx.coroutines.launch

fun WithdrawTmnViewModel.getProfileBlocking() {
    viewModelScope.launch {
        try {
            val token = prefDataStore.getToken()
            // A token that is only the prefix, with or without the trailing space, means no login,
            // so nothing is requested and profile is not updated.
            if (token == "Bearer " || token == "Bearer") return@launch

            val response = apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
            if (response.isSuccess) {
                prefDataStore.writeString(PrefDataStore.usernameKey, response.profile.username)
                Crisp.setUserEmail(response.profile.username)
                G.isLocked = response.profile.otpStatus
                G.settings = response.profile.settings
                G.isRtl = response.profile.ssoStatus
                G.isLoading = response.profile.mobileVerified
                G.setBaseCurrency(response.profile.kyc)
                G.selectedMarket = response.profile.kycMessage
                G.displayState = response.profile.mobile
                G.kycState = response.profile.kycState
                G.setSelectedWalletId(response.profile.mobileState)
                profile.value = Resource(Status.SUCCESS, response, null)
            } else {
                profile.value = if (response.msg == "timeout") {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    Resource(Status.ERROR, null, response.msg)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e) { _, error ->
                if (error == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") {
                    G.isGuest = true
                }
                // The error body is reduced through messageKey before the timeout comparison.
                val errorMessage = ErrorUtils.messageKey(error)
                profile.value = if (errorMessage == "timeout") {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    Resource(Status.ERROR, null, errorMessage)
                }
            }
        }
    }
}
