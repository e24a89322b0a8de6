package app.alert.ui;

/** Hilt injector of AlertFragment (implemented by the fragment component). */
public interface AlertFragmentInjector {
    void injectAlertFragment();
}
