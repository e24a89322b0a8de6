package livemarket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dalrelix.MarketDiffCallback;
import app.market.favorite.FavoriteMarketListener;
import app.ui.ClickDispatcher3;
import app.ui.MultiClickListener;

import com.app.syrolia.R;
import com.app.syrolia.databinding.ItemMarketBinding;
import com.app.syrolia.live.syrolia.Market;

/** The rows of the live-price markets tab (app.market.SwipeRefreshFragment): every market, with its favourite star. */
public final class LiveMarketAdapter extends ListAdapter<Market, LiveMarketAdapter.LiveMarketViewHolder> {
    public final FavoriteMarketListener listener;

    public LiveMarketAdapter(@NonNull FavoriteMarketListener listener) {
        super(new MarketDiffCallback(3));
        this.listener = listener;
    }

    @NonNull
    @Override
    public LiveMarketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveMarketViewHolder(ItemMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public Market getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMarketViewHolder holder, int position) {
        Market market = getItem(position);
        holder.binding.txtSymbol.setText(market.getSymbol() + ("TMN".equals(market.getType()) ? " / تومان" : " / تتر"));
        holder.binding.txtPrice.setText(market.getPrice() == null ? "-" : market.getPrice());
        holder.binding.txtPercent.setText((Float.parseFloat(market.getPercent()) > 0.0F ? "+" : "") + market.getPercent() + '%');
        holder.binding.txtPercent.setBackgroundTintList(holder.binding.getRoot().getContext().getResources().getColorStateList(Float.parseFloat(market.getPercent()) > 0.0F ? R.color.green : R.color.red));
        holder.binding.imgFavorite.setImageResource(market.isFavorite() ? R.drawable.ic_fill_star : R.drawable.ic_star);
        holder.binding.imgFavorite.setTag(market.isFavorite() ? "1" : "0");
    }

    public final class LiveMarketViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemMarketBinding binding;

        public LiveMarketViewHolder(@NonNull ItemMarketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new MultiClickListener(LiveMarketAdapter.this, this, 8));
            binding.imgFavorite.setOnClickListener(new ClickDispatcher3(LiveMarketAdapter.this, this, 7));
        }
    }
}
