/*
 * Callback HiltActivateOtpFragment calls on its generated component at its first attach.
 */
package app.otp;

public interface ActivateOtpCallback {
    void onOtpRequested();
}
