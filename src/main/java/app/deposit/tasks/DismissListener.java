/*
 * Single no-argument callback that a caller invokes to report a dismissal.
 */
package app.deposit.tasks;

public interface DismissListener {
    void onDismiss();
}
