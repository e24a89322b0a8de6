/*
 * Verifies the code for the number held in mobileNumber and posts the result to
 * mobileChangeResult. Unlike authenticateComplete, success here reloads nothing and sets no shared
 * state. A null mobileNumber throws inside the try and ends in the error path.
 */
package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.auth.ChangeMobileViewModel

suspend fun ChangeMobileViewModel.verifyChangeMobileVerificationCode(verificationCode: String) {
    try {
        val response = apiService.verifyMobile(
            prefDataStore.getToken(),
            mobileNumber!!,
            verificationCode, ApiConfig.BASE_URL + "v2/users/profile/sendmobileverification"
        )
        if (response.isSuccess) {
            mobileChangeResult.postValue(Resource(Status.SUCCESS, response, null))
        } else {
            if (response.msg == "timeout") {
                mobileChangeResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                mobileChangeResult.postValue(Resource(Status.ERROR, null, response.msg))
            }
        }
    } catch (ex: Exception) {
        // Exception messages are only extracted, never passed through errorDao.translate, so the
        // extracted text is shown unchanged unless it equals "timeout".
        ErrorUtils.handle(ex) { errorCode, errorMessage ->
            val msg = ErrorUtils.extractMessage(errorMessage)
            if (msg == "timeout") {
                mobileChangeResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
            } else {
                mobileChangeResult.postValue(Resource(Status.ERROR, null, msg))
            }
        }
    }
}
