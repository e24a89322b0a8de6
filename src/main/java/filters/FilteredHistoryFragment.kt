package filters

/**
 * The current stakes tab of the staking history (app.staking.ui.StakingHistoryFragment) under the name its filter
 * result observer gives it: the default case of ObserverDispatcher2 is the observer StakingHistoryFragment hands
 * the "CurrentSTAKE" filter to (ObserverDispatcher2(this, 29)).
 */
typealias FilteredHistoryFragment = app.staking.ui.StakingHistoryFragment
