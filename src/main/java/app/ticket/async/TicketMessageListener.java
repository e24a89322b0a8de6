package app.ticket.async;

import com.app.syrolia.ticket.TicketMessage;

/**
 * Implementers only need onMessageAction. Both default names forward to it unchanged.
 */
public interface TicketMessageListener {
    void onMessageAction(TicketMessage message);

    /** The name the merged click group calls: the same as onMessageAction. */
    default void onMessageClicked(TicketMessage message) {
        onMessageAction(message);
    }

    /** The other name the merged click group calls: the same as onMessageAction. */
    default void onMessageClick(TicketMessage message) {
        onMessageAction(message);
    }
}
