/*
 * Renders the club screen and scrolls its spend pager from LiveData updates, with the kind given
 * at construction choosing which job the observer does. Kind 0 takes an Int position and only acts
 * after a successful club response has set the fragment's spendAdapter. Any other kind takes a
 * Resource: it closes the loading dialog and both shimmers, then on success writes the point
 * total, lucky wheel, lottery, spend pager and gain list into the fragment's binding and fields.
 * The wheel shown is whichever one the view model's wheelIndex points to.
 */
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
import com.bumptech.glide.request.RequestOptions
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
) : Observer<Any?> {
    override fun onChanged(next: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 must receive an Int; any other value makes this cast throw.
                val value = next as Int
                if (fragment.spendAdapter != null) {
                    // The spend adapter reports Int.MAX_VALUE items, so the position wraps around it
                    fragment.binding.pager.setCurrentItem(value % Int.MAX_VALUE)
                }
            }

            else -> {
                // Every other kind must receive a Resource, or this cast throws.
                val resource = next as Resource<*>
                // The dialog and both shimmers are cleared for every status, so the placeholders
                // end even when the status is neither SUCCESS nor ERROR.
                loadingDialog(fragment).dismiss()
                fragment.binding.shimmerViewContainer.stopShimmer()
                fragment.binding.shimmerViewContainer.hide()
                fragment.binding.shimmerViewContainerSpend.stopShimmer()
                fragment.binding.shimmerViewContainerSpend.hide()
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The !! requires currentPoint to be present; a response without it throws
                        // here, before any view is filled.
                        G.retryCount = (resource.data as ClubResponse?)?.data?.currentPoint!!.toInt()
                        val pointsText = fragment.binding.point
                        val sb = StringBuilder()
                        // When showingPoints is true, the number is formatted with the default
                        // locale's grouping separators, e.g. 12345 as "12,345" in an English
                        // locale; otherwise formatNumber is called with 1. A fixed label is then
                        // appended.
                        sb.append(if (!fragment.showingPoints) formatNumber(G.retryCount!!, 1) else String.format("%,d", G.retryCount))
                        sb.append(" امتیاز ")
                        pointsText.setText(sb.toString())
                        val luckyWheel = (resource.data as ClubResponse?)?.data!!.luckyWheel
                        if (luckyWheel?.enable == true) {
                            // The wheel is kept on the view model so the wheel-count check below
                            // reads it from there.
                            fragment.viewModel.luckyWheel = (resource.data as ClubResponse?)?.data?.luckyWheel!!
                            fragment.binding.luckyWheel.show()
                            // wheelIndex must be a valid index into wheals, or get throws.
                            fragment.binding.luckyWheelChance.setText((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.chance + " شانس ")
                            // Both image URLs are trimmed before loading, and each is
                            // center-cropped into its own view.
                            Glide.with(fragment.binding.root.context).load((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.whealUrl?.trim()).apply(RequestOptions.centerCropTransform()).into(fragment.binding.wheel)
                            Glide.with(fragment.binding.root.context).load((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.multiUrl?.trim()).apply(RequestOptions.centerCropTransform()).into(fragment.binding.wheel2)
                            fragment.binding.luckyWheelTitle.setText((resource.data as ClubResponse?)?.data!!.luckyWheel?.wheals?.get(fragment.viewModel.wheelIndex)?.title)
                            // Wheel navigation is only offered when there is more than one wheel
                            if (fragment.viewModel.luckyWheel.wheals!!.isNotEmpty() && fragment.viewModel.luckyWheel.wheals!!.size > 1) {
                                fragment.binding.prevWheel.show()
                                fragment.binding.nextWheel.show()
                            } else {
                                fragment.binding.prevWheel.hide()
                                fragment.binding.nextWheel.hide()
                            }
                        } else {
                            fragment.binding.luckyWheel.hide()
                        }
                        val lotteryTitle = (resource.data as ClubResponse?)?.data!!.lottery?.title
                        // The lottery views are only filled when the title is non-empty; otherwise
                        // they keep their current state.
                        if (!lotteryTitle.isNullOrEmpty()) {
                            fragment.binding.lottery.show()
                            fragment.binding.lotteryTitle.setText((resource.data as ClubResponse?)?.data!!.lottery?.title)
                            // The icon is only loaded when present, so an empty icon leaves
                            // lotteryIcon unchanged.
                            if (!((resource.data as ClubResponse?)?.data!!.lottery?.icon).isNullOrEmpty()) {
                                Glide.with(fragment.binding.root.context).load(((resource.data as ClubResponse?)?.data!!.lottery?.icon)?.trim()).apply(RequestOptions.centerCropTransform()).into(fragment.binding.lotteryIcon)
                            }
                            // maxChance on the fragment is taken from chancePoint converted to
                            // Int.
                            fragment.maxChance = (resource.data as ClubResponse?)?.data!!.lottery?.chancePoint?.toInt()
                            fragment.binding.lotteryChance.setText(" شانس شما " + (resource.data as ClubResponse?)?.data!!.lottery?.chance)
                            // A null or empty maxChance hides its text view.
                            if ((resource.data as ClubResponse?)?.data!!.lottery?.maxChance.isNullOrEmpty()) {
                                fragment.binding.lotteryMaxChanceText.hide()
                            } else {
                                fragment.binding.lotteryMaxChanceText.show()
                                fragment.binding.lotteryMaxChanceText.setText((resource.data as ClubResponse?)?.data!!.lottery?.maxChance)
                            }
                            fragment.binding.lotteryChancePoint.setText(" امتیاز هر شانس " + (resource.data as ClubResponse?)?.data!!.lottery?.chancePoint)
                        }
                        // Each side gets 20% of the screen width, e.g. 216px per side on a 1080px
                        // screen, which leaves 648px for the centred page.
                        val pagePadding = (fragment.resources.getDisplayMetrics().widthPixels * 0.20).toInt()
                        fragment.binding.pager.setPadding(pagePadding, 0, pagePadding, 0)
                        // A null spend list gives a count of 0. Assigning spendAdapter here is
                        // what lets kind-0 updates move the pager.
                        fragment.spendAdapter = SpendAdapter(
                            (resource.data as ClubResponse?)?.data?.spend?.size ?: 0,
                            fragment
                        )
                        fragment.binding.viewPagerSliderSpend.setAdapter(fragment.spendAdapter)
                        fragment.binding.pager.setPageTransformer(MarginPageTransformer(dpToPx(fragment.requireContext(), 16f)))
                        // Two pages on each side of the current one stay attached.
                        fragment.binding.pager.setOffscreenPageLimit(2)
                        (fragment.binding.pager.getChildAt(0) as RecyclerView).setOverScrollMode(2)
                        fragment.spendAdapter?.submitList((resource.data as ClubResponse?)?.data?.spend)
                        // The callback is registered each time a success is handled.
                        fragment.binding.viewPagerSliderSpend.registerOnPageChangeCallback(fragment.pageChangeListener)
                        // A grid with a span of 1 lays the gain items out in one column.
                        fragment.binding.rvGain.setLayoutManager(GridLayoutManager(fragment.requireContext(), 1))
                        fragment.listAdapter = ClubGainAdapter(fragment)
                        fragment.binding.rvGain.setAdapter(fragment.listAdapter)
                        // toMutableList hands the adapter a new list, and null means no commit
                        // callback.
                        fragment.listAdapter.submitList((resource.data as ClubResponse?)?.data?.gain?.toMutableList(), null)
                    }

                    Status.ERROR -> showError(fragment, resource.message)
                    else -> {}
                }
            }
        }
    }
}
