/*
 * Registers a new account once the terms box is ticked, choosing the email or phone registration
 * call by the view model's isNewUser flag. Every outcome is posted to userLiveData. On success it
 * posts a User built from the entered name, username, password and flag, paired with the
 * translated server message, so the next step can go on with those details. Failures post
 * translated error text, and the unticked case returns before any network call.
 */
package app.syrolia.navigation

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.register.User

suspend fun register(
    isChecked: Boolean ,
    viewModel: RegisterViewModel ,
    name: String,
    username: String,
    password: String) {
    try {
        // The terms have to be accepted before anything is sent
        if (!isChecked) {
            val text = "لطفا قوانین را تایید نمایید"

            viewModel.userLiveData.postValue(
                if (text == "timeout") Resource(
                    Status.ERROR,
                    null,
                    "اتصال ناموفق"
                ) else Resource(
                    Status.ERROR,
                    null,
                    "لطفا قوانین را تایید نمایید"
                )
            )
            return
        }

        // isNewUser true selects the email call and false the phone call; both post to the same
        // registration URL with a null fourth argument.
        val data = if (viewModel.isNewUser)
            viewModel.apiService.registerByEmailReferral(name, username, password, null, ApiConfig.BASE_URL + "v2/auth/registration")
        else
            viewModel.apiService.registerByPhoneReferral(name, username, password, null, ApiConfig.BASE_URL + "v2/auth/registration")

        if (data.isSuccess) {
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(data.msg))

            // isNewUser fills the User field that newPassForget reads as byEmail, so true here
            // leads to the email reset call there.
            viewModel.userLiveData.postValue(
                Resource(
                    Status.SUCCESS,
                    Pair(User(name, username, password, viewModel.isNewUser), text),null
                )
            )
        } else {
            // Failed replies are translated from the raw msg, while success messages and caught
            // errors go through messageKey first.
            val text = viewModel.appDatabase.messageDao()
                .translate(data.msg)

            viewModel.userLiveData.postValue(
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
        // Caught exceptions go to ErrorUtils.handleError, and only the message passed to its
        // callback is used for the lookup.
        ErrorUtils.handleError(ex) { _: Int, message: String ->

            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(message))

            viewModel.userLiveData.postValue(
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
