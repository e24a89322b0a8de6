package app.alert.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.kyc.dialog.ListenerClickHandler;

/**
 * A plain list of text items to pick one from (one line each). A tapped row goes through the merged click group
 * (ListenerClickHandler case 4) to its holder, which hands the item to {@link #listener}.
 */
public final class ItemAdapter extends ListAdapter<String, ItemAdapter.ViewHolder> {
    /** Told which item was picked. */
    public interface OnItemPicked {
        void onItemPicked(int position, String item);
    }

    public final OnItemPicked listener;

    private static final DiffUtil.ItemCallback<String> DIFF = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };

    public ItemAdapter(OnItemPicked listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder((TextView) row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(getItem(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /** Read once by the merged click group (an R8 class-init read); no meaning of its own. */
        public static final int DEFAULT_VALUE = 0;
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
            text.setOnClickListener(new ListenerClickHandler(this, 4));
        }

        /** The row was tapped: its item goes to the adapter's listener. */
        public void onItemClick() {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemPicked(position, getItem(position));
            }
        }
    }
}
