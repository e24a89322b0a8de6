/*
 * Declares one no-argument inject method, which HiltFragment calls once during attach.
 */
package app.history.nav;

public interface HistoryFragmentInjector {
  void inject();
}
