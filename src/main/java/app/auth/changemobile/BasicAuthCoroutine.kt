package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.auth.AuthViewModel

suspend fun AuthViewModel.basicAuth(
    username: String?,
    deviceId: String,
    appVersion: String,
    platform: String,
    deviceToken: String,
    currency: String
) {
    try {
        val response = apiService.completeProfile(
            token = prefDataStore.getToken(),
            username = username!!,
            deviceName=deviceId,
            version=appVersion,
            platform = platform,
            deviceToken=deviceToken,
            baseCurrency=currency,
            fullPath = "${ApiConfig.BASE_URL}v2/users/profile/basic_auth"
        )
        if (response.isSuccess) {
            basicAuthResult.value = Resource.success(response)
        } else {
            if (response.msg == "timeout") {
                basicAuthResult.value = Resource.error(msg = "اتصال ناموفق")
            } else {
                basicAuthResult.value = Resource.error(msg = response.msg)
            }
        }
    } catch (ex: Exception) {
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = errorDao.translate(ErrorUtils.extractMessage(errorMessage))
            if (msg == "timeout") {
                basicAuthResult.value = Resource.error(msg = "اتصال ناموفق")
            } else
                basicAuthResult.value = Resource.error(msg = msg)
        }
    }
}
