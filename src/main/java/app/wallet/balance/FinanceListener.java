package app.wallet.balance;

import com.app.syrolia.wallet.Finance;

/** Told when a slice of the wallet's chart legend is tapped. */
public interface FinanceListener {
    void onFinanceSelected(Finance finance);
}
