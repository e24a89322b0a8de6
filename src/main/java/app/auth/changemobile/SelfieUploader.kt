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
            val requestBody = file.asRequestBody(mediaType)
            val body = MultipartBody.Part.createFormData(file.name, requestBody)

            val data = viewModel.apiService.uploadDocument(
                token = viewModel.prefDataStore.getToken(),
                image = body,
                url = "${ApiConfig.BASE_URL}v2/users/profile/selfie",
            )
            if (data.isSuccess) {
                viewModel.selfieResult.value = Resource(status = Status.SUCCESS, data = data, message = null)
            } else {
                viewModel.selfieResult.value = when (data.msg) {
                    "timeout" -> Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else -> Resource(status = Status.ERROR, data = null, message = data.msg)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.logError(e) { _, message ->
                viewModel.selfieResult.value = when (val result = viewModel.errorDao.translate(ErrorUtils.parseError(message))) {
                    "timeout" -> Resource(status = Status.ERROR, data = null, message = "اتصال ناموفق")
                    else -> Resource(status = Status.ERROR, data = null, message = result)
                }
            }
        }
    }
}
