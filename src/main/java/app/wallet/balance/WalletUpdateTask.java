/*
 * A TimerTask whose run launches a WalletUpdateBlock coroutine in the view model's scope on the IO
 * dispatcher. The timer thread therefore returns at once, and no new work starts once that scope
 * has been cancelled.
 */
package app.wallet.balance;

import androidx.lifecycle.ViewModelKt;

import com.app.syrolia.wallet.WalletViewModel;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WalletUpdateTask extends TimerTask {
    public final WalletViewModel model;

    public WalletUpdateTask(WalletViewModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WalletUpdateBlock(model, null));
    }

}
