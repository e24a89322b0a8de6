package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import com.app.syrolia.auth.AuthViewModel
import com.app.syrolia.util.G
import im.crisp.client.Crisp

class ProfileLoader(
    private val viewModel: AuthViewModel,
) {

    /**
     * Loads the profile only when a real bearer token is stored. It saves the username to
     * preferences, hands it to Crisp and copies profile fields into the shared G object. An
     * unsuccessful response returns before any of these writes, and exceptions are only logged.
     */
    suspend fun load() {
        try {
            val token = viewModel.prefDataStore.getToken()
            // An empty bearer token means the user is not logged in
            if (token == "Bearer " || token == "Bearer") return

            val response = viewModel.apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")

            // An unsuccessful response keeps the previously stored username and G values
            // unchanged.
            if (!response.isSuccess) return

            // The writes are not atomic, so an exception in a later step leaves the earlier saves
            // in place.
            viewModel.prefDataStore.save(PrefDataStore.usernameKey, response.profile.username)
            // Crisp receives the username as the user email.
            Crisp.setUserEmail(response.profile.username)

            val profile = response.profile
            G.isLocked = profile.otpStatus
            G.settings = profile.settings
            G.isRtl = profile.ssoStatus
            G.isLoading = profile.mobileVerified
            G.selectedWalletId = profile.mobileState
            G.displayState = profile.mobile
            G.kycState = profile.KYCState
            G.baseCurrency = profile.KYC
            G.selectedMarket = profile.KYCMessage
        } catch (e: Exception) {
            ErrorUtils.logError(e) { _, message -> }
        }
    }
}
