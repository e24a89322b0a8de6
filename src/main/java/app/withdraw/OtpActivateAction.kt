/*
 * Sends the user's token and an OTP code to the OTP activation endpoint and reports the outcome
 * through the view model's otpResult live data. A successful reply is posted as a success
 * resource. An unsuccessful reply, or a thrown error whose body can be parsed, is posted as an
 * error resource. Its message is a fixed Persian text for timeouts, a mapped text from errorDao,
 * or the raw server code.
 */
package app.withdraw

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

class OtpActivateAction(
    private val viewModel: WithdrawConfirmViewModel,
    private val token: String
) {

    suspend fun execute() {
        try {
            // The full URL is built here from ApiConfig.baseUrl and passed to verifyEmail, so this
            // action chooses the endpoint path rather than the service.
            val result = viewModel.apiService.verifyEmail(
                viewModel.prefDataStore.getToken(),
                token,
                ApiConfig.baseUrl + "v3/users/profile/otp/activate"
            )

            if (result.isSuccess) {
                viewModel.otpResult.postValue(Resource.factory.success(result))
            } else {
                if (result.msg == "timeout") {
                    viewModel.otpResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                } else {
                    viewModel.otpResult.postValue(Resource.factory.error(result.msg, null))
                }
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) { status, message ->
                try {
                    val pp = ErrorUtils.parseErrorBody(message)
                    val mz: String? = pp.msg
                    when (mz) {
                        "invalid_otp", "bad_mailcode_input" -> {
                            if (mz == "timeout") {
                                viewModel.otpResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.otpResult.postValue(Resource.factory.error(mz, null))
                            }
                        }
                    }
                    // This lookup runs for every parsed code, including invalid_otp and
                    // bad_mailcode_input, which the when above has already posted. For those
                    // codes, the value posted here is the last one observers get. A null or empty
                    // mapping falls back to the raw code, and if parsing throws, the inner catch
                    // drops it and nothing is posted.
                    val clientMsg = viewModel.errorDao.findMessage(mz)
                    if (clientMsg == null || clientMsg.isEmpty()) {
                        if (mz == "timeout") {
                            viewModel.otpResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                        } else {
                            viewModel.otpResult.postValue(Resource.factory.error(mz, null))
                        }
                    } else {
                        if (clientMsg == "timeout") {
                            viewModel.otpResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                        } else {
                            viewModel.otpResult.postValue(Resource.factory.error(clientMsg, null))
                        }
                    }
                } catch (e1: Exception) {
                }
            }
        }
    }
}
