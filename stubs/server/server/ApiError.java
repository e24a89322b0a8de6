package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: an error answer,
 * {@code {"status":"error","msg":KEY}} (plus {@code data} when the app reads one) with an HTTP 4xx code, or with
 * 200 where the app takes a status-error answer's msg as it comes (the basic-KYC form's field checks).
 * KEY is what the app looks up in its {@code errors} table (ErrorUtils.parseMessage).
 */
public final class ApiError extends Exception {
    final int http;
    final String msg;
    final JsonElement data;

    public ApiError(int http, String msg) {
        this(http, msg, null);
    }

    public ApiError(int http, String msg, JsonElement data) {
        super(msg);
        this.http = http;
        this.msg = msg;
        this.data = data;
    }

    /** A 400 answer: a check on the request or the state failed. */
    public static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }
}
