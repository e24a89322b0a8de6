package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: puts every endpoint on the
 * server, one handler per path (path relative to {@code /api/}), and the answer helpers they share.
 */
final class Routes {
    private Routes() {
    }

    static void registerAll(ExchangeServer server, State state) {
        AuthRoutes.register(server, state);
        CoreRoutes.register(server, state);
        ProfileRoutes.register(server, state);
        WalletRoutes.register(server, state);
        TradeRoutes.register(server, state);
        ExchangeRoutes.register(server, state);
        MoreRoutes.register(server, state);
        ClubRoutes.register(server, state);
    }

    /** {@code {"status":"success","msg":msg,"data":data}}. */
    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return ok("", data);
    }

    /** The plain answer ({@code com.app.syrolia.api.Response}: data is a string). */
    static JsonObject done(String msg) {
        return done(msg, "");
    }

    static JsonObject done(String msg, String data) {
        return ok(msg, new JsonPrimitive(data));
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof java.math.BigDecimal) o.addProperty(k, State.plain((java.math.BigDecimal) v));
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
