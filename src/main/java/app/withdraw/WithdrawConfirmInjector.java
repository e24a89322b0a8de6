/*
 * Single-method contract: HiltWithdrawConfirmBase casts its component to it and calls inject once
 * on attach.
 */
package app.withdraw;

public interface WithdrawConfirmInjector {
  void inject();
}
