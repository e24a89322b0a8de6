/*
 * Sets a new password for a user who forgot it by sending the one-time code and the new password
 * to the forget-password endpoint, by email or by phone depending on the user. Every outcome is
 * posted to resultLiveData as a Resource. On success the translated server message is the data,
 * and on failure it is the error text.
 */
package app.syrolia.navigation

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.register.NewPassViewModel
import com.app.syrolia.register.User

suspend fun newPassForget(user: User, viewModel: NewPassViewModel, otp: String, newPass: String){
    try {
        // byEmail picks the call, and both calls use the same URL with user.username as the
        // identifier.
        val data: Response = if (user.byEmail)
            viewModel.apiService.resetPasswordByEmail(user.username, otp, newPass, ApiConfig.BASE_URL + "v2/auth/forget-password")
        else
            viewModel.apiService.resetPasswordByPhone(user.username, otp, newPass, ApiConfig.BASE_URL + "v2/auth/forget-password")

        if (data.isSuccess) {
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(data.msg))

            viewModel.resultLiveData.postValue(
                Resource(
                    Status.SUCCESS,
                    text, null
                )
            )
        } else {
            // Unlike the success branch, the raw msg is looked up here without passing through
            // messageKey first.
            val text = viewModel.appDatabase.messageDao()
                .translate(data.msg)

            viewModel.resultLiveData.postValue(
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
        // Only the message given to the handleError callback is used; the numeric code is ignored,
        // and a "timeout" translation becomes the fixed connection-failure text.
        ErrorUtils.handleError(ex) { _: Int, message: String ->
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(message))

            viewModel.resultLiveData.postValue(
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
