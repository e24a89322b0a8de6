/*
 * Single no-argument callback, shaped like OnDismissCallback but typed separately.
 */
package app.kyc.dialog;

public interface OnRetryCallback {
    void onRetry();
}
