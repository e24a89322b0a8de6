package app.staking.ui;

/**
 * A one-method callback, reload, that takes no arguments and returns no result.
 */
public interface Reloadable {
    void reload();
}
