package helpers;

import com.bumptech.glide.RequestBuilder;

/**
 * R8 outline the coin and alert-type rows (app.deposit.tasks, app.exchange.coroutines) pass their Glide
 * request through before into(); its body was not recovered, so the request is passed on unchanged.
 */
public final class GlideRequestHelper {
    private GlideRequestHelper() {
    }

    public static RequestBuilder prepare(RequestBuilder request) {
        return request;
    }

    public static RequestBuilder applyOptions(RequestBuilder request) {
        return request;
    }
}
