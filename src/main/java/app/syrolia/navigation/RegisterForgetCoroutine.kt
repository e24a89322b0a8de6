package app.syrolia.navigation

import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.register.RegisterViewModel
import com.app.syrolia.register.User

suspend fun registerForget(viewModel: RegisterViewModel , input:String) {
    try {
        val data: Response = if (viewModel.isOtpFlow)
            viewModel.apiService.forgetByEmail(input)
        else
            viewModel.apiService.forgetByMobile(input)

        if (data.isSuccess) {
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(data.msg))

            viewModel.signupLiveData.j(
                Resource(
                    Status.SUCCESS,
                    Pair(User(input, "", "", viewModel.isOtpFlow), text),null
                )
            )
        } else {
            val text = viewModel.appDatabase.messageDao()
                .translate(data.msg)

            viewModel.signupLiveData.j(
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
        ErrorUtils.handleError(ex) { _: Int, message: String ->

            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(message))

            viewModel.signupLiveData.j(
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
