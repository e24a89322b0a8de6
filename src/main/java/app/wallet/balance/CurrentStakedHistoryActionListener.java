package app.wallet.balance;

import com.app.syrolia.wallet.BalanceItem;

/** Told when a coin row of the wallet's balance list is tapped. */
public interface CurrentStakedHistoryActionListener {
    void onBalanceItemClick(BalanceItem item);
}
