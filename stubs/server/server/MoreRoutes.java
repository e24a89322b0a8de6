package server;

import com.google.gson.JsonObject;

/** Part of the stand-in of the exchange's backend for tests and the start: cards, tickets, and the rest. */
final class MoreRoutes {
    private MoreRoutes() {
    }

    static void register(ExchangeServer server, State st) {
    }

    static JsonObject card(State st, String card, String iban) {
        return Routes.obj("id", st.newId(), "card", card, "iban", iban, "type", card != null ? "card" : "iban", "status", "verified");
    }
}
