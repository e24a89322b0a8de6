/*
 * Callback interface that hands a TradeDepth to its single method.
 */
package app.trade.ui;

import com.app.syrolia.trade.TradeDepth;

public interface TradeDepthListener {
    public void onTradeDepth(TradeDepth tradeDepth);
}
