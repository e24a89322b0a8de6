/*
 * Signs a user in with a Google token through the token sign-in endpoint and reports the outcome
 * through the view model's live data. A successful reply clears the guest flag, saves the returned
 * token and posts the whole response. A failed reply or a thrown exception is turned into
 * translated error text, except that an otp_required message raises the one-time-code flag
 * instead.
 */
package app.syrolia.navigation

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.register.RegisterResponse
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.util.G

suspend fun googleSignIn(viewModel: RegisterViewModel , input: String) {
    // The input is stored on the view model before the request, so it is kept even when the call
    // fails.
    viewModel.ref = input

    try {
        val data: RegisterResponse = viewModel.apiService.loginWithGoogle(input, null, ApiConfig.BASE_URL + "v2/auth/google_token_signin")
        if (data.isSuccess) {
            G.isGuest = false

            val token = data.data.token
            viewModel.saveToken(token)
            viewModel.signupResponseLiveData.postValue(Resource(Status.SUCCESS, data,null))
        } else {
            // The server message is reduced to a key and looked up in the local message table; a
            // lookup result of "timeout" is swapped for a fixed connection-failure text.
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(data.msg))

            viewModel.signupResponseLiveData.postValue(
                if (text == "timeout") Resource(
                    Status.ERROR,
                    null,
                    "اتصال ناموفق"
                ) else Resource(Status.ERROR, null, text)
            )
        }
    } catch (ex: Exception) {
        ErrorUtils.handleError(ex) { _: Int, message: String ->
            // The server asks for a one-time code before the sign-in can finish
            if (ErrorUtils.messageKey(message) == "otp_required") {
                viewModel.otpRequiredLiveData.postValue(true)
            } else {
                val text = viewModel.appDatabase.messageDao()
                    .translate(ErrorUtils.messageKey(message))

                // Errors caught here are posted to loginLiveData, while failed replies above go to
                // signupResponseLiveData, so a screen must observe both.
                viewModel.loginLiveData.postValue(
                    if (text == "timeout") Resource(
                        Status.ERROR,
                        null,
                        "اتصال ناموفق"
                    ) else Resource(Status.ERROR, null, text)
                )
            }
        }
    }
}
