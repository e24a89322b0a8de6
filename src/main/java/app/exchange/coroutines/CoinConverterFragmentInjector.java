package app.exchange.coroutines;

/**
 * Hilt's generated injector of CoinConverterFragment (BaseHiltFragment casts the fragment component to it); the
 * coin list has no injected members. The fragment component implements it through ExchangeDialogFragmentInjector:
 * the picker sheet and the coin list inside it are injected alike.
 */
public interface CoinConverterFragmentInjector {
    void inject();
}
