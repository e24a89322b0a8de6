package app.auth.changemobile

import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.auth.ChangeMobileViewModel

suspend fun ChangeMobileViewModel.verifyChangeMobileVerificationCode(verificationCode: String) {
    try {
        val response = apiService.verifyTwoStep(
            token = prefDataStore.getToken(),
            mobile = mobileNumber!!,
            code = verificationCode
        )
        if (response.isSuccess) {
            mobileChangeResult.value = Resource.success(response)
        } else {
            if (response.msg == "timeout") {
                mobileChangeResult.value = Resource.error(msg = "اتصال ناموفق")
            } else {
                mobileChangeResult.value = Resource.error(msg = response.msg)
            }
        }
    } catch (ex: Exception) {
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = ErrorUtils.extractMessage(errorMessage)
            if (msg == "timeout") {
                mobileChangeResult.value = Resource.error(msg = "اتصال ناموفق")
            } else {
                mobileChangeResult.value = Resource.error(msg = msg)
            }
        }
    }
}
