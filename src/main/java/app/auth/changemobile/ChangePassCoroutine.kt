/*
 * Asks the server to change the password using the stored token, and posts the outcome to
 * changePassResult. The three password values are sent as given, because this function does no
 * check of its own on them. A "timeout" message becomes a fixed localized text. Any other message
 * is shown as it stands, and for exceptions only after errorDao.translate.
 */
package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel

suspend fun AuthViewModel.changePass(oldPassword: String, newPassword: String, confirmPassword: String) {
    try {
        val response = apiService.changePassword(
            prefDataStore.getToken(),
            oldPassword,
            newPassword,
            confirmPassword,
            "${ApiConfig.BASE_URL}v2/auth/change-password"
        )
        if (response.isSuccess) {
            changePassResult.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            if (response.msg == "timeout") {
                changePassResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                changePassResult.postValue(Resource(Status.ERROR, null, response.msg))
            }
        }
    } catch (ex: Exception) {
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = errorDao.translate(ErrorUtils.extractMessage(errorMessage))
            if (msg == "timeout") {
                changePassResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else
                changePassResult.postValue(Resource(Status.ERROR, null, msg))
        }
    }
}
