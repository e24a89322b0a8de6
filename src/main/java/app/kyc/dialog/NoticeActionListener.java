/*
 * Callback type with a single method, onAction, which takes no arguments and returns nothing.
 */
package app.kyc.dialog;

public interface NoticeActionListener {
    void onAction();
}
