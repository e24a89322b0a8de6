package deposithistory

/** The gift cards tab under the name HistoryFragment builds it by. */
typealias DepositHistoryFragment = app.history.ui.DepositHistoryFragment
