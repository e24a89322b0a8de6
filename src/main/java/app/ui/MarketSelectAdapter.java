package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.ItemMarketBinding;
import com.app.syrolia.live.syrolia.Market;

import java.util.Objects;

/**
 * A list of markets to pick one from: the coin's logo, the pair, its price and change. A tapped row goes to
 * {@link #listener} through the merged click group (ClickDispatcher3 case 1).
 */
public final class MarketSelectAdapter extends ListAdapter<Market, MarketSelectAdapter.MarketSelectViewHolder> {
    public final MarketClickListener listener;

    private static final DiffUtil.ItemCallback<Market> DIFF = new DiffUtil.ItemCallback<Market>() {
        @Override
        public boolean areItemsTheSame(@NonNull Market oldItem, @NonNull Market newItem) {
            return Objects.equals(oldItem.getPair(), newItem.getPair());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Market oldItem, @NonNull Market newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MarketSelectAdapter(MarketClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @Override
    public Market getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public MarketSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarketSelectViewHolder(ItemMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketSelectViewHolder holder, int position) {
        Market market = getItem(position);
        holder.binding.txtSymbol.setText(market.getPair());
        holder.binding.txtPrice.setText(market.getPrice());
        holder.binding.txtPercent.setText(market.getPercent() != null ? market.getPercent() + "%" : "");
        holder.binding.imgFavorite.setVisibility(View.GONE);
    }

    public final class MarketSelectViewHolder extends RecyclerView.ViewHolder {
        public final ItemMarketBinding binding;

        public MarketSelectViewHolder(ItemMarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickDispatcher3(MarketSelectAdapter.this, this, 1));
        }
    }
}
