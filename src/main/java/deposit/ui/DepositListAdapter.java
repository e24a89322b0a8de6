package deposit.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositStatus;

import java.math.BigDecimal;

import app.di.ErrorUtils;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher2;
import android.view.LayoutInflater;
import app.ui.binding.NotificationBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter for deposit rows. Items are diffed by AlertTypeDiffCallback(5), and every row click is
 * routed to listener.
 */
public final class DepositListAdapter extends ListAdapter {

    /**
     * Listener that handles clicks on a deposit item
     */
    public final OnDepositClickListener listener;

    /**
     * Constructor of the deposit history adapter
     *
     * @param setOnDepositActionListener Listener that handles clicks on a deposit item
     */
    public DepositListAdapter(OnDepositClickListener setOnDepositActionListener) {
        super(new AlertTypeDiffCallback(5));
        this.listener = setOnDepositActionListener;

    }

    /**
     * Inflates the item layout and creates its holder
     *
     * @param parent ViewGroup
     * @return ViewHolder holding the item views
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType
    ) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit, parent, false);
        // id always holds the child being looked up. Children are checked in the order divider3,
        // txtAbbreviation, txtAmount, txtDate, txtStatus, so the exception names the first one
        // missing.
        int id = R.id.divider3;
        View divider = ViewBindings.findChildViewById(view, R.id.divider3);
        if (divider != null) {
            id = R.id.txtAbbreviation;
            TextView txtAbbreviation = (TextView) ViewBindings.findChildViewById(view, R.id.txtAbbreviation);
            if (txtAbbreviation != null) {
                id = R.id.txtAmount;
                TextView txtAmount = (TextView) ViewBindings.findChildViewById(view, R.id.txtAmount);
                if (txtAmount != null) {
                    id = R.id.txtDate;
                    TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                    if (txtDate != null) {
                        id = R.id.txtStatus;
                        TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txtStatus);
                        if (txtStatus != null) {
                            final NotificationBinding binding =
                                    new NotificationBinding((ConstraintLayout) view, divider, txtAbbreviation, txtAmount, txtDate, txtStatus);
                            return new ViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing from item_deposit.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Set data to the view
     *
     * @param holder   ViewHolder of the item<br>
     *                 holder.binding = layout/item_deposit.xml
     * @param position Index of item in the list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final Object value = getItem(position);
        // A null item at this position throws here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(value, "getItem(position)");
        final Deposit item =
                (Deposit) value;

        //region Abbreviation
        ((TextView) viewHolder.binding.abbreviationView).setText(
                ErrorUtils.abbreviationOf(item.getCurrency())
        );
        //endregion

        //region Amount
        ((TextView) viewHolder.binding.amountView).setText(
                ErrorUtils.formatAmount(
                        new BigDecimal(item.getAmount())
                )
        );
        //endregion

        ///region Date
        ((TextView) viewHolder.binding.dateView).setText(
                ErrorUtils.formatDate(
                        item.getTs(), "Y/m/d - H:i:s"
                )
        );
        ///endregion

        //region Data
        final String title =
                DepositStatus.Companion.titleOf(
                        item.getStatus()
                );
        // One status gives both the title and the color resource. The color tints the text and
        // also relative drawable index 2, the end drawable. txtStatus must have that drawable, or
        // setTint throws.
        final int color =
                DepositStatus.Companion.colorOf(
                        item.getStatus()
                );
        ((TextView) viewHolder.binding.statusView).setText(title);
        ((TextView) viewHolder.binding.statusView).getCompoundDrawablesRelative()[2].setTint(

                ContextCompat.getColor(
                        viewHolder.binding.getRoot().getContext(),
                        color
                )
        );
        ((TextView) viewHolder.binding.statusView).setTextColor(
                ContextCompat.getColor(
                        viewHolder.binding.getRoot().getContext(),
                        color
                )
        );
        //endregion
    }

    /**
     * ViewHolder for this adapter
     *
     * @param binding Reference sack of the widgets in item layout
     */
    public final class ViewHolder
            extends RecyclerView.ViewHolder {
        // Read once by the merged click groups (an R8 class-init read); no meaning of its own
        public static final int viewType = 0;


        public static final int utxo = 0;

        public final NotificationBinding binding;

        /**
         * The click listener is attached once per holder rather than on every bind. It therefore
         * holds the adapter and the holder, not a particular item.
         */
        public ViewHolder(
                NotificationBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(
                    new ClickDispatcher2(
                            DepositListAdapter.this,
                            this,
                            3
                    )
            );
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
