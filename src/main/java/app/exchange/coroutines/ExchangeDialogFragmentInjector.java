package app.exchange.coroutines;

/**
 * Hilt's generated injector of ExchangeDialogFragment (its base BaseHiltBottomSheet casts the fragment component to
 * it); the sheet has no injected members. The fragment component implements it, and through it the other no-member
 * injectors that extend nothing the component lists: the convert tab's coin list (CoinConverterFragmentInjector) and
 * the deposit network sheet (SelectNetworkFragment_GeneratedInjector).
 */
public interface ExchangeDialogFragmentInjector extends CoinConverterFragmentInjector, app.deposit.tasks.SelectNetworkFragment_GeneratedInjector {
    @Override
    void inject();
}
