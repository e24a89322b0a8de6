package server;

import java.math.BigDecimal;

/** Part of the stand-in of the exchange's backend for tests and the start: spot trade (filled in below). */
final class TradeRoutes {
    private TradeRoutes() {
    }

    static void register(ExchangeServer server, State st) {
    }

    static BigDecimal volume30d(State st, State.User u) {
        return BigDecimal.ZERO;
    }
}
