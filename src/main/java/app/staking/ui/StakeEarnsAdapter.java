/*
 * Shows stake-earnings items in a RecyclerView, one row per item with currency, formatted amount,
 * a status title tinted by status, and a formatted date. Rows are inflated from item_stake_earn,
 * and their child views are looked up by id and wrapped in a SearchHeaderBinding, whose generic
 * field names hold these row views. Submitted lists are compared through the diff callback, and
 * each row's taps go to ClickDispatcher3 together with the adapter and the holder.
 */
package app.staking.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.deposite.DepositStatus;
import com.app.syrolia.staking.StakeEarnsItem;

import app.dalrelix.MarketDiffCallback;
import app.di.ErrorUtils;
import app.ui.ClickDispatcher3;
import android.view.LayoutInflater;
import app.ui.binding.SearchHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class StakeEarnsAdapter extends ListAdapter<StakeEarnsItem, StakeEarnsAdapter.EarnsViewHolder> {
    /**
     * Checked non-null at construction. This class never reads it itself; other code reaches it
     * through this public field.
     */
    public final StakeEarnCallback listener;

    public StakeEarnsAdapter(StakeEarnCallback listener) {
        // ListAdapter uses this diff callback to work out which rows changed between submitted
        // lists.
        super(new MarketDiffCallback(7));
        Intrinsics.checkNotNullParameter(listener, "SetOnStakeEarnsActionListener");
        this.listener = listener;
    }

    @Override
    public EarnsViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // RecyclerView adds the row to the parent itself, so the row must not be attached here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stake_earn, parent, false);
        // i records the id currently being looked up, so the exception below names the first
        // missing view; for example, if txtDate is absent, i holds R.id.txtDate when the chain
        // falls through.
        int i = R.id.divider3;
        View divider = ViewBindings.findChildViewById(view, R.id.divider3);
        if (divider != null) {
            i = R.id.txtAbbreviation;
            TextView txtAbbreviation = (TextView) ViewBindings.findChildViewById(view, R.id.txtAbbreviation);
            if (txtAbbreviation != null) {
                i = R.id.txtAmount;
                TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                if (txtAmount != null) {
                    i = R.id.txtDate;
                    TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                    if (txtDate != null) {
                        i = R.id.txtStatus;
                        TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                        if (txtStatus != null) {
                            // The root is cast to ConstraintLayout, so the layout's root view must
                            // be of that type or this cast fails.
                            SearchHeaderBinding binding = new SearchHeaderBinding((ConstraintLayout) view, divider, txtAbbreviation, txtAmount, txtDate, txtStatus);
                            return new EarnsViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(
            EarnsViewHolder holder, int i) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the element at this position from the currently submitted list.
        Object a = getItem(i);
        Intrinsics.checkNotNullExpressionValue(a, "getItem(position)");
        StakeEarnsItem depositItem = (StakeEarnsItem) a;

        //set amount
        ((TextView) holder.binding.footerView).setText(depositItem.getCurrency());
        ((TextView) holder.binding.bodyView).setText(depositItem.getAmount());

        //set status
        String statusValue = depositItem.getStatus();
        // A null status makes checkNotNull throw before any status text is set, so every item
        // bound here needs a status.
        Intrinsics.checkNotNull(statusValue);
        String status = DepositStatus.Companion.titleOf(statusValue);
        String statusKey = depositItem.getStatus();
        Intrinsics.checkNotNull(statusKey);
        // The status is read twice, once for its title and once for its color resource, and both
        // come from the same DepositStatus lookups.
        int statusColor = DepositStatus.Companion.colorOf(statusKey);
        ((TextView) holder.binding.listContainer).setText(status);
        // Index 2 of the relative compound drawables is the end drawable; the layout must define
        // one, or setTint would be called on null.
        Drawable drawable = ((TextView) holder.binding.listContainer).getCompoundDrawablesRelative()[2];
        Context context = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        // colorOf gives a color resource id, so it is resolved against the row's context before it
        // is used as a tint.
        drawable.setTint(ContextCompat.getColor(context, statusColor));

        //set date
        TextView textView2 = (TextView) holder.binding.searchView;
        String date = depositItem.getDate();
        // The raw date string and a pattern go to ErrorUtils.formatDate, which produces the
        // displayed text.
        textView2.setText(ErrorUtils.formatDate(date, "Y/m/d - H:i:s"));

        // The status text takes the same resolved color as its end drawable, so the label and the
        // icon match.
        TextView textViewChangeColor = (TextView) holder.binding.listContainer;
        Context context2 = holder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
        textViewChangeColor.setTextColor(ContextCompat.getColor(context2, statusColor));


        ((TextView) holder.binding.bodyView).setText(ErrorUtils.formatAmount(new BigDecimal(depositItem.getAmount())));

    }

    
    /**
     * An inner class, so each holder is tied to the adapter that created it and can pass that
     * adapter to the click dispatcher along with itself.
     */
    public final class EarnsViewHolder extends RecyclerView.ViewHolder {
        public final SearchHeaderBinding binding;
        /**
         * The adapter does not override getItemViewType, so the default type 0 always matches this
         * constant.
         */
        public static final int VIEW_TYPE = 0;

        
        public EarnsViewHolder(SearchHeaderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Set once per holder at creation rather than on every bind, so a recycled row keeps
            // the same listener.
            binding.getRoot().setOnClickListener(new ClickDispatcher3(StakeEarnsAdapter.this, this, 12));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public StakeEarnsItem getItem(int position) {
        // Delegates to ListAdapter's current list; a position outside that list throws.
        return super.getItem(position);
    }
}
