package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Locale;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: the club. Users gain points
 * (daily visit, KYC, trade volume, an input such as a Telegram id), spend them (VIP alerts, lottery chances,
 * spins of the lucky wheel) and spin the wheel (its prize is credited and listed under gifts). The tasks,
 * lottery and wheel come from the seed.
 */
final class ClubRoutes {
    private ClubRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        server.route("v2/users/club/list", r -> {
            State.User u = r.user();
            JsonObject club = st.seed.getAsJsonObject("club");
            JsonArray gain = new JsonArray();
            for (JsonElement e : club.getAsJsonArray("gain")) {
                JsonObject g = e.getAsJsonObject();
                boolean finished = !canGain(st, u, g);
                JsonObject item = obj("caption", Routes.s(g, "caption"), "id", Routes.s(g, "id"), "icon", "", "logo", "", "corner", null,
                        "desc", Routes.s(g, "desc"), "point", Routes.s(g, "point"), "balance", null,
                        "input", g.has("input") ? g.get("input") : null,
                        "btn", obj("caption", g.has("input") ? "Send" : "Get", "enable", finished ? "0" : "1", "action", g.has("input") ? "input" : "gain", "link", null),
                        "finish", finished ? "1" : "0");
                gain.add(item);
            }
            JsonArray spend = new JsonArray();
            for (JsonElement e : club.getAsJsonArray("spend")) {
                JsonObject sp = e.getAsJsonObject();
                spend.add(obj("id", Routes.s(sp, "id"), "caption", Routes.s(sp, "caption"), "icon", "", "desc", Routes.s(sp, "desc"),
                        "need_point", Routes.s(sp, "need_point"), "finish", "0"));
            }
            JsonObject lot = club.getAsJsonObject("lottery");
            JsonArray wheels = new JsonArray();
            for (JsonElement e : club.getAsJsonArray("wheels")) {
                JsonObject w = e.getAsJsonObject();
                wheels.add(obj("id", Routes.s(w, "id"), "title", Routes.s(w, "title"), "icon", "", "payeURL", "", "overlayURL", "",
                        "whealUrl", "", "multi", "", "cpp", Routes.s(w, "cpp"),
                        "chance", Integer.toString(u.wheelChances.getOrDefault(Routes.s(w, "id"), 0))));
            }
            return ok(obj("current_point", Integer.toString(u.points),
                    "lottery", obj("title", Routes.s(lot, "title"), "icon", "", "chance", Integer.toString(u.lotteryChances),
                            "maxChance", Routes.s(lot, "maxChance"), "chancePoint", Routes.s(lot, "chancePoint"), "finish", "0"),
                    "LuckyWheels", obj("enable", true, "wheels", wheels, "getMoreChance", new JsonArray()),
                    "gain", gain, "spend", spend));
        });

        // id: a task whose points the user takes
        server.route("v2/users/club/gain", r -> {
            State.User u = r.user();
            JsonObject g = task(st, r.need("id", "invalid_id"));
            if (g.has("input")) throw ApiError.bad("invalid_id");
            if ("kyc".equals(Routes.s(g, "needs")) && u.kycState.equals("NOT_VERIFIED")) throw ApiError.bad("need_to_kyc");
            if (g.has("minVolume")) {
                BigDecimal min = g.get("minVolume").getAsBigDecimal();
                if (TradeRoutes.volume30d(st, u).compareTo(min) < 0) throw new ApiError(400, "minimum_volume_required", g.get("minVolume"));
            }
            if (!canGain(st, u, g)) throw ApiError.bad("day".equals(Routes.s(g, "period")) ? "used_today" : "you_cant_get");
            grant(st, u, g, null);
            return done(Routes.s(g, "point") + " امتیاز", Integer.toString(u.points));
        });

