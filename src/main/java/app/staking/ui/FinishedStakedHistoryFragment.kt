package app.staking.ui

/**
 * The finished stakes tab as the staking history pager builds it: [StakedFragment] (the name its Hilt base,
 * refresh, filter and list commit handlers cast it to) under the name its list observer (UiStateObserver, case 1)
 * casts it to.
 */
class FinishedStakedHistoryFragment : StakedFragment()
