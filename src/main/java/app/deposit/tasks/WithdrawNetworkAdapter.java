/*
 * List adapter for withdraw networks in which one row at a time is selected. onBindViewHolder
 * highlights the row at selectedPosition, stores it in lastBoundPosition, and gives each row a
 * ClickActionListener with action 0. That listener updates selectedPosition, refreshes the old and
 * new rows, and passes the chosen item to listener.
 */
package app.deposit.tasks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding;

import app.ui.DiffCallback;

import com.app.syrolia.withdraw.AddWithdraw;

public final class WithdrawNetworkAdapter extends ListAdapter<AddWithdraw, WithdrawNetworkAdapter.WithdrawViewHolder> {
    public final AddWithdrawListener listener;

    /**
     * ClickActionListener reads this as the row to refresh when the selection moves. It stays -1
     * until a selected row is bound.
     */
    public int lastBoundPosition = -1;

    /**
     * Written by ClickActionListener on each click and read on every bind. -1 leaves all rows
     * unselected.
     */
    public int selectedPosition = -1;

    public WithdrawNetworkAdapter(AddWithdrawListener setOnWithdrawNetworkActionListener) {
        super(new DiffCallback(2));

        this.listener = setOnWithdrawNetworkActionListener;
    }

    @Override
    public WithdrawNetworkAdapter.WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ContentBinding network = ContentBinding.inflate(layoutInflater, parent);
        return new WithdrawViewHolder(network);
    }

    @Override
    public void onBindViewHolder(WithdrawNetworkAdapter.WithdrawViewHolder holder, int position) {
        boolean selected;
        AddWithdraw network = (AddWithdraw) getItem(position);
        if (position == this.selectedPosition) {
            selected = true;
        } else {
            selected = false;
        }
        boolean isSelected = selected;
        holder.binding.getRoot().setSelected(isSelected);
        // Recorded at bind time so that the next click can unhighlight this row.
        if (isSelected) {
            this.lastBoundPosition = position;
        }
        holder.binding.getRoot().setOnClickListener(new ClickActionListener(this, holder, network, 0));
        ((TextView) holder.binding.txtName).setText(network.getName());
        TextView inactiveView = (TextView) holder.binding.txtInactive;
        // The inactive label is visible (0) for a disabled network and gone (8) otherwise.
        inactiveView.setVisibility(network.getEnable() ? 8 : 0);
        TextView textView = (TextView) holder.binding.txtFee;
        StringBuilder sb = new StringBuilder();
        // The fee text is a fixed label prefix followed by getNetworkFee, whereas NetworkAdapter
        // shows the fee unchanged.
        sb.append("کارمزد ");
        sb.append(network.getNetworkFee());
        textView.setText(sb.toString());
    }

    public final class WithdrawViewHolder extends RecyclerView.ViewHolder {
        public final ContentBinding binding;

        public WithdrawViewHolder(ContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
