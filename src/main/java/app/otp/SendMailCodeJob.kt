/*
 * Starts a one-second countdown on a background Timer, then asks the server to send a mail code
 * and writes the outcome into the view model's activateResult. The timer is stored on the view
 * model and keeps ticking whether the request succeeds, fails or throws. Result handling turns
 * "timeout" into a fixed localized text and otherwise passes the server or parsed message through.
 */
package app.otp

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.otp.ActivateOtpViewModel
import java.util.Timer

/**
 * Starts the countdown timer and sends the mail code.
 */

class SendMailCodeJob(private val viewModel: ActivateOtpViewModel) {

    suspend fun run() {
        try {
            val timer = Timer()
            viewModel.timer = timer

            // ActivateOtpCountdownTask runs on the Timer's own thread, first 1000 ms after
            // scheduling and then every 1000 ms, independently of the request below.
            timer.schedule(ActivateOtpCountdownTask(viewModel), 1000, 1000)

            val apiService = viewModel.apiService
            val subjectAccessToken = viewModel.prefDataStore.getAccessToken()
            val sendOtp = "${ApiConfig.baseUrl}v2/users/profile/otp/sendmailcode"

            // The mail-code URL and the access token go to apiService.logoutSession, and success
            // is judged only by isSuccess.
            val response = apiService.logoutSession(
                subjectAccessToken,
                sendOtp
            )
            when {
                response.isSuccess() -> {
                    viewModel.activateResult.value = Resource(Status.SUCCESS, response, null)
                }

                else -> {
                    if (response.msg == "timeout") {
                        viewModel.activateResult.value =
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        viewModel.activateResult.value =
                            Resource(Status.ERROR, null, response.msg)
                    }
                }

            }

        } catch (e: Exception) {
            // Exceptions skip any errorDao lookup. The parsed message is used directly, apart from
            // the "timeout" replacement.
            ErrorUtils.handleError(
                e = e,
                callback = { _, message ->
                    val msg = ErrorUtils.parseErrorMessage(message)
                    if (msg == "timeout") {
                        viewModel.activateResult.value =
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                    } else {
                        viewModel.activateResult.value =
                            Resource(Status.ERROR, null, msg)
                    }
                }
            )
        }
    }
}
