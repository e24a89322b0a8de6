/*
 * Shows exchange history rows in a RecyclerView. onCreateViewHolder inflates item_exchange and
 * binds its required views into a ChartPriceBinding, and onBindViewHolder fills one row from the
 * Exchange at that position. Binding derives an order type from the exchange's type code and a
 * buy, sell or convert side from its two coin codes. It also sets a label and colour from these,
 * and status text and colours from the raw status and ExchangeStatus. Row taps go through a
 * ClickDispatcher built with this adapter and the holder. List changes are diffed by
 * ItemDiffCallback.
 */
package app.exchange.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher;
import app.ui.ItemDiffCallback;
import android.view.LayoutInflater;
import app.ui.binding.ChartPriceBinding;

import androidx.core.content.ContextCompat;
import com.app.syrolia.R;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeStatus;
import com.app.syrolia.trade.OrderType;

import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeListAdapter extends ListAdapter<Exchange, RecyclerView.ViewHolder> {

    /**
     * Selection callback passed in by the owning screen.
     */
    public final ExchangeSelectionListener listener;

    public ExchangeListAdapter(ExchangeSelectionListener setOnExchangeActionListener) {
        // The diff callback decides which rows are inserted, moved or rebound when a new list is
        // submitted.
        super(new ItemDiffCallback(6));
        this.listener = setOnExchangeActionListener;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the position itself as the view type, so every position counts as its own type.
        // onCreateViewHolder ignores the type and always builds the same row layout.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other class are left as they are.
        if (holder instanceof ExchangeViewHolder) {
            ExchangeViewHolder exchangeHolder = (ExchangeViewHolder)holder;
            Object objA = getItem(i);
            Intrinsics.checkNotNullExpressionValue(objA, "getItem(position)");
            Exchange exchange = (Exchange)objA;
            String str = exchange.getType();
            String str2 = null;
            if (str != null) {
                // Lower-casing with Locale.ROOT keeps the code comparison independent of the
                // device language. A null type stays null and falls through to the default.
                str2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            // Default: any type other than "l", "m" or "s" after lower-casing, including null, is
            // shown as MARKET.
            OrderType orderType = OrderType.MARKET;
            if (str2 != null) {
                // The hashCode switch only picks a branch, and equals then confirms the exact
                // string. Another string with the same hash keeps the default. Example: "L"
                // becomes "l", matches case 108, and gives LIMIT.
                switch (str2.hashCode()) {
                    case 108:
                        if (str2.equals("l")) {
                            orderType = OrderType.LIMIT;
                        }
                        break;
                    case 109:
                        if (str2.equals("m")) {
                            orderType = OrderType.MARKET;
                        }
                        break;
                    case 115:
                        if (str2.equals("s")) {
                            orderType = OrderType.STOP_LIMIT;
                        }
                        break;
                }
            }
            String string = orderType.toString();
            String fromCoin = exchange.getFromCoin();
            String str4 = null;
            if (fromCoin != null) {
                str4 = fromCoin.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            }
            // Side of the exchange: "buy", "sell" or "convert"
            String str5 = null;
            // First rule: TMN to USDT is a buy. Both codes are upper-cased first, so "tmn" and
            // "usdt" match too.
            if (Intrinsics.areEqual(str4, "TMN")) {
                String toCoin = exchange.getToCoin();
                String upperCase = null;
                if (toCoin != null) {
                    upperCase = toCoin.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                }
                if (Intrinsics.areEqual(upperCase, "USDT")) {
                    str5 = "buy";
                }
            }
            // Reached only when the first rule did not match: USDT to TMN is a sell.
            if (str5 == null) {
                String fromCoin2 = exchange.getFromCoin();
                String upperCase2 = null;
                if (fromCoin2 != null) {
                    upperCase2 = fromCoin2.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                }
                if (Intrinsics.areEqual(upperCase2, "USDT")) {
                    String toCoin2 = exchange.getToCoin();
                    String upperCase3 = null;
                    if (toCoin2 != null) {
                        upperCase3 = toCoin2.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    }
                    if (Intrinsics.areEqual(upperCase3, "TMN")) {
                        str5 = "sell";
                    }
                }
            }
            // Fallback rules in order: from TMN is a buy, from USDT is a buy, to TMN is a sell, to
            // USDT is a sell, and anything else is convert. Examples: USDT to BTC is a buy, BTC to
            // TMN is a sell, and BTC to ETH, or both coins null, is convert.
            if (str5 == null) {
                String fromCoin3 = exchange.getFromCoin();
                String upperCase4 = null;
                if (fromCoin3 != null) {
                    upperCase4 = fromCoin3.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                }
                if (Intrinsics.areEqual(upperCase4, "TMN")) {
                    str5 = "buy";
                } else {
                    String fromCoin4 = exchange.getFromCoin();
                    String upperCase5 = null;
                    if (fromCoin4 != null) {
                        upperCase5 = fromCoin4.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase5, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    }
                    if (Intrinsics.areEqual(upperCase5, "USDT")) {
                        str5 = "buy";
                    } else {
                        String toCoin3 = exchange.getToCoin();
                        String upperCase6 = null;
                        if (toCoin3 != null) {
                            upperCase6 = toCoin3.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase6, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        }
                        if (Intrinsics.areEqual(upperCase6, "TMN")) {
                            str5 = "sell";
                        } else {
                            String toCoin4 = exchange.getToCoin();
                            String upperCase7 = null;
                            if (toCoin4 != null) {
                                upperCase7 = toCoin4.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperCase7, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            }
                            if (!Intrinsics.areEqual(upperCase7, "USDT")) {
                                str5 = "convert";
                            } else {
                                str5 = "sell";
                            }
                        }
                    }
                }
            }
            // Picks one of three fixed labels by side. Any side other than sell or buy, which here
            // can only be convert, gets the third label.
            String string2 = Intrinsics.areEqual(str5, "sell") ? "\u0641\u0631\u0648\u0634" : Intrinsics.areEqual(str5, "buy") ? "\u062E\u0631\u06CC\u062F" : "\u062A\u0628\u062F\u06CC\u0644";
            ((TextView)exchangeHolder.binding.orderType).setText(string + '/' + string2);
            // The text is the order type name, a slash and the side label. The colour follows the
            // side: red for sell, green for buy, and the link colour for convert.
            TextView textView = (TextView)exchangeHolder.binding.orderType;
            Context context;
            int element;
            if (Intrinsics.areEqual(str5, "sell")) {
                context = ((ConstraintLayout)exchangeHolder.binding.root).getContext();
                element = R.color.red;
            } else if (Intrinsics.areEqual(str5, "buy")) {
                context = ((ConstraintLayout)exchangeHolder.binding.root).getContext();
                element = R.color.green;
            } else {
                context = ((ConstraintLayout)exchangeHolder.binding.root).getContext();
                element = R.color.link;
            }
            textView.setTextColor(ContextCompat.getColor(context, element));
            TextView statusView = (TextView)exchangeHolder.binding.txtStatus;
            String status = exchange.getStatus();
            // This tint stays for every status except "pending" and "finished", including null.
            // The strings are eight-digit #AARRGGBB values for Color.parseColor, so the leading
            // pair is the alpha.
            String str7 = "#10757575";
            if (status != null) {
                switch (status.hashCode()) {
                    case -682587753:
                        if (status.equals("pending")) {
                            str7 = "#10f2bb08";
                        }
                        break;
                    case -673660814:
                        if (status.equals("finished")) {
                            str7 = "#1007c38b";
                        }
                        break;
                }
            }
            // Only the background tint depends on these raw status strings. The status text and
            // its colour come from ExchangeStatus further down.
            statusView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(str7)));
            TextView textView2 = (TextView)exchangeHolder.binding.txtFrom;
            StringBuilder fromBuilder = new StringBuilder();
            // The amount is wrapped in a BigDecimal and formatted by ErrorUtils.formatAmount, then
            // a space and the formatted coin name follow. A null coin leaves coin null, and
            // StringBuilder appends the text "null".
            fromBuilder.append(ErrorUtils.formatAmount(new BigDecimal(exchange.getAmountFrom())));
            fromBuilder.append(' ');
            String fromCoinName = exchange.getFromCoin();
            String coin = null;
            if (fromCoinName != null) {
                coin = ErrorUtils.formatCoinName(fromCoinName);
            }
            fromBuilder.append(coin);
            textView2.setText(fromBuilder.toString());
            TextView textView3 = (TextView)exchangeHolder.binding.txtTo;
            StringBuilder toBuilder = new StringBuilder();
            // The receiving side is built the same way, from the target amount and coin.
            toBuilder.append(ErrorUtils.formatAmount(new BigDecimal(exchange.getAmountTo())));
            toBuilder.append(' ');
            String toCoinName = exchange.getToCoin();
            String coin2 = null;
            if (toCoinName != null) {
                coin2 = ErrorUtils.formatCoinName(toCoinName);
            }
            toBuilder.append(coin2);
            textView3.setText(toBuilder.toString());
            ((TextView)exchangeHolder.binding.txtDate).setText(ErrorUtils.formatDate(exchange.getTs(), "Y/m/d - H:i:s"));
            // Status label: the first ExchangeStatus whose value equals the raw status wins. When
            // none matches, the label stays empty.
            String statusValue = exchange.getStatus();
            String statusText = "";
            for (ExchangeStatus exchangeStatus : ExchangeStatus.values()) {
                if (Intrinsics.areEqual(exchangeStatus.getValue(), statusValue)) {
                    statusText = exchangeStatus.toString();
                    break;
                }
            }
            ((TextView)exchangeHolder.binding.txtStatus).setText(statusText);
            String statusValue2 = exchange.getStatus();
            // The text colour falls back to colorDivider when no ExchangeStatus matches. The raw
            // status is matched a second time here instead of reusing the first loop's result.
            int color = R.color.colorDivider;
            for (ExchangeStatus exchangeStatus : ExchangeStatus.values()) {
                if (Intrinsics.areEqual(exchangeStatus.getValue(), statusValue2)) {
                    color = exchangeStatus.getColor();
                    break;
                }
            }
            TextView textView4 = (TextView)exchangeHolder.binding.txtStatus;
            Context context2 = ((ConstraintLayout)exchangeHolder.binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            textView4.setTextColor(ContextCompat.getColor(context2, color));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange, viewGroup, false);
        // i2 always holds the id being looked up, so when a lookup fails the exception names the
        // first missing view. divider3 only has to exist and is not kept in the binding.
        int i2 = R.id.divider3;
        if (ViewBindings.findChildViewById(view, R.id.divider3) != null) {
            i2 = R.id.orderType;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.orderType);
            if (textView != null) {
                i2 = R.id.txtDate;
                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.txtDate);
                if (textView2 != null) {
                    i2 = R.id.txtFrom;
                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.txtFrom);
                    if (textView3 != null) {
                        i2 = R.id.txtFromTitle;
                        TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.txtFromTitle);
                        if (textView4 != null) {
                            i2 = R.id.txtStatus;
                            TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.txtStatus);
                            if (textView5 != null) {
                                i2 = R.id.txtTo;
                                TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.txtTo);
                                if (textView6 != null) {
                                    i2 = R.id.txtToTitle;
                                    TextView textView7 = (TextView)ViewBindings.findChildViewById(view, R.id.txtToTitle);
                                    if (textView7 != null) {
                                        // Reached only when all seven text views are found. They
                                        // are wrapped with the root into a binding and a holder.
                                        return new ExchangeViewHolder(new ChartPriceBinding((ConstraintLayout)view, textView, textView2, textView3, textView4, textView5, textView6, textView7));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i2);
        // Thrown when a required child is missing from the inflated layout; the message carries
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Inner class, so each holder is tied to its adapter instance. The click dispatcher receives
     * both the adapter and the holder.
     */
    public final class ExchangeViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final ChartPriceBinding binding;

        public ExchangeViewHolder(ChartPriceBinding chartPriceBinding) {
            // The binding root becomes the item view, so the whole row is recycled and clicked as
            // one unit.
            super((ConstraintLayout)chartPriceBinding.root);
            this.binding = chartPriceBinding;
            ((ConstraintLayout)chartPriceBinding.root).setOnClickListener(new ClickDispatcher(ExchangeListAdapter.this, this, 8));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Exchange getItem(int position) {
        return super.getItem(position);
    }
}
