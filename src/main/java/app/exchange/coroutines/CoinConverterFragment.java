package app.exchange.coroutines;

/**
 * The convert tab's searchable coin list under the name its Hilt base gives it: BaseHiltFragment (Hilt's
 * Hilt_CoinConverterFragment, layout fragment_coin_converter) checks that the fragment it injects is a
 * CoinConverterFragment. The screen itself is ExchangeListFragment, the child of the coin picker sheet
 * (ExchangeDialogFragment), which extends this.
 */
public abstract class CoinConverterFragment extends BaseHiltFragment {
}
