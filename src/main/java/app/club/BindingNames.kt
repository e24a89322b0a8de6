package app.club

import app.ui.binding.FragmentClubBinding

// Views of the club screen's binding under the names that its state observer gives them
val FragmentClubBinding.pager get() = viewPagerSliderSpend
val FragmentClubBinding.lotteryMaxChanceText get() = lotteryMaxChance
