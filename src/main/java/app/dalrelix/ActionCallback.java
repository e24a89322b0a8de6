/*
 * Single-method callback interface for an action with no arguments or result.
 */
package app.dalrelix;

public interface ActionCallback {
    void onAction();
}
