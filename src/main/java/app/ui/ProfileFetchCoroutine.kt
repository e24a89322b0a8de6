/*
 * Loads the user profile with the stored token and publishes the result to profileLiveData as
 * success or error. On success it saves the username, sets it as the Crisp email and copies
 * profile fields into G before posting success. Both failure paths, an unsuccessful response and a
 * thrown exception, turn the message "timeout" into a fixed error text and pass any other message
 * through.
 */
package app.ui

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.HomeViewModel
import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import im.crisp.client.Crisp

suspend fun fetchProfile(model: HomeViewModel) {
    try {
        val token = model.prefStore.getToken()
        // When the token is only the bare prefix, it returns before any request and leaves
        // profileLiveData unchanged.
        if (token == "Bearer ") return
        if (token == "Bearer") return
        val response = model.apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
        if (!response.isSuccess) {
            val message = response.msg
            model.profileLiveData.value = if (message == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, message)
            }
            return
        }
        model.prefStore.save(PrefDataStore.usernameKey, response.profile.username)
        Crisp.setUserEmail(response.profile.username)
        val profile = response.profile
        G.isLocked = profile.otpStatus
        G.settings = profile.settings
        G.isRtl = profile.ssoStatus
        G.isLoading = profile.mobileVerified
        G.setSelectedWalletId(profile.mobileState)
        G.displayState = profile.mobile
        G.kycState = profile.kycState
        G.setBaseCurrency(profile.kyc)
        G.selectedMarket = profile.KYCMessage ?: ""
        model.profileLiveData.value = Resource(Status.SUCCESS, response, null)
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { errorCode, message ->
            if (message == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") {
                G.isGuest = true
                model.logout()
            }
            val parsed = ErrorUtils.parseMessage(message)
            model.profileLiveData.value = if (parsed == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, parsed)
            }
        }
    }
}
