/*
 * Single callback for a component that can reload its content on request.
 */
package app.ui;

public interface Reloadable {
    void reload();
}
