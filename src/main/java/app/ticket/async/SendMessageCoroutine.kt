/*
 * Posts a reply to the view model's current ticket and, on success, appends it to ticketMessages
 * as a "user" message; exceptions go to ErrorUtils with a handler that does nothing.
 */
package app.ticket.async

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.ticket.TicketMessage
import com.app.syrolia.ticket.TicketViewModel

suspend fun sendMessageCoroutine(viewModel: TicketViewModel, message: String) {
    try {
        val response = viewModel.apiService.replyTicket(
            viewModel.prefDataStore.getToken(),
            viewModel.ticketId,
            message,
            ApiConfig.baseUrl + "v2/users/ticket/reply"
        )
        if (response.isSuccess) {
            // The timestamp is in whole seconds since the epoch, so 1700000000123 ms becomes
            // "1700000000".
            val currentTime = (System.currentTimeMillis() / 1000).toString()
            // If ticketMessages holds null, the elvis branch reassigns null and the reply is not
            // appended.
            viewModel.ticketMessages.value = viewModel.ticketMessages.value?.toMutableList()?.apply {
                add(TicketMessage("user", message, currentTime))
            } ?: viewModel.ticketMessages.value
        }
    } catch (e: Exception) {
        ErrorUtils.handleError(e, SendMessageErrorHandler)
    }
}
