/*
 * Entry point that BaseCreateTicketFragment casts its Hilt component to, calling inject() once on
 * first attach.
 */
package app.ticket.async;

public interface CreateTicketEntryPoint {
    void inject();
}
