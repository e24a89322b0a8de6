/*
 * Declares one callback method, onAction, taking and returning nothing.
 */
package app.alert.ui;

public interface SimpleCallback {
    void onAction();
}
