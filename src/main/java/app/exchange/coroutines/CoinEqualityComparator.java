/*
 * Comparator that reads the search query from the fragment's view model on every call and ranks
 * coins by whether their upper-cased symbol equals that query exactly.
 */
package app.exchange.coroutines;

import com.app.syrolia.wallet.Coin;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoinEqualityComparator<T> implements Comparator {
	public final ExchangeListFragment fragment;

	public CoinEqualityComparator(ExchangeListFragment fragment){
		this.fragment = fragment;
	}

	// Coins whose symbol equals the search query sort first
	@Override
	public final int compare(Object coin0, Object coin1) {
		// The swapped operands put exact matches first. With query "BTC", coin0 "BTC" and coin1
		// "WBTC" give compareValues(false, true) = -1. A symbol that only contains the query, such
		// as WBTC, counts as no match here.
		Boolean first = Intrinsics.areEqual(((Coin) coin1).getSymbol().toUpperCase(Locale.ROOT), (String) this.fragment.getExchangeViewModel().searchQuery.getValue());
		Boolean second = Intrinsics.areEqual(((Coin) coin0).getSymbol().toUpperCase(Locale.ROOT), (String) this.fragment.getExchangeViewModel().searchQuery.getValue());
		return ComparisonsKt.compareValues(first,second);
	}

}
