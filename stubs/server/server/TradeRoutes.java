package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: spot trade. Orders fill
 * against the exchange's own book at the seed price (market orders at once, limit orders when their
 * price reaches it); open orders block their funds until filled or cancelled; the depth shows the book
 * around the price plus the users' open orders. Fees are the user's level's maker/taker rates.
 */
final class TradeRoutes {
    private TradeRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        for (String side : new String[]{"buy", "sell"}) {
            server.route("v2/market/" + side + "/market/add", r -> add(st, r, side, "market"));
            server.route("v2/market/" + side + "/limit/add", r -> add(st, r, side, "limit"));
            server.route("v2/market/" + side + "/stoplimit/add", r -> add(st, r, side, "stoplimit"));
            server.route("v2/market/" + side + "/oco/add", r -> add(st, r, side, "oco"));
        }

        // Every market's book and last price, by pair
        server.route("v2/core/market/depth", r -> {
            JsonObject data = new JsonObject();
            for (java.util.List<String> pairs : st.markets.values()) for (String pair : pairs) data.add(pair, depth(st, pair));
            return ok(data);
        });

        server.route("v2/market/orders/openorders/list", r -> {
            State.User u = r.user();
            JsonArray a = new JsonArray();
            for (JsonObject o : u.orders) {
                if (!isOpen(o)) continue;
                a.add(obj("id", Routes.s(o, "id"), "side", Routes.s(o, "side"), "timestamp", Routes.s(o, "timestamp"),
                        "ts", Routes.s(o, "timestamp"), "amount", Routes.s(o, "amount"), "price", Routes.s(o, "price"),
                        "filled", Routes.s(o, "filled"), "market", Routes.s(o, "market"), "order_type", Routes.s(o, "type"),
                        "stop_price", Routes.s(o, "stop") == null ? "0" : Routes.s(o, "stop"),
                        "condition_price", Routes.s(o, "limit") == null ? "0" : Routes.s(o, "limit")));
            }
            return ok(a);
        });

        // order_id (or "all") + side: the order's blocked funds come back
        server.route("v2/market/orders/openorders/cancel", r -> {
            State.User u = r.user();
            String id = r.need("order_id", "invalid_inputs");
            int n = 0;
            for (JsonObject o : u.orders) {
                if (!isOpen(o)) continue;
                if (id.equals("all") || id.equals(Routes.s(o, "id"))) {
                    unblock(u, o);
                    o.addProperty("status", "cancelled");
                    n++;
                }
            }
            if (n == 0) throw ApiError.bad("order_not_found");
            return done("order_canceled", Integer.toString(n));
        });

