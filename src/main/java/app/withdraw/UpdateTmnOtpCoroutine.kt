/*
 * Sends a mobile number and a one-time code to the profile OTP update endpoint and reports the
 * outcome as a Resource on the view model's verifyResult. Failures that the server reports are
 * posted here as ERROR resources. Thrown exceptions go to ErrorUtils together with an
 * UpdateTmnOtpErrorHandler bound to the same view model.
 */
package app.withdraw

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

@Suppress("CanBeVal")
class UpdateTmnOtpCoroutine(
    private val viewModel: WithdrawConfirmViewModel,
    private val mobile: String,
    private val otp: String,
    ) {

    /**
     * The auth token is read from prefDataStore on each call.
     */
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.setTwoStepState(
                viewModel.prefDataStore.getAuthToken(),
                mobile,
                otp,
                ApiConfig.BASE_URL + "v3/users/profile/otp/updateTMNotp"
            )
            if (response.isSuccess()) {
                viewModel.verifyResult.postValue(
                    Resource(
                        Status.SUCCESS,
                        response, null
                    )
                )

            } else {
                // Only a msg of exactly "timeout" is replaced by the fixed Persian text, and any
                // other msg is posted as it is.
                val error = response.msg
                viewModel.verifyResult.postValue(
                    Resource(
                        Status.ERROR,
                        null, if (error == "timeout") {
                            "اتصال ناموفق"
                        } else {
                            error
                        }
                    )
                )

            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e, UpdateTmnOtpErrorHandler(viewModel))
        }
    }
}
