package app.staking.ui;

/**
 * A one-method callback, reset, that takes no arguments and returns no result.
 */
public interface Resettable {
    void reset();
}
