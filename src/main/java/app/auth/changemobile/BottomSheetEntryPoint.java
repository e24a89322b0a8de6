/*
 * Declares openBottomSheet, which HiltBottomSheetBase calls once on its component when the
 * fragment first attaches.
 */
package app.auth.changemobile;

public interface BottomSheetEntryPoint {
    public abstract void openBottomSheet();
}
