package app.ticket.async;

import com.app.syrolia.ticket.TicketMessage;

public interface TicketMessageListener {
    void onMessageAction(TicketMessage message);
}
