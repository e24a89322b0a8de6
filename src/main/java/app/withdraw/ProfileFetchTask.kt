/*
 * Loads the signed-in user's profile, saves the username, copies profile fields into shared G
 * state and posts the response to profileResult. A missing token ends the call early with nothing
 * posted. Errors post an error Resource, with "timeout" mapped to a fixed text. Every G field is
 * set before the success value is posted, so observers reacting to it already see the updated
 * state.
 */
package app.withdraw

import com.app.syrolia.api.Status
import com.app.syrolia.util.G
import com.app.syrolia.withdraw.WithdrawViewModel
import app.di.ErrorUtils
import app.di.PrefDataStore
import im.crisp.client.Crisp
import api.Resource
import app.di.ApiConfig

suspend fun fetchProfile(viewModel: WithdrawViewModel) {
    try {
        val token = viewModel.prefDataStore.getToken()

        // No stored token: nothing to fetch
        if ("Bearer " == token || "Bearer" == token) {
            // Returning here leaves profileResult unchanged, so observers get neither a success
            // nor an error for this call.
            return
        }

        val response = viewModel.apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
        if (response.isSuccess) {
            viewModel.prefDataStore.save(PrefDataStore.USERNAME_KEY, response.profile.username)
            Crisp.setUserEmail(response.profile.username)
            G.isLocked = response.profile.otpStatus
            G.settings = response.profile.settings
            G.isRtl = response.profile.ssoStatus
            G.isLoading = response.profile.mobileVerified
            G.setKyc(response.profile.KYC)
            // A null KYCMessage is stored as an empty string.
            G.selectedMarket = response.profile.KYCMessage ?: ""
            G.displayState = response.profile.mobile
            G.kycState = response.profile.KYCState
            G.setMobileState(response.profile.mobileState)
            viewModel.profileResult.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            val msg = response.msg
            viewModel.profileResult.postValue(if (msg == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, msg))
        }
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _: Int, msg: String ->
            if ("{\"status\":\"error\",\"msg\":\"invalid_token\"}" == msg) {
                G.isGuest = true
            }
            val s = ErrorUtils.extractMessage(msg)
            viewModel.profileResult.postValue(if (s == "timeout") Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, null, s))
        }
    }
}
