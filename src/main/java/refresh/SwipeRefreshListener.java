package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;

/**
 * R8-merged pull-to-refresh listener group (owner, kind). Kind 6: the toman deposit screen fetches its cards again
 * (their observer, ObserverDispatcher case 11, stops the refresh); kind 8: the exchange details screen fetches the
 * exchange again (the details observer stops the refresh).
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public SwipeRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 6: {
                DepositTmnFragment fragment = (DepositTmnFragment) owner;
                fragment.getViewModel().getCards();
                return;
            }
            case 8: {
                ExchangeDetailsFragment fragment = (ExchangeDetailsFragment) owner;
                fragment.getViewModel().getExchangeDetails(fragment.getViewModel().getExchangeId());
                return;
            }
            default:
                break;
        }
    }
}
