/*
 * Starts password recovery by asking the forget-password endpoint to send a code, passing only the
 * entered identifier with a null code and a null password. On success it posts to signupLiveData a
 * User that holds the input as its first field, empty strings for the next two and the isOtpFlow
 * flag, paired with the translated message. Failures post translated error text to the same live
 * data.
 */
package app.syrolia.navigation

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.register.User

suspend fun registerForget(viewModel: RegisterViewModel , input:String) {
    try {
        // isOtpFlow true uses the email reset call and false the phone one; the two nulls stand
        // where newPassForget later sends the code and the new password.
        val data: Response = if (viewModel.isOtpFlow)
            viewModel.apiService.resetPasswordByEmail(input, null, null, ApiConfig.BASE_URL + "v2/auth/forget-password")
        else
            viewModel.apiService.resetPasswordByPhone(input, null, null, ApiConfig.BASE_URL + "v2/auth/forget-password")

        if (data.isSuccess) {
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(data.msg))

            // isOtpFlow fills the User field that newPassForget reads as byEmail, so the later
            // reset step uses the same channel as this request.
            viewModel.signupLiveData.postValue(
                Resource(
                    Status.SUCCESS,
                    Pair(User(input, "", "", viewModel.isOtpFlow), text),null
                )
            )
        } else {
            val text = viewModel.appDatabase.messageDao()
                .translate(data.msg)

            viewModel.signupLiveData.postValue(
                if (text == "timeout") Resource(
                    Status.ERROR,
                    null,
                    "اتصال ناموفق"
                ) else Resource(
                    Status.ERROR, null, text
                )
            )
        }
    } catch (ex: Exception) {
        // The numeric code from handleError is ignored; only its message is turned into a key and
        // translated.
        ErrorUtils.handleError(ex) { _: Int, message: String ->

            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(message))

            viewModel.signupLiveData.postValue(
                if (text == "timeout") Resource(
                    Status.ERROR,
                    null,
                    "اتصال ناموفق"
                ) else Resource(
                    Status.ERROR, null, text
                )
            )
        }
    }
}
