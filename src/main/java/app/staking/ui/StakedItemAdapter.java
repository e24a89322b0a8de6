package app.staking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.ItemStakedItemBinding;
import com.app.syrolia.staking.StakedItem;

import java.util.Objects;

import app.ui.ClickDispatcher3;

/**
 * The user's stakes: coin, amount, APY and status of each. A tapped row goes to {@link #listener} through the
 * merged click group (ClickDispatcher3 case 11).
 */
public final class StakedItemAdapter extends ListAdapter<StakedItem, StakedItemAdapter.StakedItemViewHolder> {
    public final StakedItemCallback listener;

    private static final DiffUtil.ItemCallback<StakedItem> DIFF = new DiffUtil.ItemCallback<StakedItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull StakedItem oldItem, @NonNull StakedItem newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull StakedItem oldItem, @NonNull StakedItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    public StakedItemAdapter(StakedItemCallback listener) {
        super(DIFF);
        this.listener = listener;
    }

    @Override
    public StakedItem getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public StakedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StakedItemViewHolder(ItemStakedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StakedItemViewHolder holder, int position) {
        StakedItem item = getItem(position);
        holder.binding.txtCoin.setText(item.getCoin());
        holder.binding.txtAmount.setText(item.getAmount());
        holder.binding.txtApy.setText(item.getApy() != null ? item.getApy() + "%" : "");
        holder.binding.txtStatus.setText(item.getStatus());
    }

    public final class StakedItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemStakedItemBinding binding;

        public StakedItemViewHolder(ItemStakedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickDispatcher3(StakedItemAdapter.this, this, 11));
        }
    }
}
