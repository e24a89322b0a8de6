package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: converting one coin into
 * another at the seed prices (fee, preview, market convert at once, limit convert waiting for its price,
 * history, details, cancel).
 */
final class ExchangeRoutes {
    private ExchangeRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        // The fee rate of a conversion (data: the rate as a string)
        server.route("v2/exchange/fee", r -> {
            State.User u = r.userOrNull();
            String from = WalletRoutes.coin(st, r.need("from", "invalid_inputs"));
            String to = WalletRoutes.coin(st, r.need("to", "invalid_inputs"));
            if (from.equals(to)) throw ApiError.bad("same_coin");
            return done("", State.plain(feeRate(st, u)));
        });

        // from, to, amountFrom | amountTo: what the conversion would give now
        server.route("v2/exchange/previewV2", r -> ok(preview(st, r, r.userOrNull()).json));

        // from, to, amountFrom | amountTo, type m (now) | l (when priceSymbol reaches price)
        server.route("v2/exchange/convertV2", r -> {
            State.User u = r.user();
            Preview p = preview(st, r, u);
            String type = r.p("type", "m");
            if (u.available(p.from).compareTo(p.amountFrom) < 0) throw ApiError.bad("not_enough_balance");
            long now = st.now();
            JsonObject x = obj("id", st.newId(), "from", p.from, "to", p.to, "amountFrom", State.plain(p.amountFrom),
                    "amountTo", State.plain(p.amountTo), "ratio", p.ratio, "fee", State.plain(p.fee), "ts", Long.toString(now),
                    "status", "pending", "type", type.equals("l") ? "l" : "m");
            if (type.equals("l")) {
                String priceSymbol = r.need("priceSymbol", "invalid_inputs").toUpperCase(Locale.ROOT);
                BigDecimal price = r.amount("price", "price_required");
                x.addProperty("priceSymbol", priceSymbol);
                x.addProperty("price", State.plain(price));
                x.addProperty("amountTo", State.plain(limitAmountTo(st, u, x)));
                u.blocked.put(p.from, u.blocked(p.from).add(p.amountFrom));
                u.exchanges.add(0, x);
                matchOne(st, u, x);
                return ok("exchange_added", p.json);
            }
            String seen = r.p("price");
            if (seen != null) {
                BigDecimal shown = new BigDecimal(seen);
                BigDecimal now2 = new BigDecimal(p.ratio);
                if (shown.subtract(now2).abs().compareTo(now2.multiply(new BigDecimal("0.005"))) > 0) {
                    throw new ApiError(400, "margin_error", p.json);
                }
            }
            u.exchanges.add(0, x);
            execute(st, u, x);
            return ok("exchange_done", p.json);
        });

        // History: start, end, from, to, status
        server.route("v2/exchange/listV2", r -> {
            State.User u = r.user();
            String from = r.p("from"), to = r.p("to"), status = r.p("status");
            Long start = r.longParam("start"), end = r.longParam("end");
            JsonArray a = new JsonArray();
            for (JsonObject x : u.exchanges) {
                if (from != null && !from.equalsIgnoreCase(Routes.s(x, "from"))) continue;
                if (to != null && !to.equalsIgnoreCase(Routes.s(x, "to"))) continue;
                if (status != null && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(Routes.s(x, "status"))) continue;
                long t = Long.parseLong(Routes.s(x, "ts"));
                if ((start != null && t < start) || (end != null && t > end)) continue;
                a.add(obj("id", Routes.s(x, "id"), "from_coin", Routes.s(x, "from"), "to_coin", Routes.s(x, "to"),
                        "amount_from", Routes.s(x, "amountFrom"), "amount_to", Routes.s(x, "amountTo"), "type", Routes.s(x, "type"),
                        "status", Routes.s(x, "status"), "timestamp", Routes.s(x, "ts"), "ts", Routes.s(x, "ts"),
                        "price", Routes.s(x, "price"), "priceSymbol", Routes.s(x, "priceSymbol")));
            }
            return ok(a);
        });

