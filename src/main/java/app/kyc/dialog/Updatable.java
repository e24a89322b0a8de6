/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.kyc.dialog;

public interface Updatable {
    void refresh();
}
