package app.alert.ui;

/** Hilt injector of CoinSelectorFragment (implemented by the fragment component). */
public interface CoinSelectorFragmentInjector {
    void injectCoinSelectorFragment();
}
