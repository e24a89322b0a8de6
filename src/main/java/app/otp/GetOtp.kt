/*
 * Requests a one-time code for the signed-in user and posts the outcome to viewModel.otpResult as
 * a SUCCESS or ERROR Resource. A failed response uses its own message. A thrown exception's
 * message is turned into a key and looked up through errorDao before the timeout check.
 */
package app.otp

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.otp.OtpViewModel

suspend fun getOtp(viewModel: OtpViewModel) {
    try {
        // The stored token is sent as it is, with no empty or prefix check here.
        viewModel.prefDataStore.getToken().let {
            val response = viewModel.apiService.getOtp(it,ApiConfig.baseUrl +"v2/users/profile/otp/get")
            if (response.isSuccess()) {
                viewModel.otpResult.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                val errorMsg = response.message
                viewModel.otpResult.postValue(when {
                    errorMsg == "timeout" -> Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                    else -> Resource(Status.ERROR, null, errorMsg)
                })
            }
        }

    } catch (e: Exception) {
        // Here the key from messageKey goes through findFaByMsg, so the "timeout" check tests the
        // looked-up value, not the raw key.
        ErrorUtils.reportError(e) { _, message ->
            val errorMsg = viewModel.errorDao.findFaByMsg(ErrorUtils.messageKey(message))
            viewModel.otpResult.postValue(when {
                errorMsg == "timeout" -> Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642")
                else -> Resource(Status.ERROR, null, errorMsg)
            })
        }
    }
}
