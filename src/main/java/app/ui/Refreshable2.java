/*
 * Single-method callback contract for signalling that a refresh is needed.
 */
package app.ui;

public interface Refreshable2 {
    void onRefresh();
}
