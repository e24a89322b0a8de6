package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: the public data the app
 * reads at start and on the home and live tabs (banks, charts, notices, prices, markets, zones, coin
 * top lists, sliders, news, agency news), all from the seed.
 */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        // MainViewModel at start: the bank list saved into the banks table
        server.route("v2/core/banks/list", r -> ok(st.seed.getAsJsonArray("banks")));

        // MainViewModel.getChartsList: the pairs and coins that have a chart
        server.route("v2/core/exchange/charts/list", r -> {
            JsonArray pairs = new JsonArray();
            st.markets.values().forEach(l -> l.forEach(pairs::add));
            JsonArray coins = new JsonArray();
            st.coins.keySet().forEach(coins::add);
            return ok(obj("pairs", pairs, "coins", coins));
        });

        // MainViewModel's alarm feed (vc = the app's version code): notices and the latest version
        server.route("v2/core/notice/list", r -> {
            JsonObject n = st.seed.getAsJsonObject("notices");
            long now = st.now();
            JsonArray list = new JsonArray();
            for (JsonElement e : n.getAsJsonArray("n")) {
                JsonObject o = e.getAsJsonObject();
                String end = Routes.s(o, "endTime");
                if (end != null && !end.isEmpty() && Long.parseLong(end) < now) continue;
                list.add(o);
            }
            return ok(obj("n", list, "u", n.get("u")));
        });

        // Prices in US dollars by lower-case symbol; "D" is toman per dollar
        server.route("v2/core/coins/price", r -> {
            JsonObject o = new JsonObject();
            for (State.Coin c : st.coins.values()) o.addProperty(c.symbol.toLowerCase(Locale.ROOT), State.plain(c.usd));
            if (!o.has("usdt")) o.addProperty("usdt", "1");
            o.addProperty("tmn", State.plain(st.usd("TMN")));
            o.addProperty("D", State.plain(st.usdRate));
            return ok(o);
        });

        // LiveViewModel and the trade/exchange tabs: markets by quote currency
        server.route("v2/core/market/list", r -> {
            State.User u = r.userOrNull();
            JsonObject data = new JsonObject();
            st.markets.forEach((quote, pairs) -> {
                JsonArray a = new JsonArray();
                for (String pair : pairs) a.add(market(st, pair, u));
                data.add(quote, a);
            });
            return ok(data);
        });

        // ZonesViewModel: coins grouped by zone
        server.route("v2/core/coins/zone/list", r -> {
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> z : st.seed.getAsJsonObject("zones").entrySet()) {
                JsonArray a = new JsonArray();
                for (JsonElement s : z.getValue().getAsJsonArray()) {
                    State.Coin c = st.coins.get(s.getAsString().toUpperCase(Locale.ROOT));
                    if (c != null) a.add(hotCoin(st, c));
                }
                data.add(z.getKey(), a);
            }
            return ok(data);
        });

        // CoinViewModel top lists
        server.route("v2/core/coins/hot/list", r -> ok(coinList(st, c -> c.hot, Comparator.comparingInt(c -> c.rank))));
        server.route("v2/core/coins/new/list", r -> ok(coinList(st, c -> c.isNew, Comparator.comparingInt(c -> c.rank))));
        server.route("v2/core/coins/marketcap/list", r -> ok(coinList(st, c -> true, Comparator.comparingInt(c -> c.rank))));
        server.route("v2/core/coins/gainers_losers/list", r -> {
            List<State.Coin> all = new ArrayList<>(st.coins.values());
            all.sort(Comparator.comparing((State.Coin c) -> new BigDecimal(c.change)).reversed());
            JsonArray gainers = new JsonArray(), losers = new JsonArray();
            int up = 0, down = 0;
            for (State.Coin c : all) {
                int sign = new BigDecimal(c.change).signum();
                if (sign > 0) {
                    up++;
                    if (gainers.size() < 5) gainers.add(gainer(st, c));
                } else if (sign < 0) {
                    down++;
                }
            }
            for (int i = all.size() - 1; i >= 0 && losers.size() < 5; i--) {
                if (new BigDecimal(all.get(i).change).signum() < 0) losers.add(gainer(st, all.get(i)));
            }
            double total = Math.max(1, all.size());
            return ok(obj("gainers_percent", Math.round(up * 1000 / total) / 10.0, "losers_percent", Math.round(down * 1000 / total) / 10.0,
                    "top_gainers", gainers, "top_losers", losers));
        });

        // Home: sliders (vc = version code), news, agency news (paged from page 0, 10 a page)
        server.route("v2/core/slider/list", r -> ok(st.seed.getAsJsonArray("sliders")));
        server.route("v2/core/news/list", r -> ok(st.seed.getAsJsonArray("news")));
        server.route("v2/core/agency/list", r -> {
            int page = 0; // the app counts pages from 0
            try {
                page = Math.max(0, Integer.parseInt(r.p("page", "0")));
            } catch (NumberFormatException e) {
                throw ApiError.bad("invalid_inputs");
            }
            JsonArray all = st.seed.getAsJsonArray("agencyNews");
            JsonArray a = new JsonArray();
            for (int i = page * 10; i < Math.min(all.size(), (page + 1) * 10); i++) a.add(all.get(i));
            return ok(a);
        });

        // Trade tab banner
        server.route("v2/core/market/announcement", r -> {
            long now = st.now();
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("announcements")) {
                String end = Routes.s(e.getAsJsonObject(), "endTime");
                if (end == null || end.isEmpty() || Long.parseLong(end) >= now) a.add(e);
            }
            return ok(a);
        });

        // The rank-the-app prompt (t = a trace token the app keeps): eligible until the user has ranked
        server.route("v2/collect/rank/status", r -> {
            State.User u = r.user();
            for (JsonObject c : st.collected) {
                if ("rank".equals(Routes.s(c, "kind")) && u.id.equals(Routes.s(c, "user"))) throw ApiError.bad("already_ranked");
            }
            return done("eligible");
        });
        server.route("v2/collect/rank/add", r -> {
            State.User u = r.user();
            String rank = r.need("r", "invalid_inputs");
            st.collected.add(obj("kind", "rank", "user", u.id, "t", r.p("t"), "r", rank, "s", r.p("s"), "time", st.now()));
            return done("rank_saved");
        });
        server.route("v2/collect/add", r -> {
            State.User u = r.userOrNull();
            st.collected.add(obj("kind", "collect", "user", u == null ? null : u.id, "n", r.p("n"), "r", r.p("r"), "t", r.p("t"), "time", st.now()));
            return done("saved");
        });
    }

    static JsonObject market(State st, String pair, State.User u) {
        String[] p = pair.split("_");
        State.Coin c = st.coins.get(p[0]);
        BigDecimal price = st.rate(p[0], p[1]);
        return obj("pair", pair, "step", Integer.toString(st.step(pair)), "ticker", Integer.toString(st.ticker(pair)),
                "s", p[0], "p", State.fmt(price, st.ticker(pair)), "24h", c == null ? "0" : c.change,
                "type", p[1], "period", c == null ? null : c.period,
                "isFavorite", u != null && u.favorites.contains(pair));
    }

    static JsonObject hotCoin(State st, State.Coin c) {
        return obj("s", c.symbol, "p", State.plain(c.usd), "24h", Float.parseFloat(c.change),
                "m", Float.parseFloat(c.marketCap), "v", Float.parseFloat(c.volume), "r", c.rank,
                "name", c.name, "chart", c.chart, "tmn", State.fmt(st.tmn(c.symbol), 0), "period", c.period);
    }

    static JsonObject gainer(State st, State.Coin c) {
        return obj("s", c.symbol, "p", State.plain(c.usd), "24h", Float.parseFloat(c.change), "name", c.name,
                "tmn", st.tmn(c.symbol).doubleValue());
    }

    static JsonArray coinList(State st, java.util.function.Predicate<State.Coin> which, Comparator<State.Coin> order) {
        List<State.Coin> list = new ArrayList<>();
        for (State.Coin c : st.coins.values()) if (which.test(c)) list.add(c);
        list.sort(order);
        JsonArray a = new JsonArray();
        for (State.Coin c : list) a.add(hotCoin(st, c));
        return a;
    }
}
