package app.syrolia.zone

import api.Resource
import app.di.ErrorUtils
import com.app.syrolia.live.zone.ZonesViewModel

suspend fun fetchZones(viewModel: ZonesViewModel) {
    try {
        val def = viewModel.prefDataStore.getToken()
        val result = viewModel.apiService.getZones(def)
        if (result.isSuccess)
            viewModel.zones.value = Resource.success(result)
        else
            viewModel.zones.value = if (result.message == "timeout")
                Resource.error("اتصال ناموفق", null)
            else Resource.error(result.message, null)
    } catch (e: Exception) {
        ErrorUtils.handleError(e) { _, message ->
            val errorMessage = ErrorUtils.getErrorMessage(message)
            viewModel.zones.value = if (errorMessage == "timeout")
                Resource.error("اتصال ناموفق", null)
            else Resource.error(errorMessage, null)
        }
    }
}
