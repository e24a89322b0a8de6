/*
 * Stoppable action that places a limit order. stop shows the fragment's loading dialog and
 * launches the order coroutine on the main dispatcher in the view model's scope. It passes the
 * captured from, to and amount strings and the selected coin's symbol.
 */
package app.exchange.coroutines;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.wallet.Coin;

import app.di.ErrorUtils;
import app.ui.Stoppable;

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
        // This is null when no coin is selected, and the coroutine receives it unchanged.
        String symbol = selectedCoin != null ? selectedCoin.getSymbol() : null;
        // Running in viewModelScope means the coroutine is cancelled when the view model is
        // cleared. The dialog is left showing here; ExchangeObserver2 kind 0 is where it gets
        // dismissed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PlaceLimitOrderCoroutineKt.PlaceLimitOrderCoroutine(viewModel, from, to, symbol, amount, continuation));
    }
}
