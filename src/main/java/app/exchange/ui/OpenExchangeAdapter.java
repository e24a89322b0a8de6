/*
 * Shows open exchanges in a RecyclerView through a ListAdapter. onCreateViewHolder inflates
 * item_open_exchange, looks up each required child view and wraps them in a ScreenBinding.
 * onBindViewHolder turns one Exchange into display text. It derives an order type from the type
 * code and a trade side from the coin pair, then sets the amounts, the date and the side colour,
 * and loads both coin logos with Glide. A click on a row's container passes the Exchange at that
 * row's current adapter position to the OpenExchangeActionListener.
 */
package app.exchange.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import android.view.LayoutInflater;
import app.ui.binding.ScreenBinding;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.trade.OrderType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OpenExchangeAdapter extends ListAdapter<Exchange, OpenExchangeAdapter.ExchangeViewHolder> {

    /**
     * Receives every row click; set once in the constructor and never replaced.
     */
    public final OpenExchangeActionListener listener;

    public OpenExchangeAdapter(OpenExchangeActionListener setOnOpenExchangeActionListener) {
        super(new AlertTypeDiffCallback(6));
        // Rejects a null listener right away with the parameter name, instead of failing on the
        // first click.
        Intrinsics.checkNotNullParameter(setOnOpenExchangeActionListener, "setOnOpenExchangeActionListener");
        this.listener = setOnOpenExchangeActionListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView only reuses a holder for the
        // same position; onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_exchange, parent, false);
        // Always holds the ID of the view being looked up, so whichever lookup returns null leaves
        // its own ID here for the error below.
        int missingId = R.id.btnRemove;
        TextView btnRemove = (TextView) ViewBindings.findChildViewById(view, R.id.btnRemove);
        if (btnRemove != null) {
            missingId = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(view, R.id.divider3);
            if (divider3 != null) {
                missingId = R.id.imgCoinFrom;
                ImageView imgCoinFrom = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoinFrom);
                if (imgCoinFrom != null) {
                    missingId = R.id.imgCoinTo;
                    ImageView imgCoinTo = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCoinTo);
                    if (imgCoinTo != null) {
                        missingId = R.id.orderType;
                        TextView orderType = (TextView) ViewBindings.findChildViewById(view, R.id.orderType);
                        if (orderType != null) {
                            missingId = R.id.txtDate;
                            TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                            if (txtDate != null) {
                                missingId = R.id.txtFrom;
                                TextView txtFrom = (TextView) ViewBindings.findChildViewById(view, R.id.txtFrom);
                                if (txtFrom != null) {
                                    missingId = R.id.txtFromTitle;
                                    TextView txtFromTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtFromTitle);
                                    if (txtFromTitle != null) {
                                        missingId = R.id.txtTo;
                                        TextView txtTo = (TextView) ViewBindings.findChildViewById(view, R.id.txtTo);
                                        if (txtTo != null) {
                                            missingId = R.id.txtToTitle;
                                            TextView txtToTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtToTitle);
                                            if (txtToTitle != null) {
                                                // Reached only when all ten child views were found;
                                                // any null stops the nested checks.
                                                ScreenBinding binding = new ScreenBinding((ConstraintLayout) view, btnRemove,
                                                        divider3, imgCoinFrom, imgCoinTo, orderType, txtDate, txtFrom,
                                                        txtFromTitle, txtTo, txtToTitle);
                                                return new ExchangeViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if txtDate is missing from the layout, missingId is R.id.txtDate and the
        // exception names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ExchangeViewHolder exchangeviewholder, int i) {
        Intrinsics.checkNotNullParameter(exchangeviewholder, "holder");
        Object obj = getItem(i);
        // Fails with the expression text if the list holds a null entry at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        Exchange exchange = (Exchange) obj;
        // Any exception in the body below ends binding quietly, so the row keeps whatever was set
        // before the throw, possibly values from an earlier bind.
        try {
            String type = exchange.getType();
            // The type code is matched without regard to case: "L" and "l" both give LIMIT, "s"
            // gives STOP_LIMIT, and any other value, null included, gives MARKET.
            String s = type != null ? type.toLowerCase(Locale.ROOT) : null;
            OrderType orderType;
            if (Intrinsics.areEqual(s, "l")) {
                orderType = OrderType.LIMIT;
            } else if (Intrinsics.areEqual(s, "s")) {
                orderType = OrderType.STOP_LIMIT;
            } else {
                orderType = OrderType.MARKET;
            }
            String s2 = orderType.toString();

            String fromCoin = exchange.getFromCoin();
            // Coin names are upper-cased only for the side test below; the original strings are
            // still used for labels and lower-cased for logo URLs.
            String fromUpper = fromCoin != null ? fromCoin.toUpperCase(Locale.ROOT) : null;
            String toCoin = exchange.getToCoin();
            String toUpper = toCoin != null ? toCoin.toUpperCase(Locale.ROOT) : null;
            // Trade side derived from the coin pair
            if (Intrinsics.areEqual(fromUpper, "TMN") && Intrinsics.areEqual(toUpper, "USDT")) {
                // The side checks run in a fixed order, so exact TMN/USDT pairs are handled first.
                // For example, from "usdt" to "btc" fails the first three tests and is set to buy
                // by the USDT-source rule. From "btc" to "tmn" is set to sell, and from "btc" to
                // "eth" is set to convert.
                s = "buy";
            } else if (Intrinsics.areEqual(fromUpper, "USDT") && Intrinsics.areEqual(toUpper, "TMN")) {
                s = "sell";
            } else if (Intrinsics.areEqual(fromUpper, "TMN")) {
                s = "buy";
            } else if (Intrinsics.areEqual(fromUpper, "USDT")) {
                s = "buy";
            } else if (Intrinsics.areEqual(toUpper, "TMN")) {
                s = "sell";
            } else if (Intrinsics.areEqual(toUpper, "USDT")) {
                s = "sell";
            } else {
                s = "convert";
            }
            String s1;
            // Picks the Persian text shown for each side, with convert as the fallback for
            // anything that is neither sell nor buy.
            if (Intrinsics.areEqual(s, "sell")) {
                s1 = "فروش";
            } else if (Intrinsics.areEqual(s, "buy")) {
                s1 = "خرید";
            } else {
                s1 = "تبدیل";
            }
            ScreenBinding binding = exchangeviewholder.binding;
            // The subtitle joins the order type's text and the side label with a slash.
            binding.subtitle.setText(s2 + '/' + s1);
            // The position parameter is reused to hold the resolved colour int: red for sell,
            // green for buy and the link colour for convert.
            if (Intrinsics.areEqual(s, "sell")) {
                i = ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.red
                );
            } else if (Intrinsics.areEqual(s, "buy")) {
                i = ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.green
                );
            } else {
                i = ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.link
                );
            }
            binding.subtitle.setTextColor(i);
            ((TextView) binding.image).setText(
                    (new StringBuilder()).append(ErrorUtils.formatDecimal(new BigDecimal(exchange.getAmountFrom())))
                            .append(' ').append(fromCoin != null ? ErrorUtils.coinLabel(fromCoin) : null).toString()
            );
            ((TextView) binding.avatar).setText(
                    (new StringBuilder()).append(ErrorUtils.formatDecimal(new BigDecimal(exchange.getAmountTo())))
                            .append(' ').append(toCoin != null ? ErrorUtils.coinLabel(toCoin) : null).toString()
            );
            ((TextView) binding.label).setText(ErrorUtils.formatDate(exchange.getTs(), "Y/m/d - H:i:s"));

            // Logo URLs are built from the lower-cased coin names through the coin_logo format
            // string; a null coin is passed to the format as null.
            String fromLower = fromCoin != null ? fromCoin.toLowerCase(Locale.ROOT) : null;
            String toLower = toCoin != null ? toCoin.toLowerCase(Locale.ROOT) : null;
            Context context = binding.getRoot().getContext();
            Log.d("DEVTAG", "from: " + context.getString(R.string.coin_logo, new Object[]{fromLower}));
            Log.d("DEVTAG", "to: " + context.getString(R.string.coin_logo, new Object[]{toLower}));

            // CircleCrop clips each logo to a circle, and dontAnimate shows the loaded image
            // without a transition.
            Glide.with(binding.getRoot())
                    .load(context.getString(R.string.coin_logo, new Object[]{fromLower}))
                    .transform(new CircleCrop())
                    .dontAnimate()
                    .into((ImageView) binding.button);
            Glide.with(binding.getRoot())
                    .load(context.getString(R.string.coin_logo, new Object[]{toLower}))
                    .transform(new CircleCrop())
                    .dontAnimate()
                    .into((ImageView) binding.card);
        } catch (Exception exception1) {
            return;
        }
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's listener and getItem.
     */
    public final class ExchangeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        /**
         * Built in onCreateViewHolder with every required child present, so binding code needs no
         * null checks on its views.
         */
        public final ScreenBinding binding;

        public ExchangeViewHolder(ScreenBinding screenbinding) {
            super(screenbinding.getRoot());
            binding = screenbinding;
            // Only the container view receives clicks.
            View item = binding.containerLayout;
            item.setOnClickListener((view) -> {
                // The position is read at click time, not captured when the holder is bound, so
                // the click maps to the item that is there now.
                int pos = getBindingAdapterPosition();
                // -1 is RecyclerView's NO_POSITION, returned while the holder is not bound or its
                // item is being removed; such clicks are dropped.
                if (pos != -1) {
                    listener.onExchangeAction(OpenExchangeAdapter.this.getItem(pos));
                }
            });
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Exchange getItem(int position) {
        // Only widens access; the item still comes from the list last submitted to the
        // ListAdapter.
        return super.getItem(position);
    }
}
