/*
 * Single-method callback interface taking no arguments and returning nothing.
 */
package app.kyc.dialog;

public interface OnDismissCallback {
    void onDismiss();
}
