package app.auth.changemobile

import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.auth.AuthViewModel
import com.app.syrolia.util.G

suspend fun AuthViewModel.authenticateComplete(code: String) {
    try {
        val response = apiService.verifyTwoStep(
            token = prefDataStore.getToken(),
            mobile = lastMobile!!,
            code = code
        )
        if (response.isSuccess) {

            G.Companion.isLoading = true
            // Reload the profile and cache its state globally
            val profileResponse = apiService.resetPasswordByPhone(
                token = prefDataStore.getToken()
            )

            G.Companion.currency = profileResponse.profile.KYC
            G.Companion.market = profileResponse.profile.otpStatus
            G.Companion.baseCurrency = profileResponse.profile.settings
            G.Companion.isRtl = profileResponse.profile.ssoStatus
            G.Companion.isLoading = profileResponse.profile.mobileVerified
            G.Companion.kycState = profileResponse.profile.KYCMessage
            G.Companion.displayState = profileResponse.profile.mobile
            G.Companion.mobileState = profileResponse.profile.KYCState
            G.Companion.setSelectedWalletId(profileResponse.profile.mobileState)

            completeResult.value = Resource.success(response)
        } else {
            if (response.msg == "timeout") {
                completeResult.value = Resource.error(msg = "اتصال ناموفق")
            } else {
                completeResult.value = Resource.error(msg = response.msg)
            }
        }
    } catch (ex: Exception) {
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = ErrorUtils.extractMessage(errorMessage)
            if (msg == "mobile_verification_failed") {
                if ("کد اشتباه است" == "timeout") {
                    completeResult.value = Resource.error(msg = "اتصال ناموفق")
                } else {
                    completeResult.value =
                        Resource.error(msg = "کد اشتباه است")
                }
            } else {
                val translated = errorDao.translate(msg)
                if (translated == "timeout") {
                    completeResult.value = Resource.error(msg = "اتصال ناموفق")
                } else
                    completeResult.value = Resource.error(msg = translated)
            }
        }
    }
}
