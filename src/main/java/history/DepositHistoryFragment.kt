package history

/** The gift cards tab under the name its list observer (ObserverDispatcher2, case 16) gives it. */
typealias DepositHistoryFragment = app.history.ui.DepositHistoryFragment
