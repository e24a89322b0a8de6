/*
 * Uploads the image at filePath as a multipart part named "image" to the selfie endpoint and
 * reports the outcome through selfieResult. On success it wraps the whole response. On failure it
 * posts the response message. An exception's message is turned into a key and looked up with
 * errorDao.findFaByMsg. A "timeout" result, from either path, is replaced by a fixed localized
 * error text.
 */
package app.auth.changemobile

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.auth.AuthViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SelfieUploader(
    private val filePath: String,
    private val viewModel: AuthViewModel,
) {

    suspend fun upload() {
        try {
            val file = File(filePath)
            val mediaType = "multipart/form-data".toMediaType()
            // The body reads the file when the request is written, so a missing file fails during
            // uploadDocument and goes to the catch block.
            val requestBody = file.asRequestBody(mediaType)
            val body = MultipartBody.Part.createFormData("image", file.name, requestBody)

            val data = viewModel.apiService.uploadDocument(
                viewModel.prefDataStore.getToken(),
                body,
                "${ApiConfig.BASE_URL}v2/users/profile/selfie",
            )
            if (data.isSuccess) {
                viewModel.selfieResult.value = Resource(Status.SUCCESS, data, null)
            } else {
                // Any message other than "timeout", including null, becomes the error text as it
                // is.
                viewModel.selfieResult.value = when (data.msg) {
                    "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                    else -> Resource(Status.ERROR, null, data.msg)
                }
            }
        } catch (e: Exception) {
            // The handler sets selfieResult, so an exception still ends in an ERROR state.
            ErrorUtils.logError(e) { _, message ->
                viewModel.selfieResult.value = when (val result = viewModel.errorDao.findFaByMsg(ErrorUtils.messageKey(message))) {
                    "timeout" -> Resource(Status.ERROR, null, "اتصال ناموفق")
                    else -> Resource(Status.ERROR, null, result)
                }
            }
        }
    }
}
