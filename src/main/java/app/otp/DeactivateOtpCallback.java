/*
 * One-method listener interface taking no arguments, for onDeactivateConfirmed.
 */
package app.otp;

public interface DeactivateOtpCallback {
    void onDeactivateConfirmed();
}
