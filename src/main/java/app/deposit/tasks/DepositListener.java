/*
 * One-method listener with no arguments, so a lambda can implement it.
 */
package app.deposit.tasks;

public interface DepositListener {
    void onUpdate();
}
