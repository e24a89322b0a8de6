package callbacks;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;

import java.util.List;

/**
 * R8-merged commit callback of {@code ListAdapter.submitList(list, callback)}: runs once a list is on screen.
 * Case 5: the trade screen's open orders (empty notice, "cancel all" button and count).
 */
public final class ListCommitCallback implements Runnable {
    public final Object owner;
    public final List list;
    public final int kind;

    public ListCommitCallback(Object owner, List list, int kind) {
        this.owner = owner;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                TradeFragment fragment = (TradeFragment) this.owner;
                int count = this.list == null ? 0 : this.list.size();
                fragment.binding.notFound.notFound.setVisibility(G.isGuest || count == 0 ? 0 : 8);
                fragment.binding.btnCancelAll.setVisibility(!G.isGuest && count != 0 ? 0 : 8);
                fragment.binding.txtOpenOrders.setText(fragment.getString(R.string.open_orders_n, count));
                return;
            }
        }
    }
}
