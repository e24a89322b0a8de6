package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import com.app.syrolia.history.exchange.ExchangeDetailsViewModel;

/** The screens' pull-to-refresh listeners, as R8 merged them: the case number says whose. */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public SwipeRefreshListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 6: {
                // The rial deposit screen: reloads the cards
                ((DepositTmnFragment) this.owner).getViewModel().getCards();
                return;
            }
            case 8: {
                // The convert exchange details: loads the exchange again
                ExchangeDetailsViewModel viewModel = ((ExchangeDetailsFragment) this.owner).getViewModel();
                viewModel.getExchangeDetails(viewModel.getExchangeId());
                return;
            }
            default:
                return;
        }
    }
}
