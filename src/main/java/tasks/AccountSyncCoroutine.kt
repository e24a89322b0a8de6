package tasks

import app.di.ApiConfig
import com.app.syrolia.MainViewModel
import com.app.syrolia.util.G

/**
 * Brings the signed-in account's state (KYC, deposit status, OTP) from the server into the app
 * when the main screen starts; a guest has nothing to sync. Up to five tries.
 */
suspend fun AccountSyncCoroutine(viewModel: MainViewModel) {
    val token = viewModel.prefDataStore.getToken()
    if (token == "Bearer " || token == "Bearer") return
    repeat(5) {
        try {
            val response = viewModel.apiService.getProfile(token, ApiConfig.BASE_URL + "v2/users/profile/profile")
            if (response.isSuccess) {
                G.kycState = response.profile.KYCState
                G.depositStatus = response.profile.depositStatus ?: ""
                G.isLocked = response.profile.otpStatus
                G.settings = response.profile.settings
            }
            return
        } catch (e: Exception) {
        }
    }
}
