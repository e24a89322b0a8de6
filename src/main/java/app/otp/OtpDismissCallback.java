/*
 * One-method listener interface taking no arguments, for onDismissed.
 */
package app.otp;

public interface OtpDismissCallback {
    void onDismissed();
}
