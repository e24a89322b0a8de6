package app.auth.changemobile;

/**
 * Generated injector for Hilt.
 */
public interface AuthCompleteGeneratedInjector  {
  /**
   * Called at most once per fragment, from the base class, on the first attach.
   */
  void injectFragment();
}
