package app.history.ui;

/** Hilt's injector for the history list tabs (HiltHistoryTabFragment) and the current stakes tab (app.staking.ui.HistoryFragmentBase): the fragment component implements it. */
public interface HistoryTabInjector {
    void inject();
}
