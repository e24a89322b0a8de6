/*
 * One-method callback with no arguments, so a lambda can implement it.
 */
package app.deposit.tasks;

public interface DepositCallback {
    void onComplete();
}
