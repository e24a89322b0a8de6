package app.syrolia.navigation

import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.register.NewPassViewModel
import com.app.syrolia.register.User

suspend fun newPassForget(user: User, viewModel: NewPassViewModel, otp: String, newPass: String){
    try {
        val data: Response = if (user.byEmail)
            viewModel.apiService.forgetByEmail(user.username, otp, newPass)
        else
            viewModel.apiService.forgetByMobile(user.username, otp, newPass)

        if (data.isSuccess) {
            val text = viewModel.appDatabase.messageDao()
                .translate(ErrorUtils.messageKey(data.msg))

            viewModel.resultLiveData.j(
                Resource(
                    Status.SUCCESS,
                    text, null
                )
            )
        } else {
            val text = viewModel.appDatabase.messageDao()
                .translate(data.msg)

            viewModel.resultLiveData.j(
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

            viewModel.resultLiveData.j(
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
