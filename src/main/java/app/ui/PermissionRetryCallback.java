/*
 * Callback interface with one no-argument retry request method.
 */
package app.ui;

public interface PermissionRetryCallback {
    void onRetryRequested();
}
