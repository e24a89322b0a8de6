package app.club

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.app.syrolia.api.Status
import com.app.syrolia.club.ClubFragment
import com.app.syrolia.club.ClubResponse
import com.app.syrolia.util.G
import com.bumptech.glide.Glide
import app.di.dpToPx
import app.di.formatNumber
import app.di.hide
import app.di.loadingDialog
import app.di.show
import app.di.showError
import app.ui.SpendAdapter
import app.staking.ui.ClubGainAdapter
import api.Resource

/**
 * Observer used by [ClubFragment]: kind 0 moves the spend pager to a page,
 * any other kind renders the club response.
 */
class ClubStateObserver(
    private val fragment: ClubFragment,
    private val kind: Int
) : Observer<Any> {
    override fun onChanged(next: Any?) {
        when (kind) {
            0 -> {
                val value = next as Int
                if (fragment.dialog != null) {
                    // The spend adapter reports Int.MAX_VALUE items, so the position wraps around it
                    fragment.binding.pager.setCurrentItem(value % Int.MAX_VALUE)
                }
            }

            else -> {
                val resource = next as Resource<*>
                loadingDialog(fragment).dismiss()
                fragment.binding.topLoading.b()
                fragment.binding.topLoading.hide()
                fragment.binding.bottomLoading.b()
                fragment.binding.bottomLoading.hide()
                when (resource.status) {
                    Status.SUCCESS -> {
                        G.retryCount = (resource.data as ClubResponse?)?.data?.currentPoint!!.toInt()
                        val pointsText = fragment.binding.pointsText
                        val sb = StringBuilder()
                        sb.append(if (!fragment.showingPoints) formatNumber(G.retryCount!!, 1) else String.format("%,d", G.retryCount))
                        sb.append(" امتیاز ")
                        pointsText.setText(sb.toString())
                        val luckyWheel = (resource.data as ClubResponse?)?.data!!.luckyWheel
                        if (luckyWheel?.enable == true) {
                            fragment.viewModel.luckyWheel = (resource.data as ClubResponse?)?.data?.luckyWheel!!
                            fragment.binding.wheelContainer.show()
                            fragment.binding.wheelChanceText.setText((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.chance + " شانس ")
                            Glide.with(fragment.binding.root.context).load((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.whealUrl?.trim()).apply(b6.h_2.M()).into(fragment.binding.wheelImage)
                            Glide.with(fragment.binding.root.context).load((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.multiUrl?.trim()).apply(b6.h_2.M()).into(fragment.binding.wheelMultiImage)
                            fragment.binding.wheelTitle.setText((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.title)
                            // Wheel navigation is only offered when there is more than one wheel
                            if (fragment.viewModel.luckyWheel.wheals!!.isNotEmpty() && fragment.viewModel.luckyWheel.wheals!!.size > 1) {
                                fragment.binding.wheelPreviousButton.show()
                                fragment.binding.wheelNextButton.show()
                            } else {
                                fragment.binding.wheelPreviousButton.hide()
                                fragment.binding.wheelNextButton.hide()
                            }
                        } else {
                            fragment.binding.wheelContainer.hide()
                        }
                        val lotteryTitle = (resource.data as ClubResponse?)?.data!!.lottery?.title
                        if (!lotteryTitle.isNullOrEmpty()) {
                            fragment.binding.lotteryContainer.show()
                            fragment.binding.lotteryTitleText.setText((resource.data as ClubResponse?)?.data!!.lottery?.title)
                            if (!((resource.data as ClubResponse?)?.data!!.lottery?.icon).isNullOrEmpty()) {
                                Glide.with(fragment.binding.root.context).load(((resource.data as ClubResponse?)?.data!!.lottery?.icon)?.trim()).apply(b6.h_2.M()).into(fragment.binding.lotteryIcon)
                            }
                            fragment.maxChance = (resource.data as ClubResponse?)?.data!!.lottery?.chancePoint?.toInt()
                            fragment.binding.lotteryChanceText.setText(" شانس شما " + (resource.data as ClubResponse?)?.data!!.lottery?.chance)
                            if ((resource.data as ClubResponse?)?.data!!.lottery?.maxChance.isNullOrEmpty()) {
                                fragment.binding.lotteryMaxChanceText.hide()
                            } else {
                                fragment.binding.lotteryMaxChanceText.show()
                                fragment.binding.lotteryMaxChanceText.setText((resource.data as ClubResponse?)?.data!!.lottery?.maxChance)
                            }
                            fragment.binding.lotteryPointsText.setText(" امتیاز هر شانس " + (resource.data as ClubResponse?)?.data!!.lottery?.chancePoint)
                        }
                        val pagePadding = (fragment.resources.getDisplayMetrics().widthPixels * 0.20).toInt()
                        fragment.binding.pager.setPadding(pagePadding, 0, pagePadding, 0)
                        fragment.dialog = SpendAdapter(
                            (resource.data as ClubResponse?)?.data?.spend?.size ?: 0,
                            fragment
                        )
                        fragment.binding.pager.setAdapter(fragment.dialog)
                        fragment.binding.pager.setPageTransformer(MarginPageTransformer(dpToPx(fragment.requireContext(), 16f)))
                        fragment.binding.pager.setOffscreenPageLimit(2)
                        (fragment.binding.pager.getChildAt(0) as RecyclerView).setOverScrollMode(2)
                        fragment.dialog?.submitList((resource.data as ClubResponse?)?.data?.spend)
                        fragment.binding.pager.registerOnPageChangeCallback(fragment.callback)
                        fragment.binding.gainList.setLayoutManager(GridLayoutManager(fragment.requireContext(), 1))
                        fragment.gainAdapter = ClubGainAdapter(fragment)
                        fragment.binding.gainList.setAdapter(fragment.gainAdapter)
                        fragment.gainAdapter.submitList(rf.l_2.C((resource.data as ClubResponse?)?.data?.gain), DelegateRunnableThree.INSTANCE)
                    }

                    Status.ERROR -> showError(fragment, resource.message)
                    else -> {}
                }
            }
        }
    }
}
