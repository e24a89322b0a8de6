package app.alert.ui;

import checks.NullChecks;

import com.app.syrolia.wallet.Coin;

import java.util.Comparator;
import java.util.Locale;

import sorting.SortHelper;

public final class CoinExactMatchComparator<T> implements Comparator {
    public final CoinSelectorFragment fragment;

    public CoinExactMatchComparator(final CoinSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        final String symbol = ((Coin) t2).getSymbol();
        final Locale locale = Locale.ROOT;
        final String upperCase = symbol.toUpperCase(locale);
        NullChecks.checkValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        final CoinSelectorFragment fragment = this.fragment;
        final int noSelection = CoinSelectorFragment.NO_SELECTION;
        final Object query = fragment.getViewModel().searchQuery.d();
        NullChecks.checkNotNull(query);
        final Boolean b = NullChecks.areEqual(upperCase, query);
        final String upperCase2 = ((Coin) t).getSymbol().toUpperCase(locale);
        NullChecks.checkValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        final Object query2 = this.fragment.getViewModel().searchQuery.d();
        NullChecks.checkNotNull(query2);
        return SortHelper.compareValues(b, NullChecks.areEqual(upperCase2, query2));
    }
}
