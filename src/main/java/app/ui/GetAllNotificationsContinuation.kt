/*
 * Loads the notification list from the server on the view model's scope and publishes it to
 * notificationLiveData, swallowing any failure.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.di.ApiConfig
import com.app.syrolia.HomeViewModel
import kotlinx.coroutines.launch

fun HomeViewModel.getAllNotifications() {
    viewModelScope.launch {
        try {
            val response = apiService.getNotifications(prefStore.getToken(), 0, ApiConfig.BASE_URL + "v2/users/notification/list")
            // The safe call skips publishing when the LiveData is null.
            notificationLiveData?.value = response
        } catch (_: Exception) {
        }
    }
}
