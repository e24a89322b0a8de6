/*
 * Single-method callback that receives the selected Market.
 */
package app.wallet.balance;

import com.app.syrolia.live.syrolia.Market;

public interface MarketSelectListener {
    void onMarketSelected(Market market);
}
