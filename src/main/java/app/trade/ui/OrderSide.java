/*
 * Buy and sell order sides, each carrying its lowercase string in value.
 */
package app.trade.ui;

public enum OrderSide {
    BUY("buy"),
    SELL("sell");

    public final String value;

    OrderSide(String value) {
        this.value = value;
    }
}