        // History: market, status, start, end (vc = version code)
        server.route("v2/market/orders/list", r -> {
            State.User u = r.user();
            String market = r.p("market"), status = r.p("status");
            Long start = r.longParam("start"), end = r.longParam("end");
            JsonArray a = new JsonArray();
            for (JsonObject o : u.orders) {
                if (market != null && !market.equalsIgnoreCase(Routes.s(o, "market"))) continue;
                if (status != null && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(Routes.s(o, "status"))) continue;
                long t = Long.parseLong(Routes.s(o, "timestamp"));
                if ((start != null && t < start) || (end != null && t > end)) continue;
                a.add(order(o));
            }
            return ok(a);
        });
        server.route("v2/market/orders/info", r -> {
            State.User u = r.user();
            JsonObject o = WalletRoutes.find(u.orders, r.need("orderid", "invalid_inputs"));
            return ok(obj("orderinfo", order(o), "trade_details", o.getAsJsonArray("trades")));
        });
    }

    private static JsonObject add(State st, Req r, String side, String type) throws ApiError {
        State.User u = r.user();
        String pair = r.need("market", "invalid_inputs").toUpperCase(java.util.Locale.ROOT);
        if (!st.isPair(pair)) throw ApiError.bad("invalid_market");
        String[] p = pair.split("_");
        BigDecimal amount = r.amount("amount", "amount_required").setScale(st.step(pair), RoundingMode.DOWN);
        if (amount.signum() <= 0) throw ApiError.bad("minimum_volume_required");
        BigDecimal market = st.rate(p[0], p[1]);
        boolean buy = side.equals("buy");
        BigDecimal price = type.equals("market") ? market : num(r, "price");
        BigDecimal stop = null, limit = null;
        if (type.equals("stoplimit")) {
            stop = num(r, "condition");
            if (buy && stop.compareTo(market) <= 0) throw ApiError.bad("STOPPRICE_SHOULD_GREATER_ERROR");
            if (!buy && stop.compareTo(market) >= 0) throw ApiError.bad("STOPPRICE_SHOULD_LESS_ERROR");
        } else if (type.equals("oco")) {
            stop = num(r, "stop");
            limit = num(r, "limit");
            if (buy && price.compareTo(market) >= 0) throw ApiError.bad("BUYPRICE_SHOULD_LESS_ERROR");
            if (buy && stop.compareTo(market) <= 0) throw ApiError.bad("STOPPRICE_SHOULD_GREATER_ERROR");
            if (!buy && price.compareTo(market) <= 0) throw ApiError.bad("SELLPRICE_SHOULD_GREATER_ERROR");
            if (!buy && stop.compareTo(market) >= 0) throw ApiError.bad("STOPPRICE_SHOULD_LESS_ERROR");
        }
        BigDecimal worst = limit != null && buy ? price.max(limit) : price;
        BigDecimal minTotal = p[1].equals("TMN") ? new BigDecimal("50000") : BigDecimal.ONE;
        if (amount.multiply(price).compareTo(minTotal) < 0) throw ApiError.bad("minimum_volume_required");
        String spend = buy ? p[1] : p[0];
        BigDecimal cost = buy ? amount.multiply(worst) : amount;
        if (u.available(spend).compareTo(cost) < 0) throw ApiError.bad("not_enough_cash");

        long now = st.now();
        JsonObject o = obj("id", st.newId(), "side", side, "type", type, "market", pair, "price", State.plain(price),
                "stop", stop == null ? null : State.plain(stop), "limit", limit == null ? null : State.plain(limit),
                "amount", State.plain(amount), "filled", "0", "status", "open", "timestamp", Long.toString(now),
                "blocked", State.plain(cost), "trades", new JsonArray());
        u.orders.add(0, o);
        u.blocked.put(spend, u.blocked(spend).add(cost));
        boolean crosses = type.equals("market") || (type.equals("limit") && (buy ? price.compareTo(market) >= 0 : price.compareTo(market) <= 0));
        if (crosses) fill(st, u, o, market, type.equals("market") ? "taker" : "taker");
        return done(crosses ? "order_filled" : "order_added", Routes.s(o, "id"));
    }

    private static BigDecimal num(Req r, String name) throws ApiError {
        String v = r.p(name);
        if (v == null) throw ApiError.bad("price_required");
        try {
            BigDecimal d = new BigDecimal(v.replace(",", ""));
            if (d.signum() <= 0) throw ApiError.bad("invalid_price");
            return d;
        } catch (NumberFormatException e) {
            throw ApiError.bad("invalid_price");
        }
    }

    static boolean isOpen(JsonObject o) {
        return "open".equals(Routes.s(o, "status"));
    }

    /** Fills the whole rest of an order at {@code price}: funds move, the fee is taken from what is received. */
    static void fill(State st, State.User u, JsonObject o, BigDecimal price, String role) {
        String[] p = Routes.s(o, "market").split("_");
        boolean buy = "buy".equals(Routes.s(o, "side"));
        BigDecimal rest = new BigDecimal(Routes.s(o, "amount")).subtract(new BigDecimal(Routes.s(o, "filled")));
        JsonObject level = ProfileRoutes.level(st, u.level);
        BigDecimal rate = level.get(role.equals("maker") ? "maker" : "taker").getAsBigDecimal();
        unblock(u, o);
        BigDecimal total = rest.multiply(price);
        BigDecimal fee;
        if (buy) {
            u.balances.put(p[1], u.balance(p[1]).subtract(total));
            fee = rest.multiply(rate);
            u.balances.put(p[0], u.balance(p[0]).add(rest.subtract(fee)));
        } else {
            u.balances.put(p[0], u.balance(p[0]).subtract(rest));
            fee = total.multiply(rate);
            u.balances.put(p[1], u.balance(p[1]).add(total.subtract(fee)));
        }
        st.commission(u, buy ? fee.multiply(st.tmn(p[0])) : fee.multiply(st.tmn(p[1])));
        o.addProperty("filled", Routes.s(o, "amount"));
        o.addProperty("status", "filled");
        o.addProperty("avg_price", State.plain(price));
        o.getAsJsonArray("trades").add(obj("timestamp", Long.toString(st.now()), "price", State.plain(price),
                "amount", State.plain(rest), "fee", State.plain(fee), "role", role));
    }

    static void unblock(State.User u, JsonObject o) {
        String[] p = Routes.s(o, "market").split("_");
        String spend = "buy".equals(Routes.s(o, "side")) ? p[1] : p[0];
        BigDecimal b = new BigDecimal(Routes.s(o, "blocked"));
        u.blocked.put(spend, u.blocked(spend).subtract(b));
        o.addProperty("blocked", "0");
    }

    /**
     * After a price move ({@link State#setPrice}): open limit orders the price reached fill as maker,
     * stop orders whose stop was passed become limit orders at their limit price.
     */
    static void match(State st) {
        for (State.User u : st.users.values()) {
            for (JsonObject o : u.orders) {
                if (!isOpen(o)) continue;
                String[] p = Routes.s(o, "market").split("_");
                BigDecimal market = st.rate(p[0], p[1]);
                boolean buy = "buy".equals(Routes.s(o, "side"));
                String type = Routes.s(o, "type");
                BigDecimal price = new BigDecimal(Routes.s(o, "price"));
                String stopS = Routes.s(o, "stop");
                if (stopS != null) {
                    BigDecimal stop = new BigDecimal(stopS);
                    boolean hit = buy ? market.compareTo(stop) >= 0 : market.compareTo(stop) <= 0;
                    if (hit) {
                        BigDecimal limit = type.equals("oco") ? new BigDecimal(Routes.s(o, "limit")) : price;
                        o.addProperty("price", State.plain(limit));
                        o.addProperty("type", "limit");
                        o.add("stop", null);
                        price = limit;
                        type = "limit";
                    } else if (type.equals("stoplimit")) {
                        continue;
                    }
                }
                boolean reached = buy ? market.compareTo(price) <= 0 : market.compareTo(price) >= 0;
                if (reached) fill(st, u, o, price, "maker");
            }
        }
    }

    static JsonObject order(JsonObject o) {
        return obj("order_id", Routes.s(o, "id"), "order_side", Routes.s(o, "side"), "order_type", Routes.s(o, "type"),
                "timestamp", Routes.s(o, "timestamp"), "order_amount", Routes.s(o, "amount"), "filled_amount", Routes.s(o, "filled"),
                "order_price", Routes.s(o, "avg_price") != null ? Routes.s(o, "avg_price") : Routes.s(o, "price"),
                "market", Routes.s(o, "market"), "status", Routes.s(o, "status"));
    }

    static JsonObject depth(State st, String pair) {
        String[] p = pair.split("_");
        BigDecimal price = st.rate(p[0], p[1]);
        int ticker = st.ticker(pair), step = st.step(pair);
        BigDecimal lot = new BigDecimal("2000").divide(st.usd(p[0]), step, RoundingMode.DOWN);
        TreeMap<BigDecimal, BigDecimal> bids = new TreeMap<>(Comparator.reverseOrder()), asks = new TreeMap<>();
        for (int i = 1; i <= 5; i++) {
            BigDecimal d = new BigDecimal("0.001").multiply(BigDecimal.valueOf(i));
            bids.merge(price.multiply(BigDecimal.ONE.subtract(d)).setScale(ticker, RoundingMode.DOWN), lot.multiply(BigDecimal.valueOf(i)), BigDecimal::add);
            asks.merge(price.multiply(BigDecimal.ONE.add(d)).setScale(ticker, RoundingMode.UP), lot.multiply(BigDecimal.valueOf(i)), BigDecimal::add);
        }
        for (State.User u : st.users.values()) {
            for (JsonObject o : u.orders) {
                if (!isOpen(o) || !pair.equals(Routes.s(o, "market")) || Routes.s(o, "stop") != null) continue;
                BigDecimal rest = new BigDecimal(Routes.s(o, "amount")).subtract(new BigDecimal(Routes.s(o, "filled")));
                BigDecimal at = new BigDecimal(Routes.s(o, "price")).setScale(ticker, RoundingMode.HALF_UP);
                ("buy".equals(Routes.s(o, "side")) ? bids : asks).merge(at, rest, BigDecimal::add);
            }
        }
        State.Coin c = st.coins.get(p[0]);
        String lastSide = "buy";
        for (State.User u : st.users.values()) {
            for (JsonObject o : u.orders) if (pair.equals(Routes.s(o, "market")) && "filled".equals(Routes.s(o, "status"))) { lastSide = Routes.s(o, "side"); break; }
        }
        return obj("bids", book(bids), "asks", book(asks), "24h_volume", c == null ? "0" : c.volume, "24h_percent", c == null ? "0" : c.change,
                "ss", Integer.toString(step), "ts", Integer.toString(ticker), "c", p[0],
                "l", obj("p", State.fmt(price, ticker), "s", lastSide), "time", st.now(), "p", pair);
    }

    private static JsonObject book(Map<BigDecimal, BigDecimal> side) {
        JsonObject o = new JsonObject();
        side.forEach((k, v) -> o.addProperty(State.plain(k), State.plain(v)));
        return o;
    }

    static BigDecimal volume30d(State st, State.User u) {
        BigDecimal v = BigDecimal.ZERO;
        long now = st.now();
        for (JsonObject o : u.orders) {
            for (JsonElement e : o.getAsJsonArray("trades")) {
                JsonObject t = e.getAsJsonObject();
                if (now - Long.parseLong(Routes.s(t, "timestamp")) > 30L * 86400) continue;
                String quote = Routes.s(o, "market").split("_")[1];
                v = v.add(new BigDecimal(Routes.s(t, "amount")).multiply(new BigDecimal(Routes.s(t, "price"))).multiply(st.tmn(quote)));
            }
        }
        for (JsonObject x : u.exchanges) {
            if ("done".equals(Routes.s(x, "status")) && now - Long.parseLong(Routes.s(x, "ts")) <= 30L * 86400) {
                v = v.add(new BigDecimal(Routes.s(x, "amountFrom")).multiply(st.tmn(Routes.s(x, "from"))));
            }
        }
        return v;
    }
}
