/*
 * Submits the SMS code for lastMobile and, if the server accepts it, fetches the profile again and
 * copies its fields into the shared G object before publishing SUCCESS on completeResult. A
 * rejected response or a thrown exception becomes an ERROR Resource carrying the server text, a
 * translated error, or a fixed localized text when that text equals "timeout". Callers must set
 * lastMobile first, because a null value throws inside the try and is reported through the error
 * path.
 */
package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel
import com.app.syrolia.util.G

suspend fun AuthViewModel.authenticateComplete(code: String) {
    try {
        val response = apiService.verifyMobile(
            prefDataStore.getToken(),
            lastMobile!!,
            code, ApiConfig.BASE_URL + "v2/users/profile/sendmobileverification"
        )
        // The profile is fetched only after the code is accepted, so G is refreshed only on a
        // successful verification.
        if (response.isSuccess) {

            G.isLoading = true
            // Reload the profile and cache its state globally
            val profileResponse = apiService.getProfile(
                prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/profile/profile"
            )

            G.baseCurrency = profileResponse.profile.KYC
            G.isLocked = profileResponse.profile.otpStatus
            G.settings = profileResponse.profile.settings
            G.isRtl = profileResponse.profile.ssoStatus
            G.isLoading = profileResponse.profile.mobileVerified
            G.selectedMarket = profileResponse.profile.KYCMessage
            G.displayState = profileResponse.profile.mobile
            G.kycState = profileResponse.profile.KYCState
            G.selectedWalletId = profileResponse.profile.mobileState

            // Success is published only after every G field is assigned, so observers that react
            // to it read the new values; if getProfile throws, this step is skipped and the catch
            // reports the error.
            completeResult.value = Resource(Status.SUCCESS, response, null)
        } else {
            if (response.msg == "timeout") {
                completeResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                completeResult.value = Resource(Status.ERROR, null, response.msg)
            }
        }
    } catch (ex: Exception) {
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = ErrorUtils.extractMessage(errorMessage)
            // This one error key gets its own fixed text, and every other key goes through
            // errorDao.translate.
            if (msg == "mobile_verification_failed") {
                if ("کد اشتباه است" == "timeout") {
                    completeResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
                } else {
                    completeResult.value =
                        Resource(Status.ERROR, null, "کد اشتباه است")
                }
            } else {
                val translated = errorDao.translate(msg)
                if (translated == "timeout") {
                    completeResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
                } else
                    completeResult.value = Resource(Status.ERROR, null, translated)
            }
        }
    }
}
