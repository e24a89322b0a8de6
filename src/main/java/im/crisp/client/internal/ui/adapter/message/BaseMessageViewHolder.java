/*
 * Holds the shared parts of one chat message row: the line layout, the avatar, the content area,
 * and a status area with error and read sub-views. The adapter binds a row by calling setOutgoing
 * before setAvatarVisible, because the avatar rule reads the outgoing flag that setOutgoing
 * stores. The status calls choose which status sub-view, if any, is visible. Subclasses add their
 * own content and may override setTopSpacing.
 */
package im.crisp.client.internal.ui.adapter.message;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.chat.Picker;
import im.crisp.client.internal.data.AvatarLoader;
import im.crisp.client.internal.utils.ClientUtils;
import im.crisp.client.internal.utils.TextFormatter;

class BaseMessageViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout lineView;

    public final AppCompatImageView avatarView;
    public final View contentView;

    private final FrameLayout statusView;
    private final LinearLayout errorStatusView;
    private final LinearLayout readStatusView;

    /**
     * Last value given to setOutgoing; false until it is first called.
     */
    private boolean outgoing;

    public BaseMessageViewHolder(@NonNull View itemView) {
        super(itemView);

        lineView = itemView.findViewById(R.id.crisp_message_line);
        avatarView = itemView.findViewById(R.id.crisp_message_avatar);
        contentView = itemView.findViewById(R.id.crisp_message_content);
        statusView = itemView.findViewById(R.id.crisp_message_status);
        errorStatusView = itemView.findViewById(R.id.crisp_message_status_error);
        final AppCompatTextView errorStatusRetryView = itemView.findViewById(R.id.crisp_message_status_error_retry);
        // The retry label's text from the layout is run through TextFormatter once, when the
        // holder is created, not on each bind.
        errorStatusRetryView.setText(TextFormatter.format(errorStatusRetryView.getText().toString()));
        readStatusView = itemView.findViewById(R.id.crisp_message_status_read);
    }

    public final void bindAvatar(Picker picker) {
        // The avatar is requested at 32 dp, converted to pixels for this device and truncated to
        // an int.
        final int size = (int) ClientUtils.dpToPx(32);
        AvatarLoader.getInstance().loadAvatar(avatarView, size, picker);
    }

    public void setTopSpacing(boolean isLoading) {
        final LinearLayout.LayoutParams contentLP = (LinearLayout.LayoutParams) this.contentView.getLayoutParams();
        // A row that is not loading gets a negative top margin of 8 dp, pulling its content up; a
        // loading row keeps a zero top margin.
        final int marginTop = isLoading ? 0 : (int) ClientUtils.dpToPx(-8);
        contentLP.setMargins(contentLP.leftMargin, marginTop, contentLP.rightMargin, contentLP.bottomMargin);
        this.contentView.setLayoutParams(contentLP);

        // Redraws the parent line after its child's margin changed.
        lineView.invalidate();
    }

    /**
     * Never takes the highlighted branch, so only the error status can show: delivered but not
     * sent shows it, and any other pair hides the whole status area.
     */
    public final void setStatusFlags(boolean isDelivered, boolean isSend) {
        updateStatusVisibility(false, false, isDelivered, isSend);
    }

    /**
     * Branches are checked in order. Highlighted wins and shows the read sub-view, with the
     * container visible only when isRead is true. Otherwise, delivered but unsent shows the error
     * sub-view. Every other case hides all three views.
     */
    public final void updateStatusVisibility(boolean isHighlighted, boolean isRead, boolean isDelivered, boolean isSent) {
        if (isHighlighted) {
            errorStatusView.setVisibility(View.GONE);
            readStatusView.setVisibility(View.VISIBLE);
            statusView.setVisibility(isRead ? View.VISIBLE : View.GONE);
        } else if (isDelivered && !isSent) {
            readStatusView.setVisibility(View.GONE);
            errorStatusView.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            readStatusView.setVisibility(View.GONE);
            errorStatusView.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
        }
    }

    public void setOutgoing(boolean outgoing) {
        this.outgoing = outgoing;
        lineView.setGravity(Gravity.BOTTOM | (outgoing ? Gravity.END : Gravity.START));
        // INVISIBLE rather than GONE keeps the avatar's space in the line while hiding it.
        avatarView.setVisibility(outgoing ? View.INVISIBLE : View.VISIBLE);
    }

    public void setAvatarVisible(boolean visible) {
        // Outgoing rows keep the avatar hidden whatever visible is.
        avatarView.setVisibility(visible && !outgoing ? View.VISIBLE : View.INVISIBLE);
    }
}
