/*
 * Sends the user's entered code and its type to the OTP active-code endpoint and posts the outcome
 * to withdrawResult. A returned response posts success or its msg code, while a thrown exception
 * is parsed by ErrorUtils. That parsed code is either posted raw for invalid_otp or replaced by
 * errorDao text when a stored message exists.
 */
package app.withdraw

import android.util.Log
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Response
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

suspend fun WithdrawConfirmViewModel.getOTPActiveCode(userInput:String,type:String) {

    try {
        val authToken = prefDataStore.readToken()

        // The URL is built from ApiConfig.baseUrl plus the otp/getActiveCode path, and the stored
        // token is sent with every request.
        val response: Response = apiService.enableSecretKey(authToken, userInput, type, ApiConfig.baseUrl+"v3/users/profile/otp/getActiveCode")
        if (response.isSuccess()) {
            // Success and error results share withdrawResult, so observers must check the Resource
            // state.
            withdrawResult.postValue(Resource.factory.success(response))
        } else {

            val errorMsg=response.msg
            when (errorMsg) {
                "timeout" -> {
                    withdrawResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                }
                else -> {

                    withdrawResult.postValue(Resource.factory.error(errorMsg, null))
                }
            }
        }

    } catch (e: Exception) {

        // The message is parsed the same way as in addTmnWithdraw, but only invalid_otp is
        // special-cased here. There are no withdrawal-limit codes.
        ErrorUtils.handleError(e) { _, message ->
            try {

                Log.d("JDOE","try "+message + "**"+e)

                val errorType = ErrorUtils.parseError(message)
                val errorMsg=errorType.msg
                Log.d("JDOE","AAAAAAAA  "+errorMsg)
                if (errorMsg=="invalid_otp") {
                    Log.d("JDOE","BBBBBB")
                    when (errorMsg) {
                        "timeout" -> {
                    withdrawResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                }
                        else -> {
                    withdrawResult.postValue(Resource.factory.error(errorMsg, null))

                        }
                    }
                    Log.d("JDOE","CCCCCC")


                }
                else {
                    // Stored text replaces the code only when it is non-empty, e.g. an unknown
                    // code with no errorDao entry is posted as the code itself.
                    val userMessage = errorDao.findMessage(errorMsg)
                    if (userMessage.isNullOrEmpty())
                        when (errorMsg) {
                            "timeout" -> {
                                withdrawResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                            }
                            else -> {
                                withdrawResult.postValue(Resource.factory.error(errorMsg, null))
                            }
                        } else
                        when (userMessage) {
                            "timeout" -> {
                                withdrawResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                            }
                            else -> {
                                withdrawResult.postValue(Resource.factory.error(userMessage, null))
                            }
                        }
                }
            } catch (ignored: Exception) {
                // A failure while parsing or looking up the message is only logged, so
                // withdrawResult receives no value for this call.
                Log.d("JDOE","cache"+ignored)

            }
        }
    }

}
