package app.ui

import androidx.lifecycle.viewModelScope
import com.app.syrolia.HomeViewModel
import kotlinx.coroutines.launch

fun HomeViewModel.getAllNotifications() {
    viewModelScope.launch {
        try {
            val response = apiService.getNotifications(prefStore.getToken(), 0)
            notificationLiveData?.value = response
        } catch (_: Exception) {
        }
    }
}
