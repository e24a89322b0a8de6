/*
 * RecyclerView list adapter for tickets in which position 0 is a header row and every other
 * position is a ticket row. onCreateViewHolder inflates the header or item layout by view type,
 * checks that four text views exist, and wraps them in a TicketRowBinding. onBindViewHolder fills
 * only ticket rows, with subject, a status label, a formatted date and the row's position.
 */
package app.ticket.async;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher2;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.ticket.Ticket;

import kotlin.jvm.internal.Intrinsics;

public final class TicketAdapter extends ListAdapter<Ticket, RecyclerView.ViewHolder> {
    /**
     * Receiver of ticket actions; the constructor rejects null.
     */
    public final TicketActionListener listener;

    /**
     * Holds the header row; it keeps no binding and is never filled with data.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(TicketRowBinding binding) {
            super(binding.getRoot());
        }
    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public final TicketRowBinding binding;
        public static final int VIEW_TYPE_ITEM = 0;

        public TicketViewHolder(TicketRowBinding binding) {
            // The binding root must be a LinearLayout, and clicks on the whole row go to a
            // ClickDispatcher2 given this adapter and this holder.
            super((LinearLayout) binding.root);
            this.binding = binding;
            ((LinearLayout) binding.root).setOnClickListener(new ClickDispatcher2(TicketAdapter.this, this, 9));
        }
    }

    // The first row is a header, all others are tickets
    @Override
    public final int getItemViewType(int position) {
        // For three items the types are 0, 1, 1, so the choice depends only on position, never on
        // the ticket itself.
        return position == 0 ? 0 : 1;
    }

    public TicketAdapter(TicketActionListener listener) {
        // ListAdapter diffs each submitted list against the old one with this callback, off the
        // main thread, before updating rows.
        super(new AlertTypeDiffCallback(11));
        Intrinsics.checkNotNullParameter(listener, "setOnTicketActionListener");
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from;
        int layoutRes;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            from = LayoutInflater.from(parent.getContext());
            layoutRes = R.layout.item_ticket_header;
        } else {
            from = LayoutInflater.from(parent.getContext());
            layoutRes = R.layout.item_ticket;
        }
        int layoutId = layoutRes;
        boolean isHeader = false;
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = from.inflate(layoutId, parent, false);
        int dateId = R.id.txtDate;
        TextView textVDate = (TextView) ViewBindings.findChildViewById(view, dateId);
        // Both layouts must contain txtDate, txtRow, txtStatus and txtSubject; a missing one
        // throws NullPointerException naming its resource, so layout edits must keep all four ids.
        if (textVDate == null) {
            String strGetResourceName = view.getResources().getResourceName(dateId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName));
        }
        int rowId = R.id.txtRow;
        TextView tV = (TextView) ViewBindings.findChildViewById(view, rowId);
        if (tV == null) {
            String strGetResourceName2 = view.getResources().getResourceName(rowId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName2));
        }
        int statusId = R.id.txtStatus;
        TextView tVStatus = (TextView) ViewBindings.findChildViewById(view, statusId);
        if (tVStatus != null) {
            int subjectId = R.id.txtSubject;
            TextView tVSubject = (TextView) ViewBindings.findChildViewById(view, subjectId);
            if (tVSubject != null) {
                // viewType 0 gives a HeaderViewHolder, and any other value gives a
                // TicketViewHolder.
                if (viewType == 0) isHeader = true;
                return isHeader ? new HeaderViewHolder(new TicketRowBinding((LinearLayout) view, textVDate, tV, tVStatus, tVSubject, 6)) : new TicketViewHolder(new TicketRowBinding((LinearLayout) view, textVDate, tV, tVStatus, tVSubject));
            }
            String id = view.getResources().getResourceName(subjectId);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        String id2 = view.getResources().getResourceName(statusId);
        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String status = "";
        // Only ticket rows are bound; a header holder passes through with nothing set.
        if (holder instanceof TicketViewHolder) {
            TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
            // Ticket rows read the list item at the same index as their position.
            Ticket item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Ticket ticket = item;

            ticketViewHolder.binding.subjectText.setText(ticket.getSubject());
            TextView textView = ticketViewHolder.binding.statusText;
            String state = ticket.getState();
            // closed, answered, replyed and waiting each map to a fixed label. A null or any other
            // state keeps the initial value of status.
            if (state != null) {
                switch (state) {
                    case "closed":
                        status = "\u0628\u0633\u062a\u0647 \u0634\u062f\u0647";
                        break;
                    case "answered":
                        status = "\u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f\u0647";
                        break;
                    case "replyed":
                        status = "\u067e\u0627\u0633\u062e \u06a9\u0627\u0631\u0628\u0631";
                        break;
                    case "waiting":
                        status = "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0627\u0633\u062e";
                        break;
                    default:
                        break;
                }
            }
            textView.setText(status);
            // A null timestamp clears the date text; otherwise the timestamp is formatted with the
            // pattern Y/m/d.
            ticketViewHolder.binding.dateText.setText(ticket.getTimestamp() != null ? ErrorUtils.formatDate(ticket.getTimestamp(), "Y/m/d") : null);
            // The row number is the holder's adapter position, so the first ticket row after the
            // header shows 1 and the next shows 2.
            ticketViewHolder.binding.rowText.setText(String.valueOf(ticketViewHolder.getAdapterPosition()));
        } else {
            if (!(holder instanceof HeaderViewHolder)) {
                return;
            }
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Ticket getItem(int position) {
        return super.getItem(position);
    }
}
