/*
 * Single-method callback for anything that can reload its content.
 */
package app.exchange.ui;

public interface Refreshable {

    void refresh();
}
