package app.alert.ui;

import checks.NullChecks;

import com.app.syrolia.wallet.Coin;

import java.util.Comparator;
import java.util.Locale;

import sorting.SortHelper;

import text.StringsKtNormalize;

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
        NullChecks.checkValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        final CoinSelectorFragment fragment = this.fragment;
        final int noSelection = CoinSelectorFragment.NO_SELECTION;
        final Object query = fragment.getViewModel().searchQuery.d();
        NullChecks.checkNotNull(query);
        final Boolean d = StringsKtNormalize.matches(upperCase, (String) query, false);
        final String upperCase2 = ((Coin) t).getSymbol().toUpperCase(locale);
        NullChecks.checkValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        final Object query2 = this.fragment.getViewModel().searchQuery.d();
        NullChecks.checkNotNull(query2);
        return SortHelper.compareValues(d, StringsKtNormalize.matches(upperCase2, (String) query2, false));
    }
}
