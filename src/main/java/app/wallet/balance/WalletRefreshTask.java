/*
 * A TimerTask that calls getBalances on its view model each time it runs, on the Timer's own
 * thread.
 */
package app.wallet.balance;

import com.app.syrolia.wallet.WalletViewModel;

import java.util.TimerTask;

public final class WalletRefreshTask extends TimerTask {

    public final WalletViewModel model;

    public WalletRefreshTask(WalletViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        model.getBalances();
    }

}
