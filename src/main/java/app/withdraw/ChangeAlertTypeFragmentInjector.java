/*
 * Declares injectFragment, which ChangeAlertTypeFragmentBase calls on its component once during
 * attach.
 */
package app.withdraw;

public interface ChangeAlertTypeFragmentInjector {
  void injectFragment();
}
