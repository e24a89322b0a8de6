/*
 * Renders Depth market pairs as rows. Each row shows a coin logo, a favorite star, the pair symbol
 * with a dimmed and shrunk quote label, the last price truncated to the pair's decimal count, and
 * a signed, colored percent change. ListAdapter diffs submitted lists through
 * AlertTypeDiffCallback. onCreateViewHolder binds the row layout's five child views, and each
 * holder wires row clicks and favorite clicks to dispatchers that get the adapter and the holder.
 */
package app.trade.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Depth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.di.ErrorUtils;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import java.util.Arrays;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher;
import app.ui.ClickDispatcher2;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class DepthAdapter extends ListAdapter<Depth, DepthAdapter.DepthViewHolder2> {

    /**
     * Callback supplied by the owner; the constructor rejects null.
     */
    public final DepthListener listener;

    public DepthAdapter(DepthListener setOnDepthActionListener) {
        // Hands a diff callback to ListAdapter, so a newly submitted list updates only the rows
        // that changed.
        super(new AlertTypeDiffCallback(12));
        Intrinsics.checkNotNullParameter(setOnDepthActionListener, "setOnDepthActionListener");
        this.listener = setOnDepthActionListener;
    }

    @Override
    public void onBindViewHolder(DepthViewHolder2 holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Depth item = (Depth) getItem(position);
        // Favorite state chooses between the ic_fill_star and ic_star drawables; the tag then
        // records the same state as "1" or "0".
        if (item.isFavorite()) {
            Glide.with(holder.binding.getRoot()).load(R.drawable.ic_fill_star).into(holder.binding.btnFavorite);
        } else {
            Glide.with(holder.binding.getRoot()).load(R.drawable.ic_star).into(holder.binding.btnFavorite);
        }
        holder.binding.btnFavorite.setTag(item.isFavorite() ? "1" : "0");
        TextView symbolView = holder.binding.txtSymbol;
        String pair = item.getPair();
        // The pair must contain an underscore. "BTC_TMN" splits into ["BTC", "TMN"], and index 1
        // is the quote; a pair with no underscore throws IndexOutOfBoundsException.
        CharSequence coinTwo = (CharSequence) Arrays.asList(pair.split("_")).get(1);
        // Example: symbol BTC with quote TMN shows "BTC / " followed by the first label. Any other
        // quote, such as USDT, gets the second label.
        symbolView.setText(Intrinsics.areEqual(coinTwo, "TMN") ? item.getSymbol() + " / تومان" : item.getSymbol() + " / تتر");
        CharSequence text = holder.binding.txtSymbol.getText();
        TextView txtSymbol = holder.binding.txtSymbol;
        Intrinsics.checkNotNullExpressionValue(txtSymbol, "binding.txtSymbol");
        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        int secondaryColor = ContextCompat.getColor(context, R.color.colorSecondaryText);
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // Dim the quote currency after the "/" separator.
        ErrorUtils.setColorSpan(txtSymbol, secondaryColor, StringsKt.indexOf(text, "/", 0, false), text.length());
        TextView txtPercent = holder.binding.txtPercent;
        // Only values strictly above zero count as rising, so "0" and negative values are red. A
        // non-numeric percent throws NumberFormatException.
        boolean isRising = Float.parseFloat(item.getPercent()) > ((float) 0);
        Context context2 = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        txtPercent.setTextColor(ContextCompat.getColor(context2, isRising ? R.color.green : R.color.red));
        TextView txtSymbol2 = holder.binding.txtSymbol;
        Intrinsics.checkNotNullExpressionValue(txtSymbol2, "binding.txtSymbol");
        // For "BTC / …" the slash sits at index 4, so both the color span and this 0.7 size span
        // cover index 4 to the end. The text is always built with " / ", so the index is never -1.
        ErrorUtils.setRelativeSize(txtSymbol2, 0.7f, StringsKt.indexOf(text, "/", 0, false), text.length());
        String coinOne = (String) Arrays.asList(item.getPair().split("_")).get(0);
        // The logo address is the coin_logo string resource formatted with the base coin in lower
        // case; BTC becomes btc.
        String coinLogoUrl = holder.binding.getRoot().getContext().getString(R.string.coin_logo, coinOne.toLowerCase(Locale.ROOT));
        Intrinsics.checkNotNullExpressionValue(coinLogoUrl, "binding.root.context.get…lowercase()\n            )");
        ((RequestBuilder) Glide.with(holder.binding.getRoot().getContext()).load(coinLogoUrl).circleCrop()).into(holder.binding.imgCoin);
        // Example: "2.5" shows "+2.5%", "-1.2" shows "-1.2%", and "0" shows "0%" with no sign.
        holder.binding.txtPercent.setText(new StringBuilder().append(Float.parseFloat(item.getPercent()) > ((float) 0) ? new StringBuilder().append('+').append(item.getPercent()).toString() : item.getPercent()).append('%').toString());
        // The ticker is read as a count of decimals, and RoundingMode.DOWN truncates. Price
        // "123.4567" with ticker "2" becomes 123.45 before formatPrice.
        holder.binding.txtPrice.setText(ErrorUtils.formatPrice(new BigDecimal(item.getLastTransaction().getPrice()).setScale(Integer.parseInt(item.getTicker()), RoundingMode.DOWN)));
        DepthPairItemBinding itemBinding = holder.binding;
        // The percent badge tint follows the same above-zero rule as the text color.
        itemBinding.txtPercent.setBackgroundTintList(itemBinding.getRoot().getContext().getResources().getColorStateList(Float.parseFloat(item.getPercent()) > ((float) 0) ? R.color.green : R.color.red));
    }

    @Override
    public DepthViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_depth_pair, parent, false);
        // i tracks the id currently being looked up, so the exception names the first child view
        // that is missing.
        int i = R.id.btnFavorite;
        ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btnFavorite);
        if (btnFavorite != null) {
            i = R.id.imgCoin;
            ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgCoin);
            if (imgCoin != null) {
                i = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtPercent);
                if (txtPercent != null) {
                    i = R.id.txtPrice;
                    TextView txtPrice = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtPrice);
                    if (txtPrice != null) {
                        i = R.id.txtSymbol;
                        TextView txtSymbol = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtSymbol);
                        if (txtSymbol != null) {
                            return new DepthViewHolder2(new DepthPairItemBinding((ConstraintLayout) viewInflate, btnFavorite, imgCoin, txtPercent, txtPrice, txtSymbol));
                        }
                    }
                }
            }
        }
        // Reached only when one of the five child views is absent from item_depth_pair.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public final class DepthViewHolder2 extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        /**
         * Holds the five views bound in onCreateViewHolder.
         */
        public final DepthPairItemBinding binding;

        public DepthViewHolder2(DepthPairItemBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
            // Listeners are set once, when the holder is created, not on every bind. Each
            // dispatcher receives both the adapter and this holder.
            bind.getRoot().setOnClickListener(new ClickDispatcher(DepthAdapter.this, this, 15));
            bind.btnFavorite.setOnClickListener(new ClickDispatcher2(this, DepthAdapter.this, 10));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Depth getItem(int position) {
        // Delegates to ListAdapter's current list; an out-of-range position throws.
        return super.getItem(position);
    }
}