        // input (the task's input name) + value; or input "lottery" / "wheel_" + a wheel's id and the count of
        // chances to buy with points (the lottery's chancePoint or the wheel's cpp each)
        server.route("v2/users/club/input", r -> {
            State.User u = r.user();
            String name = r.need("input", "invalid_id");
            String value = r.need("value", "value_required");
            if (name.equals("lottery") || name.startsWith("wheel_")) {
                int count;
                try {
                    count = Integer.parseInt(value.trim());
                } catch (NumberFormatException e) {
                    throw ApiError.bad("invalid_input");
                }
                if (count <= 0) throw ApiError.bad("invalid_input");
                JsonObject club = st.seed.getAsJsonObject("club");
                String wheel = name.equals("lottery") ? null : name.substring("wheel_".length());
                int each = -1;
                if (wheel == null) {
                    JsonObject lot = club.getAsJsonObject("lottery");
                    if (u.lotteryChances + count > lot.get("maxChance").getAsInt()) throw ApiError.bad("you_cant_get");
                    each = lot.get("chancePoint").getAsInt();
                } else {
                    for (JsonElement e : club.getAsJsonArray("wheels")) {
                        if (wheel.equals(Routes.s(e.getAsJsonObject(), "id"))) each = e.getAsJsonObject().get("cpp").getAsInt();
                    }
                    if (each < 0) throw ApiError.bad("invalid_id");
                }
                if (u.points < count * each) throw new ApiError(400, "not_enough_point", new JsonPrimitive(count * each));
                u.points -= count * each;
                if (wheel == null) u.lotteryChances += count;
                else u.wheelChances.merge(wheel, count, Integer::sum);
                return done("chance_added", Integer.toString(wheel == null ? u.lotteryChances : u.wheelChances.get(wheel)));
            }
            JsonObject g = null;
            for (JsonElement e : st.seed.getAsJsonObject("club").getAsJsonArray("gain")) {
                JsonObject x = e.getAsJsonObject();
                if (x.has("input") && name.equals(Routes.s(x.getAsJsonObject("input"), "name"))) g = x;
            }
            if (g == null) throw ApiError.bad("invalid_id");
            if (!canGain(st, u, g)) throw ApiError.bad("you_cant_get");
            grant(st, u, g, value);
            return done("point_added", Integer.toString(u.points));
        });

        // id: a wheel (a spin uses one of its chances; data is the wheel's angles) or a spend item such as "vip"
        server.route("v2/users/club/spend", r -> {
            State.User u = r.user();
            String id = r.need("id", "invalid_id");
            JsonObject club = st.seed.getAsJsonObject("club");
            for (JsonElement e : club.getAsJsonArray("wheels")) {
                JsonObject w = e.getAsJsonObject();
                if (!id.equals(Routes.s(w, "id"))) continue;
                int chances = u.wheelChances.getOrDefault(id, 0);
                if (chances <= 0) throw ApiError.bad("you_cant_get");
                u.wheelChances.put(id, chances - 1);
                JsonArray prizes = w.getAsJsonArray("prizes"), multi = w.getAsJsonArray("multipliers");
                int pi = st.randomInt(prizes.size()), mi = st.randomInt(multi.size());
                JsonObject prize = prizes.get(pi).getAsJsonObject();
                BigDecimal amount = prize.get("amount").getAsBigDecimal().multiply(multi.get(mi).getAsBigDecimal());
                String c = Routes.s(prize, "currency").toUpperCase(Locale.ROOT);
                u.balances.put(c, u.balance(c).add(amount));
                u.gifts.add(0, obj("id", st.newId(), "currency", c, "amount", State.plain(amount), "status", "done",
                        "txid", "wheel" + st.now(), "timestamp", Long.toString(st.now()), "ts", Long.toString(st.now())));
                float cAngle = 360f / prizes.size() * pi, mAngle = 360f / multi.size() * mi;
                return ok("wheel_done", obj("cAngle", cAngle, "mAngle", mAngle, "status", true,
                        "msg", State.plain(amount) + " " + c));
            }
            for (JsonElement e : club.getAsJsonArray("spend")) {
                JsonObject sp = e.getAsJsonObject();
                if (!id.equals(Routes.s(sp, "id"))) continue;
                int need = sp.get("need_point").getAsInt();
                if (u.points < need) throw new ApiError(400, "minimum_point_required", sp.get("need_point"));
                u.points -= need;
                u.vip = true;
                return done(Routes.s(sp, "caption"), Integer.toString(u.points));
            }
            throw ApiError.bad("invalid_id");
        });
    }

    private static JsonObject task(State st, String id) throws ApiError {
        for (JsonElement e : st.seed.getAsJsonObject("club").getAsJsonArray("gain")) {
            if (id.equals(Routes.s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw ApiError.bad("invalid_id");
    }

    private static boolean canGain(State st, State.User u, JsonObject g) {
        JsonObject last = u.clubGains.get(Routes.s(g, "id"));
        if (last == null) return true;
        if ("day".equals(Routes.s(g, "period"))) return st.now() / 86400 > last.get("time").getAsLong() / 86400;
        return false;
    }

    private static void grant(State st, State.User u, JsonObject g, String value) {
        u.points += g.get("point").getAsInt();
        u.clubGains.put(Routes.s(g, "id"), obj("time", st.now(), "value", value));
    }
}
