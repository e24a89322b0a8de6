package app.staking.ui

import com.app.syrolia.databinding.FragmentStakeSubscribeBinding
import com.app.syrolia.databinding.ItemStakingInfoBinding

// Views of the staking layouts under the names the Kotlin screens give them. The layouts carry the ids the
// Java groups read as fields (PurchaseItemClickHandler's txtApy…btnDisabled, the Show*/Expand/Collapse
// detail-row steps' firstDetailsRow…fifthDetailsRow); these are the same views.

// a staking plan row (StakingInfoAdapter)
val ItemStakingInfoBinding.titleText get() = txtApy
val ItemStakingInfoBinding.actionCenter get() = txtDuration
val ItemStakingInfoBinding.subtitleText get() = txtAutoRenew
val ItemStakingInfoBinding.divider get() = txtType
val ItemStakingInfoBinding.infoRight get() = txtCapacity
val ItemStakingInfoBinding.actionRight get() = btnEnabled
val ItemStakingInfoBinding.actionLeft get() = btnDisabled

// the subscribe sheet's detail rows (StakeSubscribeSheet)
val FragmentStakeSubscribeBinding.item1 get() = firstDetailsRow
val FragmentStakeSubscribeBinding.item2 get() = secondDetailsRow
val FragmentStakeSubscribeBinding.item4 get() = fourthDetailsRow
val FragmentStakeSubscribeBinding.item5 get() = fifthDetailsRow
