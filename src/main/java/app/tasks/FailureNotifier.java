/*
 * Runnable that, when run, builds a y9.b_2 with code 4 and passes it to the handler's listener.
 * The listener must be a FailureReporter, or the cast throws ClassCastException.
 */
package app.tasks;

public final class FailureNotifier implements Runnable {
    public final ConnectionHandler handler;

    @Override
    public final void run() {
        Marker listener = this.handler.listener;
        y9.b_2 result = new y9.b_2(4, null, null);
        ((FailureReporter) listener).reportFailure(result);
    }

    public FailureNotifier(ConnectionHandler handler) {
        this.handler = handler;
    }
}
