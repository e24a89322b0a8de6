/*
 * Fetches the ticket list with the stored token and emits it to the LiveData scope only when the
 * response reports success.
 */
package app.ticket.async

import androidx.lifecycle.LiveDataScope
import app.di.ApiConfig
import com.app.syrolia.ticket.Ticket
import com.app.syrolia.ticket.TicketsViewModel

 suspend fun getAllTicketsCoroutine(scope: LiveDataScope<List<Ticket>>, viewModel: TicketsViewModel) {
    try {
        val response = viewModel.apiService.getTickets(
            viewModel.prefDataStore.getToken(),
            ApiConfig.baseUrl + "v2/users/ticket/list"
        )
        // An unsuccessful response emits nothing, the same as an exception.
        if (response.isSuccess) {
            scope.emit(response.tickets)
        }
    } catch (e: Exception) {
        // Failures are ignored; nothing is emitted
    }
}
