/*
 * Shows Finance items in a RecyclerView ListAdapter that diffs each submitted list, with a title,
 * a percentage and a colour swatch per row. onCreateViewHolder inflates a row and checks its three
 * child views, and onBindViewHolder fills them. Each holder's root click goes through a
 * ClickDispatcher built with this adapter and the holder. Whether percentages show is copied from
 * G.isActive on each submitList call.
 */
package app.wallet.balance;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;
import app.ui.ClickDispatcher;
import app.ui.ItemDiffCallback;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Finance;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FinanceListAdapter extends ListAdapter<Finance, FinanceListAdapter.FinanceViewHolder> {

    public final FinanceListener financeListener;
    /**
     * Read by every bind. It is only refreshed when submitList runs.
     */
    public boolean showPercent;

    public FinanceListAdapter(@NonNull FinanceListener setOnFinanceActionListener) {
        super(new ItemDiffCallback(14));
        this.financeListener = setOnFinanceActionListener;
    }

    @Override
    public void submitList(@Nullable List<Finance> list, @Nullable Runnable commitCallback) {
        super.submitList(list, commitCallback);
        // Assigned after the list is handed over. Changing this flag triggers no rebind by itself,
        // so rows already on screen keep their old text until they are bound again.
        showPercent = G.isActive;
    }

    @NonNull
    @Override
    public FinanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance, parent, false);
        // Tracks the view currently being looked up, so the exception below names the first one
        // the layout lacks.
        int missingId = R.id.txtPercent;
        TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
        if (txtPercent != null) {
            missingId = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (txtTitle != null) {
                missingId = R.id.viewColor;
                View viewColor = ViewBindings.findChildViewById(view, R.id.viewColor);
                if (viewColor != null) {
                    ListItemBinding binding = new ListItemBinding((LinearLayout) view, txtPercent, txtTitle, viewColor, 4);
                    return new FinanceViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull FinanceViewHolder holder, int position) {
        // A title equal to "TMN" is replaced by the R.string.toman resource, and other titles show
        // as they are. item.getColor() must be a string that Color.parseColor accepts, or binding
        // throws.
        Finance item = getItem(position);
        // firstView: percent, secondView: title, thirdView: color swatch
        ((TextView) holder.binding.secondView).setText(Intrinsics.areEqual(item.getTitle(), "TMN") ? holder.binding.getRoot().getContext().getString(R.string.toman) : item.getTitle());
        String percentText;
        if (showPercent) {
            // Rounds half-up to two places, then converts through float for display, so trailing
            // zeros drop. For example, 12.345 shows "12.35%", 12.5 shows "12.5%" and 5 shows
            // "5.0%".
            BigDecimal decimal = new BigDecimal(String.valueOf(item.getPercent())).setScale(2, BigDecimal.ROUND_HALF_UP);
            percentText = decimal.floatValue() + "%";
        } else {
            // When percentages are off, the R.string.hidden text takes the place of the number.
            percentText = holder.binding.getRoot().getContext().getString(R.string.hidden);
        }
        ((TextView) holder.binding.firstView).setText(percentText);
        ((View) holder.binding.thirdView).setBackgroundColor(Color.parseColor(item.getColor()));
    }

    public final class FinanceViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final ListItemBinding binding;

        public FinanceViewHolder(ListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once, when the holder is created, rather than on each bind. The
            // dispatcher receives both the adapter and this holder.
            binding.getRoot().setOnClickListener(new ClickDispatcher(FinanceListAdapter.this, FinanceListAdapter.FinanceViewHolder.this, 17));
        }

    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Finance getItem(int position) {
        return super.getItem(position);
    }
}
