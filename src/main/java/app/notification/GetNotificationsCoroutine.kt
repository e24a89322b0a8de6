package app.notification

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.notification.NotificationResponse
import com.app.syrolia.notification.NotificationViewModel
import kotlinx.coroutines.BuildersKt as CoroutineLauncher
import app.di.ErrorUtils

fun NotificationViewModel.getNotificationsCoroutine(page: Int) = liveData<Resource<NotificationResponse>> {
        try {
            val response = apiService.getZones(prefDataStore.getToken(), page)
            if (response.isSuccess) {
                emit(Resource(Status.SUCCESS, response, null))
            } else {
                val msg = response.message
                if (msg == "timeout") emit(Resource(Status.ERROR, null, "اتصال ناموفق"))
                else emit(Resource(Status.ERROR, null, msg))
            }
        } catch (e: Exception) {
            ErrorUtils.handleError(e) { code, message ->
                // The error callback is not suspending, so the emit runs in a new coroutine
                CoroutineLauncher.launch(viewModelScope) {
                    val msg = ErrorUtils.localizeMessage(message)
                    if (msg == "timeout") this@liveData.emit(Resource(Status.ERROR, null, "اتصال ناموفق"))
                    else this@liveData.emit(Resource(Status.ERROR, null, msg))
                }
            }
        }
    }
