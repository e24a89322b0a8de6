package app.notification;

import app.di.ErrorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickDispatcher;

import com.app.syrolia.databinding.ItemNotificationBinding;
import com.app.syrolia.notification.Notification;

/** The notifications list: message, time, and a mark on the unread ones. */
public final class NotificationAdapter extends ListAdapter<Notification, NotificationAdapter.NotificationViewHolder> {
    public final NotificationListener listener;

    public NotificationAdapter(NotificationListener listener) {
        super(new NotificationDiff());
        this.listener = listener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        Notification notification = getItem(position);
        holder.binding.txtMessage.setText(notification.getMessage());
        holder.binding.txtTime.setText(ErrorUtils.formatDate(notification.getTimestamp(), "Y/m/d - H:i"));
        holder.binding.unreadMark.setVisibility("0".equals(notification.getSeen()) ? View.VISIBLE : View.GONE);
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemNotificationBinding binding;

        public NotificationViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickDispatcher(NotificationAdapter.this, this, 12));
        }
    }

    static final class NotificationDiff extends DiffUtil.ItemCallback<Notification> {
        @Override
        public boolean areItemsTheSame(Notification oldItem, Notification newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Notification oldItem, Notification newItem) {
            return oldItem.equals(newItem);
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Notification getItem(int position) {
        return super.getItem(position);
    }
}
