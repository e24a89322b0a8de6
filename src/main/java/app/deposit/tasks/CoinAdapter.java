/*
 * Pages Coin items into a RecyclerView. Each row shows the coin name in parentheses, its symbol,
 * and a circle-cropped logo loaded by Glide from a string built from the lowercase symbol. Rows
 * are inflated with AnnouncementBinding, and the click listener is attached once per view holder.
 * itemAt exposes the paged item so the click path can find the coin by position.
 */
package app.deposit.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;
import helpers.GlideRequestHelper;
import app.dalrelix.MarketDiffCallback;
import app.paging.AnnouncementBinding;
import app.ui.ClickDispatcher3;

import java.util.Locale;

public final class CoinAdapter extends PagingDataAdapter {
    public final CoinActionListener listener;

    public CoinAdapter(CoinActionListener setOnCoinActionListener) {
        super(new MarketDiffCallback(2));
        this.listener = setOnCoinActionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AnnouncementBinding binding = AnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CoinViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        CoinViewHolder holder = (CoinViewHolder) holder1;
        // PagingDataAdapter may return null for a position whose item is not loaded yet, hence the
        // null guards below. The symbol TMN gets an empty name and a fixed label in place of its
        // symbol. Other coins show "(name)": Bitcoin gives "(Bitcoin)", and a null currency gives
        // "(null)", because StringBuilder appends null as text.
        final Coin currency = (Coin) getItem(position);

        ((TextView) holder.binding.nameText).setText(Intrinsics.areEqual((currency != null ? currency.getSymbol() : null), "TMN") ? "" : new StringBuilder().append('(').append((currency != null ? currency.getName() : null)).append(')').toString());
        ((TextView) holder.binding.symbolText).setText(
                Intrinsics.areEqual((currency != null ? currency.getSymbol() : null), "TMN") ?
                        "تومان" : (currency != null ? currency.getSymbol() : null));

        String symbol = null;
        // Locale.ROOT keeps the lowercasing independent of the device locale, so BTC becomes btc
        // before it is formatted into coin_logo. A null currency or symbol leaves null, which the
        // formatter writes as null.
        if (currency != null && currency.getSymbol() != null) {
            symbol = currency.getSymbol().toLowerCase(Locale.ROOT);
        }
        ((RequestBuilder) ((RequestBuilder) GlideRequestHelper.prepare(Glide.with(holder.binding.getRoot())
                .load(holder.binding.getRoot().getContext().getString(R.string.coin_logo, symbol)))).circleCrop())
                .into((ImageView) holder.binding.icon);

    }

    public final class CoinViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;

        public final AnnouncementBinding binding;

        public CoinViewHolder(AnnouncementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once when the holder is created, not at each bind, so the listener is not
            // rebuilt for every rebound row.
            binding.getRoot().setOnClickListener(new ClickDispatcher3(CoinAdapter.this, this, 5));
        }
    }

    /** The coin at a position, for the row click (ClickDispatcher3 case 5); getItem is protected in PagingDataAdapter. */
    public final Coin itemAt(int position) {
        return (Coin) getItem(position);
    }
}
