package app.exchange.coroutines;

/** Hilt's generated injector of ExchangeDialogFragment (its base BaseHiltBottomSheet casts the fragment component to it); the sheet has no injected members. */
public interface ExchangeDialogFragmentInjector extends CoinConverterFragmentInjector {
    @Override
    void inject();
}
