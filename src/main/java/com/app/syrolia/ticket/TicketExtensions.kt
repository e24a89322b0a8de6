package com.app.syrolia.ticket

import androidx.lifecycle.viewModelScope
import app.di.ErrorUtils
import app.ticket.async.sendTicketCoroutine
import kotlinx.coroutines.launch

// Sends a new ticket (section, priority, subject, content); the answer lands in ticketResult
fun CreateTicketViewModel.sendTicket(section: String, priority: String, subject: String, content: String) {
    viewModelScope.launch(ErrorUtils.exceptionHandler) { sendTicketCoroutine(this@sendTicket, section, priority, subject, content) }
}
