/*
 * Fetches the user profile with the stored token. On success it saves the username, passes it to
 * Crisp as the user email and copies profile fields into globals on G. An exception whose message
 * is exactly the invalid_token JSON body marks the user as a guest and starts logout on the IO
 * dispatcher. Other failures are only reported.
 */
package app.otp

import androidx.lifecycle.viewModelScope
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.otp.OtpViewModel
import com.app.syrolia.util.G
import im.crisp.client.Crisp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 suspend fun getProfileBlocking(
    viewModel: OtpViewModel
) {
    try {
        // A token of "Bearer " or "Bearer" skips the request entirely and leaves G unchanged.
        viewModel.prefDataStore.getToken().let { token ->
            // nothing to load without a token
            if (token == "Bearer ") {
            } else if (token == "Bearer") {
            }else {
                val response =
                    viewModel.apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
                if (response.isSuccess) {
                    viewModel.prefDataStore.saveValue(
                        PrefDataStore.usernameKey,
                        response.profile.username
                    )
                    Crisp.setUserEmail(response.profile.username)
                    // Each profile field is copied as it stands into a G field, and these
                    // assignments happen only after a successful response.
                    G.isLocked = response.profile.otpStatus
                    G.settings = response.profile.settings
                    G.isRtl = response.profile.ssoStatus
                    G.isLoading = response.profile.mobileVerified
                    G.setSelectedWalletId(response.profile.mobileState)
                    G.displayState = response.profile.mobile
                    G.kycState = response.profile.KYCState
                    G.setBaseCurrency(response.profile.KYC)
                    G.selectedMarket = response.profile.KYCMessage
                }

            }
        }
    } catch (e: Exception) {
        ErrorUtils.reportError(e) { _, message ->
            if (message == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") {
                G.isGuest = true
                // logout runs in its own coroutine in viewModelScope with
                // ErrorUtils.exceptionHandler, so this callback does not wait for it.
                viewModel.viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
                    logout(viewModel)
                }
            }

        }
    }

}
