package app.ticket.async;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** Views of a ticket message, the user's own (item_ticket_me) or support's (item_ticket_other), bound by hand in TicketMessageAdapter. */
public final class TicketMessageBinding {
    public final ConstraintLayout root;
    public final TextView footer;
    public final Guideline guideline;
    public final TextView header;
    public final ImageView avatar;
    public final TextView contentText;
    public final TextView dateText;

    public TicketMessageBinding(ConstraintLayout root, TextView footer, Guideline guideline, TextView header, TextView contentText, TextView dateText) {
        this(root, footer, guideline, header, null, contentText, dateText);
    }

    public TicketMessageBinding(ConstraintLayout root, TextView footer, Guideline guideline, TextView header, ImageView avatar, TextView contentText, TextView dateText) {
        this.root = root;
        this.footer = footer;
        this.guideline = guideline;
        this.header = header;
        this.avatar = avatar;
        this.contentText = contentText;
        this.dateText = dateText;
    }

    public View getRoot() {
        return root;
    }
}
