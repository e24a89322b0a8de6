package app.ticket.async;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Views of the ticket list (layout fragment_tickets), bound by hand in TicketsFragment. */
public final class TicketsBinding {
    public final CoordinatorLayout root;
    public final View btnAddTicket;
    public final View rvTicket;
    public final View toolbar;

    public TicketsBinding(CoordinatorLayout root, View btnAddTicket, View rvTicket, View toolbar, int variant) {
        this.root = root;
        this.btnAddTicket = btnAddTicket;
        this.rvTicket = rvTicket;
        this.toolbar = toolbar;
    }
}
