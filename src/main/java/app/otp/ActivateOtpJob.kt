/*
 * Submits the user's code and mail code to the OTP activation endpoint, together with the view
 * model's secret key and stored access token, and reports the outcome through the view model's
 * resendResult. A successful response sets G.isLocked and is posted as SUCCESS with the response
 * as its data. A failed response or a caught exception is posted as ERROR. Its message is the
 * server text, a parsed or looked-up error text, or a fixed localized text whenever the text is
 * "timeout".
 */
package app.otp

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.otp.ActivateOtpViewModel
import com.app.syrolia.util.G

/**
 * Activates OTP with the given code and mail code.
 */

class ActivateOtpJob(private val viewModel: ActivateOtpViewModel, private val code: String, private val mailCode: String) {

    /**
     * Every branch below reports through resendResult.postValue rather than by assigning value
     * directly.
     */
    suspend fun run() {
        try {
            val apiService = viewModel.apiService
            val subjectAccessToken = viewModel.prefDataStore.getAccessToken()
            val secret = viewModel.secretKey
            // The access token is read first. The endpoint URL is passed explicitly as the last
            // argument, built from ApiConfig.baseUrl plus the v2 activation path.
            val response = apiService.verifySecurityCodes(
                subjectAccessToken,
                secret,
                code,
                mailCode,
                  "${ApiConfig.baseUrl}v2/users/profile/otp/activate",
            )
            when {
                response.isSuccess() -> {
                    // The flag is set before the SUCCESS result is posted, so anything reacting to
                    // that result already sees it set.
                    G.isLocked = true

                    viewModel.resendResult.postValue(Resource(Status.SUCCESS, response, null))
                }

                else -> {
                    // Only a msg exactly equal to "timeout" is swapped for the fixed localized
                    // text. Any other msg is passed on unchanged.
                    if (response.msg == "timeout") {
                        viewModel.resendResult.postValue(
                            Resource(Status.ERROR, null, "اتصال ناموفق")
                        )
                    } else {
                        viewModel.resendResult.postValue(
                            Resource(Status.ERROR, null, response.msg)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the token read or the request end up here. The callback ignores its
            // first argument, and the parsed message is matched against error codes.
            ErrorUtils.handleError(
                e = e,
                callback = { _, message ->
                    val msg1 = ErrorUtils.parseErrorMessage(message)
                    when (msg1) {
                        "bad_mailcode_input" -> {
                            // For the two input-error codes, the parsed code itself becomes the
                            // error message, without any lookup.
                            if (msg1 == "timeout") {
                                viewModel.resendResult.postValue(
                                    Resource(Status.ERROR, null, "اتصال ناموفق")
                                )
                            } else {
                                viewModel.resendResult.postValue(
                                    Resource(Status.ERROR, null, msg1)
                                )
                            }
                        }

                        "bad_twostep_input" -> {
                            if (msg1 == "timeout") {
                                viewModel.resendResult.postValue(
                                    Resource(Status.ERROR, null, "اتصال ناموفق")
                                )
                            } else {
                                viewModel.resendResult.postValue(
                                    Resource(Status.ERROR, null, msg1)
                                )
                            }
                        }

                        else -> {
                            // Any other code is translated through errorDao.getErrorText. For
                            // example, a parsed "timeout" is looked up first, and the fixed text
                            // is used only if the lookup returns "timeout".
                            val result = viewModel.errorDao.getErrorText(msg1)
                            if (result == "timeout") {
                                viewModel.resendResult.postValue(
                                    Resource(Status.ERROR, null, "اتصال ناموفق")
                                )
                            } else {
                                viewModel.resendResult.postValue(
                                    Resource(Status.ERROR, null, result)
                                )
                            }
                        }

                    }

                }
            )
        }
    }

}
