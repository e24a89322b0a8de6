package app.ticket.async;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of a ticket row and of the list's header (layouts item_ticket, item_ticket_header), bound by hand in TicketAdapter. */
public final class TicketRowBinding {
    public final LinearLayout root;
    public final TextView dateText;
    public final TextView rowText;
    public final TextView statusText;
    public final TextView subjectText;

    public TicketRowBinding(LinearLayout root, TextView dateText, TextView rowText, TextView statusText, TextView subjectText) {
        this.root = root;
        this.dateText = dateText;
        this.rowText = rowText;
        this.statusText = statusText;
        this.subjectText = subjectText;
    }

    public TicketRowBinding(LinearLayout root, TextView dateText, TextView rowText, TextView statusText, TextView subjectText, int variant) {
        this(root, dateText, rowText, statusText, subjectText);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
