/*
 * Callback interface with a single refresh method taking no arguments.
 */
package app.staking.ui;

public interface Refreshable {
    void refresh();
}
