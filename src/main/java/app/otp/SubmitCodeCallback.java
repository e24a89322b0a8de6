/*
 * One-method listener interface taking no arguments, for onCodeSubmitted.
 */
package app.otp;

public interface SubmitCodeCallback {
    void onCodeSubmitted();
}