        server.route("v2/exchange/detailsV2", r -> {
            State.User u = r.user();
            JsonObject x = WalletRoutes.find(u.exchanges, r.need("id", "invalid_inputs"));
            JsonObject prices = new JsonObject();
            prices.addProperty(Routes.s(x, "from"), State.plain(st.usd(Routes.s(x, "from"))));
            prices.addProperty(Routes.s(x, "to"), State.plain(st.usd(Routes.s(x, "to"))));
            return ok(obj("id", Routes.s(x, "id"), "from", obj("symbol", Routes.s(x, "from"), "amount", Routes.s(x, "amountFrom")),
                    "to", obj("symbol", Routes.s(x, "to"), "amount", Routes.s(x, "amountTo")), "ratio", Routes.s(x, "ratio"),
                    "prices", prices, "timestamp", Routes.s(x, "ts"), "status", Routes.s(x, "status"), "price", Routes.s(x, "price"),
                    "type", Routes.s(x, "type"), "exeTime", Routes.s(x, "exeTime"), "priceSymbol", Routes.s(x, "priceSymbol"),
                    "ts", Routes.s(x, "ts"), "fee", Routes.s(x, "fee")));
        });

        // Cancel a waiting limit conversion: id
        server.route("v2/exchange/cancel", r -> {
            State.User u = r.user();
            JsonObject x = WalletRoutes.find(u.exchanges, r.need("id", "invalid_inputs"));
            if (!"pending".equals(Routes.s(x, "status"))) throw ApiError.bad("cant_cancel");
            String from = Routes.s(x, "from");
            u.blocked.put(from, u.blocked(from).subtract(new BigDecimal(Routes.s(x, "amountFrom"))));
            x.addProperty("status", "cancelled");
            return done("exchange_canceled");
        });
    }

    static final class Preview {
        String from, to, ratio;
        BigDecimal amountFrom, amountTo, fee;
        JsonObject json;
    }

    static BigDecimal feeRate(State st, State.User u) {
        return ProfileRoutes.level(st, u == null ? "1" : u.level).get("taker").getAsBigDecimal();
    }

    static int scale(String symbol) {
        return symbol.equals("TMN") ? 0 : 8;
    }

    static Preview preview(State st, Req r, State.User u) throws ApiError {
        Preview p = new Preview();
        p.from = WalletRoutes.coin(st, r.need("from", "invalid_inputs"));
        p.to = WalletRoutes.coin(st, r.need("to", "invalid_inputs"));
        if (p.from.equals(p.to)) throw ApiError.bad("same_coin");
        String af = r.p("amountFrom"), at = r.p("amountTo");
        if (af == null && at == null) throw ApiError.bad("amount_required");
        BigDecimal rate = st.rate(p.from, p.to);
        BigDecimal fee = feeRate(st, u);
        BigDecimal keep = BigDecimal.ONE.subtract(fee);
        if (af != null) {
            p.amountFrom = r.amount("amountFrom", "amount_required").setScale(scale(p.from), RoundingMode.DOWN);
            p.amountTo = p.amountFrom.multiply(rate).multiply(keep).setScale(scale(p.to), RoundingMode.DOWN);
        } else {
            p.amountTo = r.amount("amountTo", "amount_required").setScale(scale(p.to), RoundingMode.DOWN);
            p.amountFrom = p.amountTo.divide(rate.multiply(keep), scale(p.from), RoundingMode.UP);
        }
        p.fee = p.amountFrom.multiply(rate).multiply(fee).setScale(scale(p.to), RoundingMode.HALF_UP);
        p.ratio = State.plain(rate);
        BigDecimal minFrom = new BigDecimal("50000").divide(st.tmn(p.from), scale(p.from), RoundingMode.UP);
        BigDecimal maxFrom = new BigDecimal("1000000000").divide(st.tmn(p.from), scale(p.from), RoundingMode.DOWN);
        String unit = p.from.equals("TMN") || p.to.equals("TMN") ? "TMN" : "USDT";
        // the side the request did not give, and the amount it gave (amountIn), as the app reads a preview
        p.json = obj("amountTo", af != null ? State.plain(p.amountTo) : null, "amountFrom", af != null ? null : State.plain(p.amountFrom),
                "amountIn", af != null ? af : at,
                "minAmount", State.plain(minFrom), "maxAmount", State.plain(maxFrom), "market", rate.floatValue(),
                "networkFee", 0f, "fee", fee.floatValue(), "ratio", p.ratio, "dollerPrice", State.plain(st.usdRate), "alert", null,
                "p1", priceOf(st, p.from, unit), "p2", priceOf(st, p.to, unit));
        // an amount outside the pair's bounds: margin_error with the preview, whose minAmount and maxAmount the form shows
        if (p.amountFrom.compareTo(minFrom) < 0 || p.amountFrom.compareTo(maxFrom) > 0) throw new ApiError(400, "margin_error", p.json);
        return p;
    }

    private static JsonObject priceOf(State st, String symbol, String unit) {
        BigDecimal price = st.rate(symbol, unit);
        return obj("p", State.plain(price), "s", symbol, "u", unit);
    }

    static void execute(State st, State.User u, JsonObject x) {
        String from = Routes.s(x, "from"), to = Routes.s(x, "to");
        BigDecimal af = new BigDecimal(Routes.s(x, "amountFrom")), at = new BigDecimal(Routes.s(x, "amountTo"));
        u.balances.put(from, u.balance(from).subtract(af));
        u.balances.put(to, u.balance(to).add(at));
        if (x.has("fee")) st.commission(u, new BigDecimal(Routes.s(x, "fee")).multiply(st.tmn(to)));
        x.addProperty("status", "finished");
        x.addProperty("exeTime", Long.toString(st.now()));
    }

    /** A waiting limit conversion runs when the price of its coin, quoted in priceSymbol (the pair's toman or dollar side), reaches the price. */
    static void matchOne(State st, State.User u, JsonObject x) {
        if (!"pending".equals(Routes.s(x, "status"))) return;
        String from = Routes.s(x, "from"), to = Routes.s(x, "to"), sym = Routes.s(x, "priceSymbol");
        BigDecimal target = new BigDecimal(Routes.s(x, "price"));
        // the price is of the other coin in priceSymbol: selling "from" (quoted in "to") wants it high, buying "to" wants it low
        boolean sellFrom = !sym.equals(from);
        BigDecimal now = sellFrom ? st.rate(from, to) : st.rate(to, from);
        boolean reached = sellFrom ? now.compareTo(target) >= 0 : now.compareTo(target) <= 0;
        if (!reached) return;
        BigDecimal af = new BigDecimal(Routes.s(x, "amountFrom"));
        x.addProperty("amountTo", State.plain(limitAmountTo(st, u, x)));
        u.blocked.put(from, u.blocked(from).subtract(af));
        execute(st, u, x);
    }

    /** What a limit conversion gives at its own price, less the fee. */
    static BigDecimal limitAmountTo(State st, State.User u, JsonObject x) {
        BigDecimal target = new BigDecimal(Routes.s(x, "price"));
        boolean sellFrom = !Routes.s(x, "priceSymbol").equals(Routes.s(x, "from"));
        BigDecimal rate = sellFrom ? target : BigDecimal.ONE.divide(target, 16, RoundingMode.HALF_UP);
        BigDecimal keep = BigDecimal.ONE.subtract(feeRate(st, u));
        return new BigDecimal(Routes.s(x, "amountFrom")).multiply(rate).multiply(keep).setScale(scale(Routes.s(x, "to")), RoundingMode.DOWN);
    }

    static void match(State st) {
        for (State.User u : st.users.values()) for (JsonObject x : u.exchanges) matchOne(st, u, x);
    }
}
