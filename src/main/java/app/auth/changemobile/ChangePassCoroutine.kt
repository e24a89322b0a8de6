package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.auth.AuthViewModel

suspend fun AuthViewModel.changePass(oldPassword: String, newPassword: String, confirmPassword: String) {
    try {
        val response = apiService.changePassword(
            token = prefDataStore.getToken(),
            oldPassword = oldPassword,
            password1 = newPassword,
            password2 = confirmPassword,
            fullPath = "${ApiConfig.BASE_URL}v2/auth/change-password"
        )
        if (response.isSuccess) {
            changePassResult.value = Resource.success(response)
        } else {
            if (response.msg == "timeout") {
                changePassResult.value = Resource.error(msg = "اتصال ناموفق")
            } else {
                changePassResult.value = Resource.error(msg = response.msg)
            }
        }
    } catch (ex: Exception) {
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = errorDao.translate(ErrorUtils.extractMessage(errorMessage))
            if (msg == "timeout") {
                changePassResult.value = Resource.error(msg = "اتصال ناموفق")
            } else
                changePassResult.value = Resource.error(msg = msg)
        }
    }
}
