/*
 * Zero-argument function that builds a new CoinPagingSource from the view model's appDatabase and
 * the stored symbol each time invoke() is called.
 */
package app.deposit.tasks;

import app.ui.CoinPagingSource;

import com.app.syrolia.deposite.CurrencyListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrencyListFactory extends Lambda<CoinPagingSource> implements Function0<CoinPagingSource> {
    public final CurrencyListViewModel viewModel;
    public final String symbol;

    public CurrencyListFactory(CurrencyListViewModel viewModel, String symbol) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.viewModel = viewModel;
        this.symbol = symbol;
    }

    @Override
    public final CoinPagingSource invoke() {
        return new CoinPagingSource(this.viewModel.appDatabase, this.symbol);
    }
}
