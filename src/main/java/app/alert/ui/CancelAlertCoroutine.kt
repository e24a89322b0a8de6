package app.alert.ui

import api.Resource
import app.di.ApiConfig.BASE_URL
import app.di.handleError
import com.app.syrolia.alert.AlertViewModel
import com.app.syrolia.api.Status

suspend fun AlertViewModel.cancelAlertCoroutine(alertId: String) {
    try {
        val response = apiService.cancelOrderById(
            token = prefDataStore.getToken(),
            id = alertId,
            url = BASE_URL + "v2/users/reminder/price/remove"
        )
        deleteStatus.value = Resource(Status.SUCCESS, response, null)
    } catch (e: Exception) {
        e.handleError { _, message ->
            deleteStatus.value = if (message == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, message)
            }
        }
    }
}
