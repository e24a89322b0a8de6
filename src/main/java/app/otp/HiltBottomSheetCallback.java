/*
 * Callback HiltOtpBottomSheet calls on its generated component at its first attach.
 */
package app.otp;

public interface HiltBottomSheetCallback {
    void onBottomSheetReady();
}
