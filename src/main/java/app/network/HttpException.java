/*
 * Runtime exception in two forms chosen by constructor: kind 0 from an e0_2 whose g and f fields
 * fill an "HTTP g: f" message, kind 1 wrapping an f_2 and built with no message.
 */
package app.network;

import uf.f_2;

import xg.e0_2;

public final class HttpException extends RuntimeException {

    public HttpException(e0_2 response) {
        super("HTTP " + response.g + ": " + response.f);
        kind = 0;
        payload = response;
    }

    public HttpException(f_2 payload) {
        super();
        kind = 1;
        this.payload = payload;
    }

    // 0: failed HTTP response; 1: wraps an object and carries no stack trace
    public final int kind;

    public final Object payload;

    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 1:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    @Override
    public final String getLocalizedMessage() {
        switch (kind) {
            case 1:
                // Throwable.toString calls this method, so a kind 1 exception prints the payload's
                // text.
                return ((f_2) payload).toString();
            default:
                return super.getLocalizedMessage();
        }
    }

}
