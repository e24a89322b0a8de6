/*
 * One-method listener interface taking no arguments, for onResendRequested.
 */
package app.otp;

public interface OtpResendCallback {
    void onResendRequested();
}
