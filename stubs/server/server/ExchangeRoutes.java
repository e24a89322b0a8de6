package server;

/** Part of the stand-in of the exchange's backend for tests and the start: convert (filled in below). */
final class ExchangeRoutes {
    private ExchangeRoutes() {
    }

    static void register(ExchangeServer server, State st) {
    }
}
