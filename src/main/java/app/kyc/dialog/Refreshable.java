/*
 * Declares one no-argument, no-result refresh method that implementing classes must provide.
 */
package app.kyc.dialog;

public interface Refreshable {
    void refresh();
}
