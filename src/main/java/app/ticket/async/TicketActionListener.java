/*
 * Callback taking one Ticket; TicketAdapter needs an instance and rejects null.
 */
package app.ticket.async;

import com.app.syrolia.ticket.Ticket;

public interface TicketActionListener {
    void onTicketAction(Ticket ticket);
}
