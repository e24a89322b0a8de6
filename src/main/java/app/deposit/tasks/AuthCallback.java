/*
 * A callback with a single no-argument signal, onComplete, that an operation has finished.
 */
package app.deposit.tasks;

public interface AuthCallback {
    void onComplete();
}
