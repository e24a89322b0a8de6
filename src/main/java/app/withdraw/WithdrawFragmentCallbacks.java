/*
 * Declares one no-argument onActionComplete callback that implementers must provide.
 */
package app.withdraw;

public interface WithdrawFragmentCallbacks {
    public void onActionComplete();
}
