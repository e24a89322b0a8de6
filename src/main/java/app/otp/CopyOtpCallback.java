/*
 * Callback HiltCopyOtpFragment calls on its generated component at its first attach.
 */
package app.otp;

public interface CopyOtpCallback {
    void onCopyRequested();
}
