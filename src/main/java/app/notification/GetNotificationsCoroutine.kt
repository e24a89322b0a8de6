/*
 * Builds a LiveData that loads one page of notifications and emits a single Resource: success with
 * the whole response, or an error with a message. A "timeout" message is swapped for a fixed
 * replacement text. Thrown exceptions go to ErrorUtils.handleError, whose callback emits from a
 * coroutine launched in viewModelScope.
 */
package app.notification

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.notification.NotificationViewModel
import kotlinx.coroutines.launch
import app.di.ApiConfig
import app.di.ErrorUtils

fun NotificationViewModel.getNotificationsCoroutine(page: Int) = liveData<Resource<NotificationResponse>> {
        try {
            // The token is read from prefDataStore on every call, and page is passed through
            // unchanged.
            val response = apiService.getNotifications(prefDataStore.getToken(), page, ApiConfig.BASE_URL + "v2/users/notification/list")
            if (response.isSuccess) {
                emit(Resource(Status.SUCCESS, response, null))
            } else {
                val msg = response.message
                // Only the exact text "timeout" is replaced; any other message is passed on as it
                // is.
                if (msg == "timeout") emit(Resource(Status.ERROR, null, "اتصال ناموفق"))
                else emit(Resource(Status.ERROR, null, msg))
            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e) { code, message ->
                // The error callback is not suspending, so the emit runs in a new coroutine
                viewModelScope.launch {
                    // The timeout check runs on the localized message, so it matches only if
                    // localizeMessage returns "timeout" unchanged.
                    val msg = ErrorUtils.localizeMessage(message)
                    if (msg == "timeout") this@liveData.emit(Resource(Status.ERROR, null, "اتصال ناموفق"))
                    else this@liveData.emit(Resource(Status.ERROR, null, msg))
                }
            }
        }
    }
