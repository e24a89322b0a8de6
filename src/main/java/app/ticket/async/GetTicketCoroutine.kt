/*
 * Loads one ticket's details by id and emits them to the LiveData scope as a Resource: SUCCESS
 * carrying the ticket, or ERROR carrying a message.
 */
package app.ticket.async

import androidx.lifecycle.LiveDataScope
import api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.ticket.TicketDetails
import com.app.syrolia.ticket.TicketViewModel

suspend fun getTicketCoroutine(scope: LiveDataScope<Resource<TicketDetails>>, viewModel: TicketViewModel, ticketId: String) {
    try {
        val response = viewModel.apiService.getTicketDetails(
            viewModel.prefDataStore.getToken(),
            ticketId,
            ApiConfig.baseUrl + "v2/users/ticket/view"
        )
        if (response.isSuccess) {
            scope.emit(Resource(Status.SUCCESS, response.ticket, null))
        } else {
            // A response message of exactly "timeout" is replaced by a fixed localized text, and
            // any other message, including null, passes through unchanged.
            scope.emit(if (response.message == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, response.message)
            })
        }
    } catch (e: Exception) {
        // Exceptions are reported through the same scope, so observers get an ERROR Resource
        // instead of nothing.
        scope.emit(if (e.message == "timeout") {
            Resource(Status.ERROR, null, "اتصال ناموفق")
        } else {
            Resource(Status.ERROR, null, e.message)
        })
    }
}
