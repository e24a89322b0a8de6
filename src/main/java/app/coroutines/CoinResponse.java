package app.coroutines;

/** What the coin detail screen shows of one coin: its symbol, name, last price (toman) and 24-hour change (percent). */
public final class CoinResponse {
    public final String symbol;
    public final String name;
    public final String price;
    public final String change;

    public CoinResponse(String symbol, String name, String price, String change) {
        this.symbol = symbol;
        this.name = name;
        this.price = price;
        this.change = change;
    }

    public final String getSymbol() {
        return symbol;
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }

    public final String getChange() {
        return change;
    }
}
