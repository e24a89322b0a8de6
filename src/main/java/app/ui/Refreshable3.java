/*
 * Single-method contract: implementers supply a no-argument refresh with no result.
 */
package app.ui;

public interface Refreshable3 {
    void refresh();
}
