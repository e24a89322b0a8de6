package app.trade.ui;

/**
 * Filter over order sides: all, buy or sell.
 */
public enum TradeFilter {
    /**
     * The declaration order fixes the ordinals: ALL 0, BUY 1, SELL 2.
     */
    ALL,
    BUY,
    SELL;
}
