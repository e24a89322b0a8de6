package app.ui;

/**
 * Single-method callback with no arguments and no result. When it fires is up to the caller.
 */
public interface Dismissible {
    void onDismiss();
}
