package app.staking.ui

import androidx.viewpager2.widget.ViewPager2

/** Remembers the staking history tab the user is on, so coming back to the history opens it again. */
class StakeHistoryPageCallback(private val fragment: StakeHistoryFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.stakeHistoryViewModel.tabIndex = position
    }
}
