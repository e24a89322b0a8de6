package app.history.ui

/**
 * The gift cards tab of the history as the pager builds it: app.history.deposit.DepositHistoryFragment under
 * the name that the list commit callback (DeferredAction, case 6) casts it to.
 */
class DepositHistoryFragment : app.history.deposit.DepositHistoryFragment()
