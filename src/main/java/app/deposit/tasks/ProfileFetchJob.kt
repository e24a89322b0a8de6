/*
 * Loads the user profile with the stored access token and publishes the result to profileState. On
 * success it saves the username and sets it as the Crisp user email. It then copies several
 * profile fields onto G and posts SUCCESS with the whole response. An unsuccessful response or a
 * thrown exception is posted as ERROR with a message, and a timeout becomes a fixed
 * connection-failure text.
 */
package app.deposit.tasks

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositTmnViewModel
import com.app.syrolia.util.G
import im.crisp.client.Crisp

class ProfileFetchJob(
    private val viewModel: DepositTmnViewModel
) {
    suspend operator fun invoke() {
        try {
            val token = viewModel.prefDataStore.getAccessToken()
            // A token that is only the Bearer prefix, with or without the trailing space, carries
            // no credential. In that case the job returns without posting anything.
            if (token == "Bearer " || token == "Bearer") {
                return
            }
            val response = viewModel.apiService.getProfile(
                token, ApiConfig.BASE_URL + "v2/users/profile/profile"
            )

            if (response.isSuccess) {
                val profile = response.profile

                viewModel.prefDataStore.saveValue(
                    PrefDataStore.USERNAME_KEY, profile.username
                )

                Crisp.setUserEmail(profile.username)

                // These assignments run before profileState is posted, so observers of the SUCCESS
                // state see G already updated.
                G.isLocked = profile.otpStatus
                G.isRtl = profile.ssoStatus
                G.isLoading = profile.mobileVerified
                G.setBaseCurrency(profile.KYC)

                G.selectedMarket = profile.KYCMessage
                G.displayState = profile.mobile
                G.kycState = profile.KYCState
                G.setSelectedWalletId(profile.mobileState)

                viewModel.profileState.postValue(
                    Resource(Status.SUCCESS, response, null)
                )
            } else if (response.msg == "timeout") {
                viewModel.profileState.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق",
                    )
                )
            } else {
                viewModel.profileState.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        response.msg,
                    )
                )
            }
        } catch (e: Exception) {
            ErrorUtils.reportError(e) { code, error ->
                if (error == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") {
                    G.isGuest = true
                }

                val errorCode = ErrorUtils.getErrorKey(error)
                viewModel.profileState.postValue(
                    if (errorCode == "timeout") {
                        Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        // Unlike the response branch above, this branch posts the error key itself
                        // rather than a message looked up from it.
                        Resource(Status.ERROR, null, errorCode)
                    }
                )
            }
        }
    }
}
