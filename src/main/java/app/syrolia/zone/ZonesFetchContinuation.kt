/*
 * Fetches the zone list with the stored token and publishes the outcome to viewModel.zones. A
 * success Resource wraps the whole result, and an error Resource carries the message. A "timeout"
 * message is replaced by a fixed connection-failure text, whether it comes from an unsuccessful
 * result or a caught exception.
 */
package app.syrolia.zone

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.live.zone.ZonesViewModel

suspend fun fetchZones(viewModel: ZonesViewModel) {
    try {
        // The token is read first because getZones takes it as an argument.
        val def = viewModel.prefDataStore.getToken()
        val result = viewModel.apiService.getZones(def, ApiConfig.BASE_URL + "v2/core/coins/zone/list")
        if (result.isSuccess)
            viewModel.zones.value = Resource.factory.success(result)
        else
            viewModel.zones.value = if (result.message == "timeout")
                Resource.factory.error("اتصال ناموفق", null)
            else Resource.factory.error(result.message, null)
    } catch (e: Exception) {
        // This error path maps messages the same way as the unsuccessful-result branch above.
        ErrorUtils.handleError(e) { _, message ->
            val errorMessage = ErrorUtils.getErrorMessage(message)
            viewModel.zones.value = if (errorMessage == "timeout")
                Resource.factory.error("اتصال ناموفق", null)
            else Resource.factory.error(errorMessage, null)
        }
    }
}
