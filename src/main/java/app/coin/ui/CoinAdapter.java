/*
 * Binds a list of HotCoin items into item_hot_coin rows. Each row shows a rank, name, symbol,
 * signed percent change tinted green or red, a circular Glide logo, a tmn price and a dollar
 * price. The tmn price is truncated to a precision that depends on its size. ListAdapter diffs
 * each submitted list through MarketDiffCallback, so callers replace lists rather than mutate
 * them. Every row's root gets a ClickDispatcher3 built from the adapter and the holder. The
 * CoinClickListener given at construction is kept in a public field.
 */
package app.coin.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.dalrelix.MarketDiffCallback;
import app.di.ErrorUtils;
import app.ui.ClickDispatcher3;
import com.app.syrolia.databinding.ItemHotCoinBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class CoinAdapter extends ListAdapter {

    /**
     * Public so objects outside the adapter, such as the row click dispatcher, can reach the
     * listener.
     */
    public final CoinClickListener listener;

    public CoinAdapter(CoinClickListener listener) {
        // ListAdapter compares old and new lists with this callback to work out row inserts, moves
        // and changes.
        super(new MarketDiffCallback(1));
        this.listener = listener;
    }

    /** The coin at [position]; public for the click listener of its rows. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder, so the cast to this adapter's ViewHolder
        // holds.
        final ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");

        // Every item is treated as a HotCoin. The rank is adapter position plus one, so the first
        // row shows 1. The '+' is added only for a strictly positive percent: 2.5 shows "+2.5%"
        // and -1.2 shows "-1.2%" from the float's own sign. Zero shows "0.0%" with the red tint,
        // because the tint uses the same > 0 test.
        final HotCoin coin = (HotCoin) obj;
        ((TextView) viewHolder.binding.txtRow).setText(String.valueOf(viewHolder.getAdapterPosition() + 1));
        ((TextView) viewHolder.binding.txtName).setText(coin.getName());
        ((TextView) viewHolder.binding.txtSymbol).setText(coin.getSymbol());
        ((TextView) viewHolder.binding.txtPercent).setText((coin.getPercent() > 0.0F ? new StringBuilder().append('+') : new StringBuilder()).append(coin.getPercent()).append('%').toString());
        ((TextView) viewHolder.binding.txtPercent).setBackgroundTintList(viewHolder.binding.getRoot().getContext().getResources().getColorStateList(coin.getPercent() > 0.0F ? R.color.green : R.color.red));

        // The logo URL comes from formatting R.string.coin_logo with the lowercased symbol.
        // Locale.ROOT keeps the lowercasing independent of the device locale; under Turkish rules,
        // for example, "I" would lowercase to a dotless i.
        RequestManager requestManager = Glide.with(viewHolder.binding.getRoot());
        Context context = viewHolder.binding.getRoot().getContext();
        Object[] args = new Object[1];
        String symbol = coin.getSymbol();
        Locale locale = Locale.ROOT;
        String lowerSymbol = (symbol).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        args[0] = lowerSymbol;

        // A solid colour fills the ImageView until the logo loads. circleCropTransform then crops
        // the loaded image to a circle.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) requestManager.load(context.getString(R.string.coin_logo, args))
                .placeholder(new ColorDrawable(Color.parseColor("#F0F0F0")));
        requestBuilder.apply(RequestOptions.circleCropTransform()).into((ImageView) viewHolder.binding.imgLogo);

        TextView tmnView = (TextView) viewHolder.binding.txtPrice;
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        BigDecimal tmn = new BigDecimal(coin.getTmn());

        // Precision by magnitude, always truncating with RoundingMode.DOWN. Values of 25 and up
        // keep no decimals: 30.9 shows 30. From 5 to under 25 they keep 3: 12.34567 shows 12.345.
        // From 0.5 to under 5 they keep 5. Anything smaller keeps 6, and that includes negative
        // values.
        if (tmn.compareTo(new BigDecimal(25)) >= 0) {
            tmn = tmn.setScale(0, RoundingMode.DOWN);
            String message = "this.setScale(0, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        } else if (tmn.compareTo(new BigDecimal(5)) >= 0 && tmn.compareTo(new BigDecimal(25)) < 0) {
            tmn = tmn.setScale(3, RoundingMode.DOWN);
            String message = "this.setScale(3, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        } else if (tmn.compareTo(new BigDecimal(0.5)) >= 0 && tmn.compareTo(new BigDecimal(5)) < 0) {
            tmn = tmn.setScale(5, RoundingMode.DOWN);
            String message = "this.setScale(5, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        } else {
            tmn = tmn.setScale(6, RoundingMode.DOWN);
            String message = "this.setScale(6, RoundingMode.DOWN)";
            Intrinsics.checkNotNullExpressionValue(tmn, message);
        }

        // The truncated value goes through ErrorUtils.formatNumber and is followed by a space and
        // a fixed unit label. The dollar price below is shown as getPrice returns it, prefixed
        // with '$'.
        tmnView.setText(stringBuilder.append(ErrorUtils.formatNumber(tmn)).append(" ").append("تومان").toString());
        ((TextView) viewHolder.binding.txtPriceE).setText(new StringBuilder().append('$').append(coin.getPrice()).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_coin, parent, false);
        // id always holds the view being looked up. If a lookup fails, the exception names the
        // first missing view; a layout without txtPercent reports R.id.txtPercent.
        int id = R.id.imgLogo;
        final ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLogo);
        if (imgLogo != null) {
            id = R.id.txtName;
            final TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                id = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    id = R.id.txtPrice;
                    final TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                    if (txtPrice != null) {
                        id = R.id.txtPriceE;
                        final TextView txtPriceE = (TextView) ViewBindings.findChildViewById(view, R.id.txtPriceE);
                        if (txtPriceE != null) {
                            id = R.id.txtRow;

                            final TextView txtRow = (TextView) ViewBindings.findChildViewById(view, R.id.txtRow);
                            if (txtRow != null) {
                                id = R.id.txtSymbol;
                                final TextView txtSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.txtSymbol);
                                if (txtSymbol != null) {
                                    // The binding is built only after all seven required child
                                    // views are found.
                                    final ItemHotCoinBinding binding = ItemHotCoinBinding.bind(view);
                                    return new ViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * An inner class, so it can hand CoinAdapter.this to the click dispatcher.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemHotCoinBinding binding;

        public ViewHolder(ItemHotCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder, with the adapter and the holder but no
            // coin. A recycled holder is therefore not tied to the item it showed first.
            this.binding.getRoot().setOnClickListener(new ClickDispatcher3(CoinAdapter.this, this, 4));
        }
    }

}
