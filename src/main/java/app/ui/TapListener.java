/*
 * Declares one no-argument callback, onTap, for an implementer to handle.
 */
package app.ui;

public interface TapListener {
    void onTap();
}
