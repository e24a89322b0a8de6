/*
 * Creates a ticket from the form fields with the stored token and writes the outcome to the view
 * model's ticketResult as a Resource: SUCCESS with the new ticket, or ERROR with a message.
 */
package app.ticket.async

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.ticket.CreateTicketViewModel

suspend fun sendTicketCoroutine(viewModel: CreateTicketViewModel, title: String, description: String, category: String, email: String) {
    try {
        val response = viewModel.apiService.createTicket(
            viewModel.prefDataStore.getToken(),
            title,
            description,
            category,
            email,
            ApiConfig.baseUrl + "v2/users/ticket/add"
        )
        if (response.isSuccess) {
            viewModel.ticketResult.value = Resource(Status.SUCCESS, response.ticket, null)
        } else {
            // A message of exactly "timeout" is replaced by a fixed localized text, and other
            // messages pass through unchanged.
            viewModel.ticketResult.value = if (response.message == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, response.message)
            }
        }
    } catch (e: Exception) {
        // The callback maps the error text through getErrorMessage and then applies the same
        // timeout substitution before setting ticketResult.
        ErrorUtils.handleError(e) { _, errorMessage ->
            val message = ErrorUtils.getErrorMessage(errorMessage)
            viewModel.ticketResult.value = if (message == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, message)
            }
        }
    }
}
