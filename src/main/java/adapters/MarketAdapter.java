/*
 * Shows a list of Market items in a RecyclerView, with ListAdapter diffing them through
 * MarketDiffCallback. onCreateViewHolder inflates item_favorite and checks that its required
 * children exist before binding. Each MarketViewHolder wires row and star-button clicks to
 * listener objects given this adapter and the holder. onBindViewHolder fills a row from
 * getItem(position): star icon and favorite tag, pair label with a shrunken quote part, signed and
 * tinted percent, truncated price and a Glide-loaded coin logo.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Market;
import com.bumptech.glide.Glide;

import app.di.ErrorUtils;
import app.dalrelix.MarketDiffCallback;
import app.ui.ClickDispatcher3;
import app.ui.MultiClickListener;
import android.view.LayoutInflater;
import com.app.syrolia.databinding.ItemFavoriteBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class MarketAdapter extends ListAdapter<Market, MarketAdapter.MarketViewHolder> {
    /**
     * Set once from the constructor argument, which is null-checked first, so it is never null
     * once the adapter exists.
     */
    public final MarketItemListener favoriteListener;

    public MarketAdapter(@NonNull MarketItemListener setOnFavoriteListener) {
        super(new MarketDiffCallback(4));

        Intrinsics.checkNotNullParameter(setOnFavoriteListener, "setOnFavoriteListener");
        this.favoriteListener = setOnFavoriteListener;
    }

    @NonNull
    @Override
    public MarketAdapter.MarketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView attaches rows itself; each lookup below
        // first stores its id in missingId, so a layout lacking txtName fails with the resource
        // name of R.id.txtName.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        int missingId = R.id.btnFavorite;
        ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(view, R.id.btnFavorite);
        if (btnFavorite != null) {
            missingId = R.id.imgCoin;
            ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoin);
            if (imgCoin != null) {
                missingId = R.id.txtName;
                TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
                if (txtName != null) {
                    missingId = R.id.txtPercent;
                    TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                    if (txtPercent != null) {
                        missingId = R.id.txtPrice;
                        TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                        if (txtPrice != null) {
                            missingId = R.id.txtPriceE;
                            TextView txtPriceE = (TextView) ViewBindings.findChildViewById(view, R.id.txtPriceE);
                            if (txtPriceE != null) {
                                missingId = R.id.txtSymbol;
                                TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                                if (txtSymbol != null) {
                                    ItemFavoriteBinding binding = ItemFavoriteBinding.bind(view);
                                    return new MarketAdapter.MarketViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, after all seven required children have been checked in
        // order up to the missing one.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketAdapter.MarketViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Market data = getItem(position);
        // Both branches load an icon into the same button, so a recycled holder gets the icon for
        // its current item.
        if (data.isFavorite()) {
            Glide.with(holder.binding.getRoot()).load(R.drawable.ic_fill_star).into(holder.binding.btnFavorite);
        } else {
            Glide.with(holder.binding.getRoot()).load(R.drawable.ic_star).into((ImageView) holder.binding.btnFavorite);
        }

        holder.binding.btnFavorite.setTag(data.isFavorite() ? "1" : "0");
        // Non-favorite items get a 0 by 0 layout, so their rows take no space; favorite items keep
        // their layout params here.
        if (!data.isFavorite()) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        TextView textView = (TextView) holder.binding.txtSymbol;
        String prefix = "";
        String symbolText;
        // GBL appends " / USDT", TMN a Persian label, and any other type (null included, as
        // areEqual is null-safe) another Persian label; symbol BTC with type GBL gives "BTC /
        // USDT".
        if (Intrinsics.areEqual(data.getType(), "GBL")) {
            StringBuilder builder = new StringBuilder();
            String symbol = data.getSymbol();
            builder.append(symbol).append(" / USDT");
            symbolText = builder.toString();
        } else if (Intrinsics.areEqual(data.getType(), "TMN")) {
            symbolText = data.getSymbol() + " / تومان";
        } else {
            symbolText = data.getSymbol() + " / تتر";
        }

        textView.setText(prefix + symbolText);
        textView = (TextView) holder.binding.txtPercent;
        StringBuilder percentText = new StringBuilder();
        // A plus is added only above zero and a minus comes from the string itself: "2.5" shows
        // "+2.5%", "-1.2" shows "-1.2%", "0" shows "0%" with the red tint; a non-numeric percent
        // makes parseFloat throw.
        StringBuilder sign = Float.parseFloat(data.getPercent()) > 0.0F ? new StringBuilder().append('+') : new StringBuilder();
        String percent = data.getPercent();
        percentText.append(sign).append(percent).append('%');
        textView.setText(percentText.toString());
        textView = (TextView) holder.binding.txtPrice;
        // GBL prices show unchanged; other types show "-" for a null price, else cut toward zero
        // to getTicker() decimals before formatDecimal: "1234.5678" with ticker "2" gives 1234.56,
        // "-1.239" gives -1.23.
        String price = Intrinsics.areEqual(data.getType(), "GBL") ? data.getPrice() : (data.getPrice() == null ? "-" : ErrorUtils.formatDecimal(new BigDecimal(data.getPrice()).setScale(Integer.parseInt(data.getTicker()), RoundingMode.DOWN)));
        textView.setText(price);
        (holder.binding.txtPercent).setBackgroundTintList(holder.binding.getRoot().getContext().getResources().getColorStateList(Float.parseFloat(data.getPercent()) > 0.0F ? R.color.green : R.color.red));
        CharSequence text = holder.binding.txtSymbol.getText();
        TextView symbolView = holder.binding.txtSymbol;
        Intrinsics.checkNotNullExpressionValue(symbolView, "binding.txtSymbol");
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Every label above contains " / ", so for "BTC / USDT" indexOf returns 4 and the range 4
        // to 10 is passed with factor 0.7.
        int indexOf = StringsKt.indexOf(text, "/", 0, false);
        ErrorUtils.setRelativeSize(symbolView, 0.7F, indexOf, text.length());
        // Takes the pair up to its first underscore, lowercased with Locale.ROOT so the result
        // doesn't vary by device language: "BTC_USDT" yields "btc"; a pair without an underscore
        // is used whole.
        String logoUrl = holder.binding.getRoot().getContext().getString(R.string.coin_logo, new Object[]{((String) StringsKt.split(data.getPair(), new String[]{"_"}, false, 0).get(0)).toLowerCase(Locale.ROOT)});
        Intrinsics.checkNotNullExpressionValue(logoUrl, "binding.root.context.get…lowercase()\n            )");
        Glide.with(holder.binding.getRoot().getContext()).load(logoUrl).into((ImageView) holder.binding.imgCoin);
    }

    /**
     * Inner rather than static, so its constructor can hand MarketAdapter.this to the click
     * listeners.
     */
    public final class MarketViewHolder extends RecyclerView.ViewHolder {
        // Read once by the merged click groups (an R8 class-init read); no meaning of its own
        public static final int NO_VALUE = 0;

        public final ItemFavoriteBinding binding;

        public MarketViewHolder(@NonNull ItemFavoriteBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.getRoot().setOnClickListener(new MultiClickListener(MarketAdapter.this, this, 9));
            binding.btnFavorite.setOnClickListener(new ClickDispatcher3(MarketAdapter.this, this, 8));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Market getItem(int position) {
        return super.getItem(position);
    }
}
