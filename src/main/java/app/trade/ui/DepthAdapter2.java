/*
 * Shows order-book depth rows through a RecyclerView list adapter. onCreateViewHolder inflates
 * item_depth and checks that each needed child view is there. onBindViewHolder formats a
 * TradeDepth's price and amount to their own decimal places, sizes a percent bar against an empty
 * filler and colors the row by side. Each row root gets a click dispatcher built with its holder
 * and this adapter.
 */
package app.trade.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher2;
import android.view.LayoutInflater;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeDepth;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;

public final class DepthAdapter2 extends ListAdapter {
    public final TradeDepthListener listener;

    public final class DepthViewHolder extends RecyclerView.ViewHolder {
        public final DepthItemBinding binding;
        public static final int viewType = 0;

        public DepthViewHolder(DepthItemBinding depthItemBinding) {
            super((ConstraintLayout) depthItemBinding.root);
            this.binding = depthItemBinding;
            ClickDispatcher2 clickDispatcher2 = new ClickDispatcher2(this, DepthAdapter2.this, 12);
            ((ConstraintLayout) depthItemBinding.root).setOnClickListener(clickDispatcher2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_depth, parent, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // exception names the first absent child; the lookup order is txtAmount, txtPrice,
        // viewEmpty, viewPercent.
        int missingId = R.id.txtAmount;
        TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
        if (txtAmount != null) {
            missingId = R.id.txtPrice;
            TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txtPrice);
            if (txtPrice != null) {
                missingId = R.id.viewEmpty;
                View viewEmpty = ViewBindings.findChildViewById(view, R.id.viewEmpty);
                if (viewEmpty != null) {
                    missingId = R.id.viewPercent;
                    View viewPercent = ViewBindings.findChildViewById(view, R.id.viewPercent);
                    if (viewPercent != null) {
                        DepthItemBinding binding = new DepthItemBinding((ConstraintLayout) view, txtAmount, txtPrice, viewEmpty, viewPercent, 5);
                        return new DepthViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The listener must be non-null; checkNotNullParameter throws, naming
     * setOnTradeDepthActionListener, otherwise.
     */
    public DepthAdapter2(TradeDepthListener setOnTradeDepthActionListener) {
        super(new AlertTypeDiffCallback(14));
        Intrinsics.checkNotNullParameter(setOnTradeDepthActionListener, "setOnTradeDepthActionListener");
        this.listener = setOnTradeDepthActionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepthViewHolder holder2 = (DepthViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // A null item gets no binding here.
        if (getItem(position) != null) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            TradeDepth trade = (TradeDepth) item;
            // Ticker and step are parsed as integer scales, so they must hold whole-number strings
            // or parseInt throws. RoundingMode.DOWN truncates: price 12345.678 with ticker "2"
            // becomes 12345.67, and amount 0.123456 with step "4" becomes 0.1234. Price is shown
            // through ErrorUtils.format, while amount is shown as plain digits.
            BigDecimal price = new BigDecimal(trade.getPrice()).setScale(Integer.parseInt(trade.getTicker()), RoundingMode.DOWN);
            BigDecimal amount = new BigDecimal(trade.getAmount()).setScale(Integer.parseInt(trade.getStep()), RoundingMode.DOWN);
            ((TextView) holder2.binding.txtPrice).setText(ErrorUtils.format(price));
            ((TextView) holder2.binding.txtAmount).setText(amount.toPlainString());
            // Both views get zero width and share the row by weight, percent for the bar and the
            // rest of 100 for the filler, so percent 30 gives the bar 30 parts against 70. Percent
            // is expected to lie within 0 to 100.
            LinearLayout.LayoutParams layoutParamsPercent = new LinearLayout.LayoutParams(0, -1, trade.getPercent());
            LinearLayout.LayoutParams layoutParamsEmpty = new LinearLayout.LayoutParams(0, -1, 100.0f - trade.getPercent());
            ((View) holder2.binding.viewPercent).setLayoutParams(layoutParamsPercent);
            ((View) holder2.binding.viewEmpty).setLayoutParams(layoutParamsEmpty);
            ((View) holder2.binding.viewPercent).setBackgroundColor(Color.parseColor(trade.getType() == OrderSide.BUY ? "#2007c38b" : "#20fa5251"));
            // SELL prints the price in red and returns early; every other side, BUY included,
            // falls through to green.
            if (trade.getType() == OrderSide.SELL) {
                Context context = ((ConstraintLayout) holder2.binding.getRoot()).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                ((TextView) holder2.binding.txtPrice).setTextColor(ContextCompat.getColor(context, R.color.red));
                return;
            }
            Context context2 = ((ConstraintLayout) holder2.binding.getRoot()).getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            ((TextView) holder2.binding.txtPrice).setTextColor(ContextCompat.getColor(context2, R.color.green));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
