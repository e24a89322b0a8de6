/*
 * Orders coins so that those whose upper-cased symbol contains the current search query come
 * first. The query is read from the fragment's view model on every comparison and must be
 * non-null. Because t2 is compared against t, Boolean order is reversed: with query "BT", BTC
 * against ETH gives compareValues(false, true) = -1, so BTC sorts first. An empty query matches
 * every symbol, so all coins tie.
 */
package app.alert.ui;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.wallet.Coin;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class CoinContainsComparator<T> implements Comparator {
    public final CoinSelectorFragment fragment;

    public CoinContainsComparator(final CoinSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        final String symbol = ((Coin) t2).getSymbol();
        final Locale locale = Locale.ROOT;
        final String upperCase = symbol.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        final CoinSelectorFragment fragment = this.fragment;
        final int noSelection = CoinSelectorFragment.NO_SELECTION;
        final Object query = fragment.getViewModel().searchQuery.getValue();
        Intrinsics.checkNotNull(query);
        // ignoreCase is false, so the match depends on the query being upper case too, which the
        // fragment ensures when storing it.
        final Boolean d = StringsKt.contains(upperCase, (String) query, false);
        final String upperCase2 = ((Coin) t).getSymbol().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        final Object query2 = this.fragment.getViewModel().searchQuery.getValue();
        Intrinsics.checkNotNull(query2);
        return ComparisonsKt.compareValues(d, StringsKt.contains(upperCase2, (String) query2, false));
    }
}
