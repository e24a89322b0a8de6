/*
 * Single-method callback interface; onRetry takes no arguments and returns nothing.
 */
package app.dalrelix;

public interface RetryListener {
    void onRetry();
}
