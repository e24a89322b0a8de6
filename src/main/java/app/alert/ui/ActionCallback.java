/*
 * Single no-argument callback that code can invoke to signal an action.
 */
package app.alert.ui;

public interface ActionCallback {
    void onAction();
}
