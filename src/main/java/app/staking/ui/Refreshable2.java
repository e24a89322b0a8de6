package app.staking.ui;

/**
 * A one-method callback, refresh, that takes no arguments and returns no result.
 */
public interface Refreshable2 {
    void refresh();
}
