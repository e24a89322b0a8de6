package app.withdraw

import api.Resource
import app.di.ErrorUtils
import com.app.syrolia.api.Response
import com.app.syrolia.withdraw.WithdrawConfirmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WithdrawConfirmViewModel.sendMailCode(
    coinNetVal: String, mobile: String,
    email: String, countryCode: String,purpose: String,token:String) {
    // A countdown is already running
    if (timer!=null)
        return
    withContext(Dispatchers.Main) {
            startCountdown()

    }
    try {

        val authToken = prefDataStore.readToken()
        val response: Response
        response = apiService.postRequest(
            authToken,
            mobile,
            email,
            countryCode,
            purpose,
            token,
            null,
            null,
            null
        )

        if (response.isSuccess()) {
            resendResult.value = Resource.success(response)
        } else {
            val errorMsg = response.msg
            when (errorMsg) {
                "timeout" -> {
                    resendResult.value = Resource.error("اتصال ناموفق", null)
                }
                else -> {
                    resendResult.value = Resource.error(errorMsg, null)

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
                    resendResult.value = Resource.error("اتصال ناموفق", null)
                }
                else -> {
                    resendResult.value = Resource.error(clientMsg, null)
                }
            }

        }
    }
}
