/*
 * Marks all notifications as seen and posts the outcome into notificationList instead of returning
 * a LiveData. It runs in viewModelScope. loaded is set only on success, so a failed call can be
 * repeated. Errors map "timeout" to a fixed text, the same way the page loader does.
 */
package app.notification

import androidx.lifecycle.viewModelScope
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.notification.NotificationViewModel
import app.di.ApiConfig
import app.di.ErrorUtils
import kotlinx.coroutines.launch

fun NotificationViewModel.seenNotificationsCoroutine() = viewModelScope.launch {
    // Skipped for filter type 1 or once notifications were already marked as seen
    if (filterType.value != 1 && !loaded) {
        try {
            // The request goes through resendOtp with the seen_all URL. Its success flag picks the
            // branch, and on success the whole response is posted.
            val response = apiService.resendOtp(prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/notification/seen_all")
            if (response.isSuccess) {
                // loaded is set before posting, so any later call skips the request.
                loaded = true
                notificationList.postValue(Resource(Status.SUCCESS, response, null))
            } else {
                val msg = response.msg
                if (msg == "timeout") notificationList.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
                else notificationList.postValue(Resource(Status.ERROR, null, msg))
            }
        } catch (e: Exception) {
            // This callback posts directly, because postValue works from any thread and needs no
            // suspending context.
            ErrorUtils.handleError(e) { code, message ->
                val msg = ErrorUtils.localizeMessage(message)
                if (msg == "timeout") notificationList.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))
                else notificationList.postValue(Resource(Status.ERROR, null, msg))
            }
        }
    }
}
