package app.small.jobs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher3;

import com.app.syrolia.databinding.ItemSmallBinding;
import com.app.syrolia.small.Small;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The small balances, each with a check; the checked ones are kept in {@link #selected} and handed to the screen. */
public final class SmallAdapter extends ListAdapter<Small, SmallAdapter.SmallViewHolder> {
    public final SmallClickListener listener;

    // listener under the name that the small-balances screen gives it (the same object)
    public final SmallClickListener callback;

    public final ArrayList<Small> selected = new ArrayList<>();

    public SmallAdapter(SmallClickListener listener) {
        super(new DiffUtil.ItemCallback<Small>() {
            @Override
            public boolean areItemsTheSame(@NonNull Small oldItem, @NonNull Small newItem) {
                return oldItem.getSymbol().equals(newItem.getSymbol());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Small oldItem, @NonNull Small newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
        this.callback = listener;
    }

    @NonNull
    @Override
    public SmallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmallViewHolder(ItemSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SmallViewHolder holder, int position) {
        Small small = getItem(position);
        holder.binding.txtSymbol.setText(small.getSymbol());
        holder.binding.txtName.setText(small.getName());
        holder.binding.txtAmount.setText(ErrorUtils.formatAmount(new BigDecimal(small.getAmount())));
        holder.binding.txtAmountTmn.setText(ErrorUtils.formatAmount(new BigDecimal(small.getAmountTmn()), "TMN"));
        holder.binding.chkSelect.setOnCheckedChangeListener(null);
        holder.binding.chkSelect.setChecked(small.isSelected());
        holder.binding.chkSelect.setOnCheckedChangeListener((button, checked) -> {
            small.setSelected(checked);
            if (checked) {
                if (!selected.contains(small)) selected.add(small);
            } else {
                selected.remove(small);
            }
            listener.submitSmalls(selected);
        });
        holder.itemView.setOnClickListener(new ClickDispatcher3(this, holder, 10));
    }

    public static final class SmallViewHolder extends RecyclerView.ViewHolder {
        public final ItemSmallBinding binding;

        public SmallViewHolder(ItemSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Small getItem(int position) {
        return super.getItem(position);
    }
}
