/*
 * Comparator that reads the search query from the fragment's view model on every call and ranks
 * coins by whether their upper-cased symbol contains that query.
 */
package app.exchange.coroutines;

import com.app.syrolia.wallet.Coin;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class CoinContainsComparator<T> implements Comparator {
	public final ExchangeListFragment fragment;

	public CoinContainsComparator(ExchangeListFragment fragment){
		this.fragment = fragment;
	}

	// Coins whose symbol matches the search query sort first
	@Override
	public final int compare(Object coin0, Object coin1) {
		// The operands are swapped (coin1 first) so that a match ranks lower. With coin0 "BTC",
		// coin1 "ETH" and query "BT", the result is compareValues(false, true) = -1, so BTC comes
		// first. The check is case-sensitive and relies on the upper-case query stored by
		// onQueryTextChange.
		Boolean first = StringsKt.contains(((Coin) coin1).getSymbol().toUpperCase(Locale.ROOT), (String) this.fragment.getExchangeViewModel().searchQuery.getValue(), false);
		Boolean second = StringsKt.contains(((Coin) coin0).getSymbol().toUpperCase(Locale.ROOT), (String) this.fragment.getExchangeViewModel().searchQuery.getValue(), false);
		return ComparisonsKt.compareValues(first, second);
	}

}
