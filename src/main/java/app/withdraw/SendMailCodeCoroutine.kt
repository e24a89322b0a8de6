/*
 * Requests a verification code for a withdrawal by calling the same createWithdraw endpoint with
 * contact details, and posts the outcome to resendResult. A running timer blocks repeat calls, and
 * the countdown is started on the main dispatcher before the network request.
 */
package app.withdraw

import api.Resource
import app.di.ErrorUtils
import app.di.ApiConfig
import com.app.syrolia.api.Response
import com.app.syrolia.withdraw.WithdrawConfirmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WithdrawConfirmViewModel.sendMailCode(
    mobile: String,
    email: String, countryCode: String,purpose: String,token:String) {
    // A countdown is already running
    if (timer!=null)
        return
    // The countdown starts before the request, so it keeps running even if the request fails. Any
    // further call while timer is non-null returns at once.
    withContext(Dispatchers.Main) {
            startCountdown()

    }
    try {

        val authToken = prefDataStore.readToken()
        val response: Response
        // mobile, email, countryCode, purpose and token fill the first five slots after the auth
        // token. The slots that addTmnWithdraw uses for address and amount stay null.
        response = apiService.createWithdraw(
            authToken,
            mobile,
            email,
            countryCode,
            purpose,
            token,
            null,
            null,
            ApiConfig.BASE_URL + "v3/users/wallets/withdraw/add"
        )

        if (response.isSuccess()) {
            resendResult.postValue(Resource.factory.success(response))
        } else {
            val errorMsg = response.msg
            when (errorMsg) {
                "timeout" -> {
                    resendResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                }
                else -> {
                    resendResult.postValue(Resource.factory.error(errorMsg, null))

                }
            }
        }

    } catch (e: Exception) {

        ErrorUtils.handleError(e) { _, message ->
            val errorMsg = ErrorUtils.extractMessage(message)
            val userMessage = errorDao.findMessage(errorMsg)
            val clientMsg : String? = userMessage


            when (clientMsg) {

                "timeout" -> {
                    resendResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                }
                else -> {
                    resendResult.postValue(Resource.factory.error(clientMsg, null))
                }
            }

        }
    }
}
