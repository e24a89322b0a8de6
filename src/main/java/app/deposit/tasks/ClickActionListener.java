/*
 * One click listener serves two list adapters, and the action code decides what types the adapter,
 * holder and data fields hold. Code 0 moves the withdraw network selection and reports the chosen
 * item. Any other code forwards a staking chip choice with its list and selected index.
 */
package app.deposit.tasks;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

import app.staking.ui.StakingInfoAdapter;

import com.app.syrolia.withdraw.AddWithdraw;

import java.util.List;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final ListAdapter<?, ?> adapter;
    public final Object holder;
    public final Object data;

    public ClickActionListener(ListAdapter<?, ?> adapter, Object holder, Object data, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // These casts expect a WithdrawNetworkAdapter, its view holder and an AddWithdraw
                // item. Any other types throw ClassCastException.
                WithdrawNetworkAdapter withdrawAdapter = (WithdrawNetworkAdapter) this.adapter;
                RecyclerView.ViewHolder holder = (WithdrawNetworkAdapter.WithdrawViewHolder) this.holder;
                AddWithdraw network = (AddWithdraw) this.data;
                // Both the old and the clicked row are refreshed so that rebinding moves the
                // highlight. For example, with row 2 selected, clicking row 5 sets
                // selectedPosition to 5; row 2 then rebinds unselected and row 5 selected.
                withdrawAdapter.selectedPosition = holder.getAdapterPosition();
                withdrawAdapter.notifyItemChanged(withdrawAdapter.lastBoundPosition);
                withdrawAdapter.notifyItemChanged(holder.getAdapterPosition());
                AddWithdrawListener listener = withdrawAdapter.listener;
                listener.onAddWithdraw(network);
                return;
            default:
                StakingInfoAdapter stakingAdapter = (StakingInfoAdapter) this.adapter;
                List list = (List) this.holder;
                // Here holder carries the chip list and data carries an IntRef whose element is
                // read at click time.
                Ref.IntRef selectedChipIndexRef = (Ref.IntRef) this.data;
                int viewType = StakingInfoAdapter.StakingInfoViewHolder.VIEW_TYPE;
                stakingAdapter.listener.onChipSelected(list, selectedChipIndexRef.element);
                return;
        }
    }
}
