package app.ui;

/**
 * Implementers supply refresh, and onRefresh only forwards to it.
 */
public interface Refreshable4 {
    void refresh();

    // The home screen's Hilt base calls the injection under this name.
    default void onRefresh() {
        refresh();
    }
}
