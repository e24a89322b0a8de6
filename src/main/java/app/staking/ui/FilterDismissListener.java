/*
 * A one-method callback, onDismiss, that takes no arguments and returns nothing.
 */
package app.staking.ui;

public interface FilterDismissListener {
    void onDismiss();
}
