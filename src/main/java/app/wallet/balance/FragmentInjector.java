/*
 * Declares one no-argument inject method, which HiltFragment calls on its generated component
 * during the first attach.
 */
package app.wallet.balance;

public interface FragmentInjector {
    void inject();
}
