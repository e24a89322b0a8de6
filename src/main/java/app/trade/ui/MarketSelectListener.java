/*
 * Callback interface that hands a Market to its single method.
 */
package app.trade.ui;

import com.app.syrolia.live.syrolia.Market;

public interface MarketSelectListener {
    public void onMarketSelected(Market market);
}
