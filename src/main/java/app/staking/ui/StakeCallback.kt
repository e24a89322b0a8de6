package app.staking.ui

import com.app.syrolia.staking.StakedItem

/** What a staking history tab hears from StakedHistoryAdapter: the stake tapped. */
interface StakeCallback {
    fun onStakedItemClick(item: StakedItem)
}
