/*
 * Sends the basic-auth profile completion request with the stored token and device details, and
 * posts the outcome to basicAuthResult as a SUCCESS or ERROR Resource. A server message or
 * translated exception message equal to "timeout" is replaced by a fixed localized text. A null
 * username throws inside the try and is reported through the same error path.
 */
package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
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
            prefDataStore.getToken(),
            username!!,
            deviceId,
            appVersion,
            platform,
            deviceToken,
            currency,
            "${ApiConfig.BASE_URL}v2/users/profile/basic_auth"
        )
        if (response.isSuccess) {
            basicAuthResult.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            if (response.msg == "timeout") {
                basicAuthResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                basicAuthResult.postValue(Resource(Status.ERROR, null, response.msg))
            }
        }
    } catch (ex: Exception) {
        // errorCode is ignored, so only the extracted message after errorDao.translate decides
        // what is shown.
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = errorDao.translate(ErrorUtils.extractMessage(errorMessage))
            if (msg == "timeout") {
                basicAuthResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else
                basicAuthResult.postValue(Resource(Status.ERROR, null, msg))
        }
    }
}
