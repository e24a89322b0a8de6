/*
 * Shows a list of OpenOrder rows in a RecyclerView. onCreateViewHolder inflates item_open_order
 * and looks up each required child by id. It throws naming the first id it cannot find. Each
 * OpenOrderViewHolder attaches click dispatchers to the row, the market text and the cancel
 * button, each given this adapter and the holder. onBindViewHolder fills in the date, the type and
 * side label, market, amount, price, an optional stop price, and the fill percentage. It colours
 * the row by side.
 */
package app.trade.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher;
import app.ui.ClickDispatcher2;
import app.ui.ClickDispatcher3;
import android.view.LayoutInflater;

import com.app.syrolia.R;
import com.app.syrolia.trade.OpenOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OpenOrderAdapter extends ListAdapter {
    /**
     * Must be non-null; the constructor checks it.
     */
    public final OpenOrderActionListener listener;

    public OpenOrderAdapter(OpenOrderActionListener setOnOpenOrderActionListener) {
        // ListAdapter uses this diff callback to compare old and new lists when a new list is
        // submitted.
        super(new AlertTypeDiffCallback(13));
        Intrinsics.checkNotNullParameter(setOnOpenOrderActionListener, "setOnOpenOrderActionListener");
        this.listener = setOnOpenOrderActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_order, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view that is absent.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.divider3;
            // divider3 and textView91 are only checked for presence; they are not kept in the
            // binding.
            if (ViewBindings.findChildViewById(view, R.id.divider3) != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.textView90;
                    TextView textView90 = (TextView) ViewBindings.findChildViewById(view, R.id.textView90);
                    if (textView90 != null) {
                        missingId = R.id.textView91;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView91) != null) {
                            missingId = R.id.textView92;
                            TextView textView92 = (TextView) ViewBindings.findChildViewById(view, R.id.textView92);
                            if (textView92 != null) {
                                missingId = R.id.txtAmount;
                                TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                                if (txtAmount != null) {
                                    missingId = R.id.txtDate;
                                    TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                                    if (txtDate != null) {
                                        missingId = R.id.txtMarket;
                                        TextView txtMarket = (TextView) ViewBindings.findChildViewById(view, R.id.txtMarket);
                                        if (txtMarket != null) {
                                            missingId = R.id.txtPercent;
                                            TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                                            if (txtPercent != null) {
                                                missingId = R.id.txtPrice;
                                                TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
                                                if (txtPrice != null) {
                                                    missingId = R.id.txtStopPrice;
                                                    TextView txtStopPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtStopPrice);
                                                    if (txtStopPrice != null) {
                                                        missingId = R.id.txtType;
                                                        TextView txtType = (TextView) ViewBindings.findChildViewById(view, R.id.txtType);
                                                        if (txtType != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top-level view must be one.
                                                            OpenOrderItemBinding binding = new OpenOrderItemBinding((ConstraintLayout) view, btnCancel,
                                                                    progressBar, textView90, textView92, txtAmount, txtDate, txtMarket,
                                                                    txtPercent, txtPrice, txtStopPrice, txtType);
                                                            return new OpenOrderViewHolder(binding);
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
                }
            }
        }
        // Reached only when a lookup failed. For example, a missing txtDate leaves missingId at
        // R.id.txtDate, and the message carries its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OpenOrderViewHolder holder = (OpenOrderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // ListAdapter.getItem reads the list most recently submitted.
        Object current = getItem(position);
        Intrinsics.checkNotNullExpressionValue(current, "getItem(position)");
        OpenOrder item = (OpenOrder) current;
        ((TextView) holder.binding.txtDate).setText(ErrorUtils.formatDate(item.getTs(), "Y/m/d - H:i:s"));
        // Locale.ROOT lowercases the same way on every device locale, so "LIMIT" and "Limit" both
        // become "limit".
        String lowerCase = item.getOrderType().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String str;
        // The hash narrows the candidates and equals confirms the match. Any other string,
        // including a colliding one, gets the market label. For example, "StopLimit" becomes
        // "stoplimit" and gets the stop-limit label, while "stop_limit" falls through to market.
        switch (lowerCase.hashCode()) {
            case -1081306052:
                if (!lowerCase.equals("market")) {
                    str = "بازار";
                    break;
                } else {
                    str = "بازار";
                    break;
                }
            case 102976443:
                if (!lowerCase.equals("limit")) {
                    str = "بازار";
                    break;
                } else {
                    str = "با تعیین قیمت";
                    break;
                }
            case 1641805049:
                if (lowerCase.equals("stoplimit")) {
                    str = "حدضرر";
                    break;
                }
                str = "بازار";
                break;
            default:
                str = "بازار";
                break;
        }
        // The side is matched after lowercasing, and an unknown side gives an empty string. For
        // example, a limit "BUY" order shows the limit label, "/", then the buy label.
        String lowerCase2 = item.getSide().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String side = Intrinsics.areEqual(lowerCase2, "sell") ? "فروش"
                : Intrinsics.areEqual(lowerCase2, "buy") ? "خرید" : "";
        ((TextView) holder.binding.txtType).setText(str + "/" + side);
        ((TextView) holder.binding.txtMarket).setText(item.getMarket());
        ((TextView) holder.binding.txtAmount).setText(item.getAmount());
        ((TextView) holder.binding.txtPrice).setText(ErrorUtils.formatPrice(new BigDecimal(item.getPrice())));
        String lowerCase3 = item.getOrderType().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Only stoplimit orders show the stop price. It is prefixed ">=" when the condition price
        // is exactly "H" and "<=" otherwise.
        if (Intrinsics.areEqual(lowerCase3, "stoplimit")) {
            ((TextView) holder.binding.txtStopPrice).setText((Intrinsics.areEqual(item.getConditionPrice(), "H") ? ">=" : "<=") + ErrorUtils.formatPrice(new BigDecimal(item.getStopPrice())));
            // Both branches set visibility, so a recycled row never keeps the stop price of an
            // earlier order.
            ErrorUtils.show((TextView) holder.binding.txtStopPrice);
            ErrorUtils.show(holder.binding.textView92);
        } else {
            ErrorUtils.hide((TextView) holder.binding.txtStopPrice);
            ErrorUtils.hide(holder.binding.textView92);
        }
        // Percent filled is filled × 100 ÷ amount, rounded HALF_EVEN at the dividend's scale. For
        // example, filled "1" and amount "3" give 100 ÷ 3, which is 33. Filled "0.25" and amount
        // "1.0" give 25.00, which shows as 25%. An amount of zero throws ArithmeticException, and
        // a non-numeric string throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(item.getFilled()).multiply(new BigDecimal(100));
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "this.multiply(other)");
        BigDecimal bigDecimal2 = bigDecimal.divide(new BigDecimal(item.getAmount()), RoundingMode.HALF_EVEN);
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "this.divide(other, RoundingMode.HALF_EVEN)");
        ((TextView) holder.binding.txtPercent).setText(bigDecimal2.intValue() + "%");
        ((ProgressBar) holder.binding.progressBar).setProgress(bigDecimal2.intValue());
        // A case-sensitive match on the raw side: only exactly "sell" takes the red branch below,
        // and every other value is green.
        if (!Intrinsics.areEqual(item.getSide(), "sell")) {
            Context context = ((ConstraintLayout) holder.binding.getRoot()).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            int color = ContextCompat.getColor(context, R.color.green);
            ((TextView) holder.binding.txtPercent).setTextColor(color);
            ((TextView) holder.binding.txtType).setTextColor(color);
            ((ProgressBar) holder.binding.progressBar).setProgressTintList(ColorStateList.valueOf(color));
            // Each branch sets all three colours, so recycled rows never keep an earlier row's
            // colour.
            return;
        }
        Context context2 = ((ConstraintLayout) holder.binding.getRoot()).getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        int color2 = ContextCompat.getColor(context2, R.color.red);
        ((TextView) holder.binding.txtPercent).setTextColor(color2);
        ((TextView) holder.binding.txtType).setTextColor(color2);
        ((ProgressBar) holder.binding.progressBar).setProgressTintList(ColorStateList.valueOf(color2));
    }

    /**
     * A non-static inner class, so its click dispatchers can be given OpenOrderAdapter.this along
     * with the holder.
     */
    public final class OpenOrderViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final OpenOrderItemBinding binding;

        public OpenOrderViewHolder(OpenOrderItemBinding binding1) {
            // The binding root becomes this holder's itemView.
            super((ConstraintLayout) binding1.getRoot());
            this.binding = binding1;
            ((ConstraintLayout) binding1.getRoot()).setOnClickListener(new ClickDispatcher3(OpenOrderAdapter.this, this, 14));
            ((TextView) binding1.txtMarket).setOnClickListener(new ClickDispatcher(this, OpenOrderAdapter.this, 16));
            binding1.btnCancel.setOnClickListener(new ClickDispatcher2(this, OpenOrderAdapter.this, 11));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
