package app.exchange.coroutines;

import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.wallet.Coin;

import app.di.ErrorUtils;
import app.ui.Stoppable;
import coroutines.CoroutineLauncher;
import dispatchers.AppDispatchers;

public final class ConfirmOrderAction
implements Stoppable {
    public final ExchangeFragment fragment;
    public final String from;
    public final String to;
    public final String amount;

    public ConfirmOrderAction(ExchangeFragment fragment, String from, String to, String amount) {
        this.fragment = fragment;
        this.from = from;
        this.to = to;
        this.amount = amount;
    }

    @Override
    public final void stop() {
        ExchangeFragment fragment = this.fragment;
        String from = this.from;
        String to = this.to;
        String amount = this.amount;
        ErrorUtils.getLoadingDialog(fragment).show();
        ExchangeViewModel viewModel = fragment.getViewModel();
        Coin selectedCoin = fragment.getViewModel().selectedCoin;
        String symbol = selectedCoin != null ? selectedCoin.getSymbol() : null;
        CoroutineLauncher.launch(androidx.activity.o_2.c(viewModel), AppDispatchers.IO, 0,
                new PlaceLimitOrderCoroutine(viewModel, from, to, symbol, amount, null), 2);
    }
}
