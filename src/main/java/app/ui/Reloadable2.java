/*
 * Declares one no-argument reload method; each implementer decides what reloading does.
 */
package app.ui;

public interface Reloadable2 {
    void reload();
}
