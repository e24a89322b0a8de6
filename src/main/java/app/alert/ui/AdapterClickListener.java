/*
 * Routes a row click from one of several list adapters to that adapter's selection handling, with
 * actionId choosing the branch. Each branch casts the three stored objects to the types its
 * adapter expects. It then refreshes the old and new rows with notifyItemChanged, updates the
 * adapter's selection fields and notifies the adapter's listener. The staking branch instead
 * passes a list and a chip index straight to its listener. Casts happen only on click, so an
 * owner, holder or item that does not match the actionId surfaces then as a ClassCastException.
 */
package app.alert.ui;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;
import app.deposit.tasks.AlertTypeActionListener;
import app.deposit.tasks.AlertTypeAdapter;
import app.deposit.tasks.NetworkAdapter;
import app.deposit.tasks.NetworkSelectListener;
import app.exchange.coroutines.CoinAdapter;
import app.staking.ui.StakingInfoAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.deposite.Network;
import com.app.syrolia.wallet.Coin;

import java.util.List;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter's click handling runs
    public final int actionId;
    /**
     * The adapter whose selection state this click updates; each branch casts it to the concrete
     * adapter type.
     */
    public final ListAdapter owner;
    /**
     * A view holder for actions 0 to 3, but the item list for the staking branch.
     */
    public final Object holder;
    /**
     * The clicked row's model object, or for the staking branch a Ref.IntRef holding the chosen
     * chip index.
     */
    public final Object item;

    /**
     * Generic constructor; the argument order is owner, holder, item, unlike the CoinAdapter
     * constructor below.
     */
    public AdapterClickListener(ListAdapter obj, Object obj2, Object obj3, int actionId) {
        this.actionId = actionId;
        this.owner = obj;
        this.holder = obj2;
        this.item = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            // Coin picker: with selectedPosition 2 and a click on row 5, rows 2 and 5 are redrawn,
            // then selectedPosition becomes 5 before the listener gets the coin. The old position
            // must be notified before it is overwritten, or the previous row would keep its
            // selected look.
            case 0:
                {
                    CoinSelectorAdapter coinSelectorAdapter = (CoinSelectorAdapter) this.owner;
                    RecyclerView.ViewHolder viewHolder = (CoinSelectorAdapter.CoinSelectorViewHolder) this.holder;
                    Coin coin = (Coin) this.item;
                    Intrinsics.checkNotNullParameter(coinSelectorAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    coinSelectorAdapter.notifyItemChanged(coinSelectorAdapter.selectedPosition);
                    // The position is read at click time, not captured at bind time, so moves
                    // after binding are reflected.
                    coinSelectorAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    coinSelectorAdapter.selectedPosition = viewHolder.getAdapterPosition();
                    coinSelectorAdapter.listener.onCoinPicked(coin);
                    return;
                }
            // Alert type list: the new position goes into pendingSelection, not selectedPosition,
            // so the first row refreshed is whatever selectedPosition already held.
            case 1:
                {
                    AlertTypeAdapter alertTypeAdapter = (AlertTypeAdapter) this.owner;
                    RecyclerView.ViewHolder viewHolder = (AlertTypeAdapter.AlertTypeViewHolder) this.holder;
                    AlertInfo alertInfo = (AlertInfo) this.item;
                    Intrinsics.checkNotNullParameter(alertTypeAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    alertTypeAdapter.pendingSelection = viewHolder.getAdapterPosition();
                    alertTypeAdapter.notifyItemChanged(alertTypeAdapter.selectedPosition);
                    alertTypeAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    AlertTypeActionListener listener = alertTypeAdapter.listener;
                    Intrinsics.checkNotNullExpressionValue(alertInfo, "type");
                    listener.onAlertTypeSelected(alertInfo);
                    return;
                }
            // Network list: selectedPosition is updated before the refresh, and the previous row
            // is found through lastBoundPosition instead.
            case 2:
                {
                    NetworkAdapter networkAdapter = (NetworkAdapter) this.owner;
                    RecyclerView.ViewHolder viewHolder = (NetworkAdapter.NetworkViewHolder) this.holder;
                    Network network = (Network) this.item;
                    Intrinsics.checkNotNullParameter(networkAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    networkAdapter.selectedPosition = viewHolder.getAdapterPosition();
                    networkAdapter.notifyItemChanged(networkAdapter.lastBoundPosition);
                    networkAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    NetworkSelectListener listener = networkAdapter.listener;
                    Intrinsics.checkNotNullExpressionValue(network, "network");
                    listener.onNetworkSelected(network);
                    return;
                }
            // CoinAdapter: keeps the clicked coin itself in selectedCoin, then follows the same
            // notify-old, notify-new, record order as the coin picker.
            case 3:
                {
                    CoinAdapter coinAdapter = (CoinAdapter) this.owner;
                    Coin coin = (Coin) this.item;
                    RecyclerView.ViewHolder viewHolder = (CoinAdapter.CoinViewHolder) this.holder;
                    Intrinsics.checkNotNullParameter(coinAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    coinAdapter.selectedCoin = coin;
                    coinAdapter.notifyItemChanged(coinAdapter.selectedPosition);
                    coinAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    coinAdapter.selectedPosition = viewHolder.getAdapterPosition();
                    coinAdapter.listener.onCoinSelected(coin);
                    return;
                }
            // Any actionId other than 0 to 3 lands here. The chip index is read from the ref at
            // click time, so a value written to the shared ref after this listener was built is
            // what the listener receives.
            default:
                {
                    StakingInfoAdapter stakingInfoAdapter = (StakingInfoAdapter) this.owner;
                    List items = (List) this.holder;
                    Ref.IntRef selectedChipIndexRef = (Ref.IntRef) this.item;
                    int defaultState = StakingInfoAdapter.StakingInfoViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(stakingInfoAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(items, "$items");
                    Intrinsics.checkNotNullParameter(selectedChipIndexRef, "$selectedChipIndex");
                    stakingInfoAdapter.listener.onChipsSelected(items, selectedChipIndexRef.element);
                    return;
                }
        }
    }

    /**
     * Fixes actionId at 3 for CoinAdapter rows; here the coin comes before the holder.
     */
    public AdapterClickListener(CoinAdapter coinAdapter, Coin coin, CoinAdapter.CoinViewHolder coinViewHolder) {
        this.actionId = 3;
        this.owner = coinAdapter;
        this.item = coin;
        this.holder = coinViewHolder;
    }
}
