/*
 * Callback interface notified with a RecentCoin when onRecentCoinSelected is called.
 */
package app.deposit.tasks;

import com.app.syrolia.wallet.RecentCoin;

public interface RecentCoinListener {
    void onRecentCoinSelected(RecentCoin recentCoin);
}
