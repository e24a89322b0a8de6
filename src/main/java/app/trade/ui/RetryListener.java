/*
 * Callback interface with a single no-argument method, onRetry.
 */
package app.trade.ui;

public interface RetryListener {
    public void onRetry();
}
