package app.wallet.balance;

import com.app.syrolia.wallet.ListOfFinance;

/** What the portfolio screen was opened with and its observers share: the wallet's chart slices (its ListOfFinance argument). */
public final class PortfolioSharedState {
    public final ListOfFinance financeResponse;

    public PortfolioSharedState(ListOfFinance financeResponse) {
        this.financeResponse = financeResponse;
    }
}
