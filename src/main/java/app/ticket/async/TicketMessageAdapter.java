/*
 * RecyclerView list adapter that shows a ticket's messages in two layouts chosen per message: the
 * user's own messages and all others. getItemViewType picks the type from the message side.
 * onCreateViewHolder inflates the matching layout and checks each required child view.
 * onBindViewHolder sets the text and date and attaches a click handler holding the bound message.
 * The other-side layout must also contain an avatar image.
 */
package app.ticket.async;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher3;
import app.ui.MultiClickListener;
import app.dalrelix.MarketDiffCallback;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.ticket.TicketMessage;

import kotlin.jvm.internal.Intrinsics;

public final class TicketMessageAdapter extends ListAdapter<TicketMessage, RecyclerView.ViewHolder> {
    /**
     * Callback for message clicks; the constructor rejects null, and the click handlers are handed
     * this adapter.
     */
    public final TicketMessageListener listener;

    /**
     * Holds a row inflated from item_ticket_me, used for messages whose side is user.
     */
    public final class MyMessageViewHolder extends RecyclerView.ViewHolder {
        public final TicketMessageBinding binding;
        public static final int VIEW_TYPE_ME = 0;

        public MyMessageViewHolder(TicketMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds a row inflated from item_ticket_other, used for every message whose side is not user,
     * including a null side.
     */
    public final class OtherMessageViewHolder extends RecyclerView.ViewHolder {
        public final TicketMessageBinding binding;
        public static final int VIEW_TYPE_OTHER = 0;

        public OtherMessageViewHolder(TicketMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Messages sent by the user use view type 0, all others 1
    @Override
    public final int getItemViewType(int position) {
        // areEqual is null-safe, so a null side gives 1. For sides user, agent and null the types
        // are 0, 1, 1.
        return !Intrinsics.areEqual((Object) getItem(position).getSide(), (Object) "user") ? 1 : 0;
    }

    public TicketMessageAdapter(TicketMessageListener onTicketMessageClickListener) {
        // Submitted lists are diffed with this callback before any row updates.
        super(new MarketDiffCallback(8));
        Intrinsics.checkNotNullParameter(onTicketMessageClickListener, "onTicketMessageClickListener");
        this.listener = onTicketMessageClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // One inflater, built from the parent's context, serves both branches.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // Inflated unattached, because RecyclerView adds the row itself.
            View view = layoutInflaterFrom.inflate(R.layout.item_ticket_me, parent, false);
            int footerId = R.id.footer;
            TextView textViewFindChildViewById = (TextView) ViewBindings.findChildViewById(view, footerId);
            // The user layout must hold footer, guideline2, header, txtContent and txtDate. Each
            // absent view throws NullPointerException with its resource name, so layout edits must
            // keep these ids.
            if (textViewFindChildViewById == null) {
                String strGetResourceName = view.getResources().getResourceName(footerId);
                throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName));
            }
            // The guideline is looked up and stored in the binding just like the text views.
            int guidelineId = R.id.guideline2;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, guidelineId);
            if (guideline == null) {
                String strGetResourceName2 = view.getResources().getResourceName(guidelineId);
                throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName2));
            }
            int headerId = R.id.header;
            TextView textViewFindChildViewById2 = (TextView) ViewBindings.findChildViewById(view, headerId);
            if (textViewFindChildViewById2 == null) {
                String strGetResourceName3 = view.getResources().getResourceName(headerId);
                throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName3));
            }
            int contentId = R.id.txtContent;
            TextView txtContent = (TextView) ViewBindings.findChildViewById(view, contentId);
            if (txtContent == null) {
                String strGetResourceName4 = view.getResources().getResourceName(contentId);
                throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName4));
            }
            int dateId = R.id.txtDate;
            TextView textViewFindChildViewById3 = (TextView) ViewBindings.findChildViewById(view, dateId);
            if (textViewFindChildViewById3 == null) {
                String strGetResourceName5 = view.getResources().getResourceName(dateId);
                throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName5));
            }
            // Six-part binding: root, footer, guideline, header, content and date, with no avatar.
            TicketMessageBinding searchHeaderBinding = new TicketMessageBinding((ConstraintLayout) view, textViewFindChildViewById, guideline, textViewFindChildViewById2, txtContent, textViewFindChildViewById3);
            return new MyMessageViewHolder(searchHeaderBinding);
        }
        // Every view type other than 0 lands here.
        View view2 = layoutInflaterFrom.inflate(R.layout.item_ticket_other, parent, false);
        int footerId = R.id.footer;
        // The other-side layout is checked for footer, guideline2, header, imgAvatarMessage,
        // txtContent and txtDate, in that order, and the first absent one throws.
        TextView textViewFindChildViewById4 = (TextView) ViewBindings.findChildViewById(view2, footerId);
        if (textViewFindChildViewById4 == null) {
            String strGetResourceName6 = view2.getResources().getResourceName(footerId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName6));
        }
        int guidelineId = R.id.guideline2;
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view2, guidelineId);
        if (guideline2 == null) {
            String strGetResourceName7 = view2.getResources().getResourceName(guidelineId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName7));
        }
        int headerId = R.id.header;
        TextView textViewFindChildViewById5 = (TextView) ViewBindings.findChildViewById(view2, headerId);
        if (textViewFindChildViewById5 == null) {
            String strGetResourceName8 = view2.getResources().getResourceName(headerId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName8));
        }
        // The avatar image is required only in this other-side layout.
        int avatarId = R.id.imgAvatarMessage;
        ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(view2, avatarId);
        if (imgAvatar == null) {
            String strGetResourceName9 = view2.getResources().getResourceName(avatarId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName9));
        }
        int contentId = R.id.txtContent;
        TextView txtContent2 = (TextView) ViewBindings.findChildViewById(view2, contentId);
        if (txtContent2 == null) {
            String strGetResourceName10 = view2.getResources().getResourceName(contentId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName10));
        }
        int dateId = R.id.txtDate;
        TextView textViewFindChildViewById6 = (TextView) ViewBindings.findChildViewById(view2, dateId);
        if (textViewFindChildViewById6 == null) {
            String strGetResourceName11 = view2.getResources().getResourceName(dateId);
            throw new NullPointerException("Missing required view with ID: ".concat(strGetResourceName11));
        }
        // Seven-part binding that adds the avatar between header and content.
        TicketMessageBinding fingerprintBinding = new TicketMessageBinding((ConstraintLayout) view2, textViewFindChildViewById4, guideline2, textViewFindChildViewById5, imgAvatar, txtContent2, textViewFindChildViewById6);
        return new OtherMessageViewHolder(fingerprintBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each holder type is bound from the item at its position; any other holder type is left
        // untouched.
        if (holder instanceof MyMessageViewHolder) {
            MyMessageViewHolder myMessageViewHolder = (MyMessageViewHolder) holder;
            // The item is read at bind time, so a recycled holder shows the message now at that
            // position.
            Object objA = getItem(position);
            // A null item throws NullPointerException with a message naming getItem(position).
            Intrinsics.checkNotNullExpressionValue(objA, "getItem(position)");
            // Own rows put the message text in the content view and format the date with the
            // pattern Y/m/d H:i.
            TicketMessage ticketMessage = (TicketMessage) objA;

            ((TextView) myMessageViewHolder.binding.contentText).setText(ticketMessage.getMsg());
            ((TextView) myMessageViewHolder.binding.dateText).setText(ErrorUtils.formatDate(ticketMessage.getTimestamp(), "Y/m/d H:i"));
            View view = myMessageViewHolder.binding.getRoot();
            final TicketMessageAdapter ticketMessageAdapter = TicketMessageAdapter.this;

            // A new listener is set on every bind, replacing the old one, so a click reports the
            // message bound last. Own messages use MultiClickListener.
            view.setOnClickListener(new MultiClickListener(ticketMessageAdapter, ticketMessage, 13));
            return;
        } else {
            if (holder instanceof OtherMessageViewHolder) {

                OtherMessageViewHolder myMessageViewHolder = (OtherMessageViewHolder) holder;

                Object objA = getItem(position);
                Intrinsics.checkNotNullExpressionValue(objA, "getItem(position)");
                // Other-side rows fill the same content and date views, with the same pattern, as
                // own rows.
                TicketMessage ticketMessage = (TicketMessage) objA;

                ((TextView) myMessageViewHolder.binding.contentText).setText(ticketMessage.getMsg());
                ((TextView) myMessageViewHolder.binding.dateText).setText(ErrorUtils.formatDate(ticketMessage.getTimestamp(), "Y/m/d H:i"));
                View view = myMessageViewHolder.binding.getRoot();
                final TicketMessageAdapter ticketMessageAdapter = TicketMessageAdapter.this;

                // Other-side rows get a ClickDispatcher3 instead, built from the same adapter,
                // message and 13.
                view.setOnClickListener(new ClickDispatcher3(ticketMessageAdapter, ticketMessage, 13));
            }
        }
    }
}
