/*
 * Declares one no-argument callback, onStateChanged, for implementers to handle.
 */
package app.wallet.balance;

public interface StateListener {
    void onStateChanged();
}
