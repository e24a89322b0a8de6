/*
 * Entry point that BaseTicketFragment casts its Hilt component to, calling inject() once on first
 * attach.
 */
package app.ticket.async;

public interface TicketFragmentEntryPoint {
    void inject();
}
