/*
 * Removes a saved alert on the server and reports the result through deleteStatus, with a wrapper
 * class that lets Java start this work as a coroutine body.
 */
package app.alert.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.Resource
import app.di.BASE_URL
import app.di.handleError
import com.app.syrolia.alert.AlertViewModel
import com.app.syrolia.api.Status

suspend fun AlertViewModel.cancelAlertCoroutine(alertId: String) {
    try {
        val response = apiService.removeAlarm(
            prefDataStore.getToken(),
            alertId,
            BASE_URL + "v2/users/reminder/price/remove"
        )
        // The server reply is posted as SUCCESS without its content being inspected, and only an
        // exception leads to ERROR.
        deleteStatus.value = Resource(Status.SUCCESS, response, null)
    } catch (e: Exception) {
        e.handleError { _, message ->
            deleteStatus.value = if (message == "timeout") {
                // A timeout message becomes the fixed Persian failure text, and any other message
                // is posted unchanged.
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, message)
            }
        }
    }
}

/**
 * The job Java launches (`new CancelAlertCoroutine(viewModel, id, null)` handed to launch): runs
 * [cancelAlertCoroutine] on the main thread, where its LiveData is set.
 */
class CancelAlertCoroutine(
    private val viewModel: AlertViewModel,
    private val alertId: String,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * Starts the lambda on the current thread with the caller's continuation. It typically returns
     * COROUTINE_SUSPENDED once withContext suspends to dispatch, and it resumes the caller when
     * the removal finishes.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { withContext(Dispatchers.Main) { viewModel.cancelAlertCoroutine(alertId) } }
            .startCoroutineUninterceptedOrReturn(continuation)
}
