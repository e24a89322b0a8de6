package app.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import api.Resource
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import kotlinx.coroutines.Dispatchers

/**
 * The list of a history tab for one filter, as the tabs' switchMap groups hand it out: the answer of [load]
 * as a success, or the server's message (a network failure reads "اتصال ناموفق") as an error.
 */
fun <T> historyLiveData(load: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
    val result = try {
        Resource.factory.success(load())
    } catch (e: Exception) {
        var message = ""
        ErrorUtils.handleError(e) { _, body -> message = if (body == "timeout") body else ErrorUtils.messageKey(body).ifEmpty { body } }
        Resource<T>(Status.ERROR, null, if (message == "timeout") "اتصال ناموفق" else message)
    }
    emit(result)
}
