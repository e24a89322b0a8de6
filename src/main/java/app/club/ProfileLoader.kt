package app.club

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubViewModel
import com.app.syrolia.util.G
import app.di.PrefDataStore
import app.di.handleError
import app.di.parseErrorMessage
import im.crisp.client.Crisp

suspend fun loadProfile(model: ClubViewModel) {
    try {
        val token = model.prefDataStore.getToken()
        // No stored token means there is no profile to fetch
        if (token == "Bearer " || token == "Bearer") return
        val response = model.apiService.getProfile(token)
        if (response.isSuccess) {
            model.prefDataStore.save(PrefDataStore.USERNAME, response.profile.username)
            Crisp.setUserEmail(response.profile.username)
            val profile = response.profile
            G.isLocked = profile.otpStatus
            G.settings = profile.settings
            G.isRtl = profile.ssoStatus
            G.isLoading = profile.mobileVerified
            G.setBaseCurrency(profile.KYC)
            G.selectedMarket = profile.KYCMessage
            G.displayState = profile.mobile
            G.kycState = profile.KYCState
            G.setSelectedWalletId(profile.mobileState)
            model.profile.j(Resource(Status.SUCCESS, response, null))
        } else {
            val message = response.msg
            model.profile.j(if (message == "timeout") Resource(
                Status.ERROR,
                null,
                "اتصال ناموفق"
            ) else Resource(Status.ERROR, null, message))
        }
    } catch (e: Exception) {
        handleError(e) { code, message ->
            if (message == "{\"status\":\"error\",\"msg\":\"invalid_token\"}") G.isGuest = true
            val parseErrorMessage = parseErrorMessage(message)
            model.profile.j(if (parseErrorMessage == "timeout") Resource(
                Status.ERROR,
                null,
                "اتصال ناموفق"
            ) else Resource(Status.ERROR, null, parseErrorMessage))
        }
    }
}
