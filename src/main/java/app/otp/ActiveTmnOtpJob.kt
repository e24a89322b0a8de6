/*
 * Asks the server to activate OTP through the v3 activeTMNotp endpoint, using only the stored
 * access token, and writes the outcome into the view model's sendResult. On success the whole
 * response becomes the data. A failed response or a caught exception yields ERROR with the server
 * or parsed message, and "timeout" is replaced by a fixed localized text.
 */
package app.otp

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.otp.ActivateOtpViewModel

/**
 * Requests OTP activation using the stored access token.
 */
class ActiveTmnOtpJob(private val viewModel: ActivateOtpViewModel) {

    /**
     * Results are assigned to sendResult.value directly, not posted, so this must run where direct
     * assignment is allowed.
     */
    suspend fun run() {
        try {
            val apiService = viewModel.apiService
            val subjectAccessToken = viewModel.prefDataStore.getAccessToken()

            val response = apiService.activateTmnOtp(
                subjectAccessToken, ApiConfig.BASE_URL + "v3/users/profile/otp/activeTMNotp"
            )
            when {
                response.isSuccess() -> {
                    viewModel.sendResult.value = Resource(Status.SUCCESS, response, null)
                }

                else -> {
                    if (response.msg == "timeout") {
                        viewModel.sendResult.value =
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        viewModel.sendResult.value =
                            Resource(Status.ERROR, null, response.msg)
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions get the same timeout mapping, applied to the parsed message, and no
            // errorDao lookup is done.
            ErrorUtils.handleError(
                e = e,
                callback = { _, message ->
                    val msg = ErrorUtils.parseErrorMessage(message)
                    if (msg == "timeout") {
                        viewModel.sendResult.value =
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        viewModel.sendResult.value =
                            Resource(Status.ERROR, null, msg)
                    }
                }
            )
        }
    }
}
