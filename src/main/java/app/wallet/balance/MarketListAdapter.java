/*
 * Lists Market rows in a ListAdapter that diffs each submitted list with AlertTypeDiffCallback,
 * showing a pair name, a formatted value and a signed, coloured percent change. onCreateViewHolder
 * inflates a row and verifies its three text views, and onBindViewHolder fills them. Every
 * holder's root click goes through a ClickDispatcher3 built with this adapter and the holder.
 */
package app.wallet.balance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.ui.binding.ListItemBinding;
import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher3;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.util.G;

import java.math.BigDecimal;
import java.util.List;

public final class MarketListAdapter extends ListAdapter<Market, MarketListAdapter.MarketViewHolder> {


    public final MarketSelectListener listener;

    public MarketListAdapter(@NonNull MarketSelectListener setOnMarketActionListener) {
        super(new AlertTypeDiffCallback(15));
        this.listener = setOnMarketActionListener;
    }

    @Override
    public void submitList(@Nullable List<Market> list, @Nullable Runnable commitCallback) {
        super.submitList(list, commitCallback);
        boolean showPercent = G.isActive;

    }


    @NonNull
    @Override
    public MarketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_market, parent, false);
        // Tracks the view currently being looked up, so the exception below names the first one
        // the layout lacks.
        int missingId = R.id.txtNumber;
        TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
        if (txtNumber != null) {
            missingId = R.id.txtPair;
            TextView txtPair = (TextView) ViewBindings.findChildViewById(view, R.id.txtPair);
            if (txtPair != null) {
                missingId = R.id.txtPercent;
                TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                if (txtPercent != null) {
                    ListItemBinding binding = new ListItemBinding((ConstraintLayout) view, txtNumber, txtPair, txtPercent, 2);
                    return new MarketViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketViewHolder holder, int position) {
        Market item = getItem(position);
        // firstView: number, secondView: pair, thirdView: percent
        ((TextView) holder.binding.secondView).setText(item.getPair());
        // A null or empty value shows "--" in both the number and percent fields in R.color.black.
        // Otherwise the value must be a numeric string for new BigDecimal, and the percent must be
        // non-null and numeric for the colour parse.
        if (item.getValue() != null && !item.getValue().isEmpty()) {
            TextView txtPercent = (TextView) holder.binding.thirdView;
            // The sign test treats a null percent as zero, and a "+" is added only above zero. The
            // raw percent text is then appended, e.g. "2.5" shows "+2.5%", "-1" shows "-1%" and
            // "0" shows "0%".
            txtPercent.setText(String.valueOf(((item.getPercent() != null ? Float.parseFloat(item.getPercent()) : 0F) > 0 ? new StringBuilder().append('+') : new StringBuilder())
                    .append(item.getPercent()).append('%')));

            // Only values above zero get R.color.green, so both zero and negative percents get
            // R.color.red.
            txtPercent.setTextColor(ContextCompat.getColor(holder.binding.getRootLayout().getContext(), Float.parseFloat(item.getPercent()) > 0 ? R.color.green : R.color.red));

            ((TextView) holder.binding.firstView).setText(ErrorUtils.formatNumber(new BigDecimal(item.getValue())));
        } else {
            TextView txtPercent = (TextView) holder.binding.thirdView;
            txtPercent.setText("--");
            txtPercent.setTextColor(ContextCompat.getColor(holder.binding.getRootLayout().getContext(), R.color.black));

            ((TextView) holder.binding.firstView).setText("--");
        }
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final ListItemBinding binding;

        public MarketViewHolder(ListItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
            // Registered once per holder rather than on each bind. The dispatcher receives both
            // the adapter and this holder.
            binding.getRootLayout().setOnClickListener(new ClickDispatcher3(MarketListAdapter.this, MarketListAdapter.MarketViewHolder.this, 15));
        }

    }

    // submitList under the name BalanceFragment calls
    public final void update(@Nullable List<Market> list) {
        submitList(list);
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Market getItem(int position) {
        return super.getItem(position);
    }
}
