/*
 * Entry point that BaseTicketsFragment casts its Hilt component to, calling inject() once on first
 * attach.
 */
package app.ticket.async;

public interface TicketsFragmentEntryPoint {
    void inject();
}
