/*
 * Turns the error body of a failed OTP update call into an ERROR Resource on the view model's
 * verifyResult. ErrorUtils.parseError parses the body, and its msg code is mapped to display text
 * through the view model's errorDao. When no text is stored for the code, the raw code is posted
 * instead.
 */
package app.withdraw

import api.Resource
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

@Suppress("KotlinConstantConditions")
class UpdateTmnOtpErrorHandler(
    private val viewModel: WithdrawConfirmViewModel,
) : (Int, String) -> Unit {
    /**
     * Only errorData decides what is posted, and the response code argument is not read.
     */
    override fun invoke(_responseCode: Int, errorData: String) {
        try {
            // The parsed object supplies the msg code, which drives both the check below and the
            // errorDao lookup.
            val errorResponse = ErrorUtils.parseError(errorData)
            val msg = errorResponse.msg

            if (msg == "invalid_otp") {
                val responseMessage = msg
                viewModel.verifyResult.postValue(
                    Resource(
                        Status.ERROR,
                        null, if (responseMessage == "timeout") {
                            "اتصال ناموفق"
                        } else {
                            responseMessage
                        }
                    )
                )
            }
            // findMessage looks up stored text for the code. If a code such as "x" has no entry,
            // the lookup gives null or empty and "x" itself is posted. If the code has a stored
            // entry, that entry's text is posted instead.
            val resultRe = viewModel.errorDao.findMessage(msg)
            if (resultRe.isNullOrEmpty()) {
                val responseMessage = msg
                viewModel.verifyResult.postValue(
                    Resource(
                        Status.ERROR,
                        null, if (responseMessage == "timeout") {
                            "اتصال ناموفق"
                        } else {
                            responseMessage
                        }
                    )
                )
            } else {


                viewModel.verifyResult.postValue(
                    Resource(
                        Status.ERROR,
                        null, if (resultRe == "timeout") {
                            "اتصال ناموفق"
                        } else {
                            resultRe
                        }
                    )
                )

            }
        } catch (e: Exception) {

        }
    }
}
