/*
 * Single-method contract: implementers supply a no-argument reset with no result.
 */
package app.ui;

public interface Resettable {
    void reset();
}
