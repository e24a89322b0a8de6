/*
 * Hosts the stake history screen: it inflates the layout, checks that the app bar, tab layout and
 * pager exist, then binds them and builds a three-page ViewPager2 linked to the tabs by a
 * TabLayoutMediator. Inside a runWithDelay block it registers a page-change callback and restores
 * the page stored in the view model, or else defaultTab. If a required view is absent, it throws a
 * NullPointerException naming the first missing resource.
 */
package app.staking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.syrolia.databinding.FragmentStakeHistoryBinding
import app.di.runWithDelay
import app.ui.ChoiceDispatcher
import app.ui.TabFragmentAdapter
import com.app.syrolia.R
import com.app.syrolia.staking.StakeHistoryViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StakeHistoryFragment : StakeHistoryFragmentBase() {

    private lateinit var binding: FragmentStakeHistoryBinding
    /**
     * Scoped to this fragment by viewModels, so its tabIndex outlives configuration changes that
     * recreate the view.
     */
    val stakeHistoryViewModel by viewModels<StakeHistoryViewModel>()
    /**
     * Assigned only inside the runWithDelay block; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: ViewPager2.OnPageChangeCallback
    private lateinit var adapter: TabFragmentAdapter


    companion object{
        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        val defaultTab = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        val id = R.id.appbar
        val id1 = R.id.tabLayout

        val id2 = R.id.viewPager

        // id of the view currently looked up, reported if it is missing
        var missingId = id

        // The lookups are nested in the order app bar, tab layout, pager, and missingId is
        // advanced before each one. For example, if the app bar exists but the tab layout does
        // not, the reported id is the tab layout's.
        val view1 = view.findViewById<AppBarLayout>(id)
        if (view1 != null) {
            missingId = id1
            val view2 = view.findViewById<TabLayout>(id1)
            if (view2 != null) {
                missingId = id2
                val view3 = view.findViewById<ViewPager2>(id2)
                if (view3 != null) {
                    // Throws ClassCastException if the root is not a CoordinatorLayout; the cast
                    // result is not used otherwise.
                    view as CoordinatorLayout
                    binding = FragmentStakeHistoryBinding.bind(view)


                    // List order fixes the tab indices: 0 ongoing history, 1 finished, 2 earnings.
                    // Restored indices and defaultTab refer to this order.
                    var pages = listOf(
                        StakingHistoryFragment(),
                        FinishedStakedHistoryFragment(),
                        StakeEarnsFragment()
                    )

                    adapter = TabFragmentAdapter(
                        this,
                        pages
                    )

                    ((binding.viewPager as ViewPager2).getChildAt(0) as RecyclerView).overScrollMode =
                        RecyclerView.OVER_SCROLL_NEVER
                    (binding.viewPager as ViewPager2).offscreenPageLimit = 1

                    (binding.viewPager as ViewPager2).adapter = adapter

                    (binding.tabLayout as TabLayout).let {
                        // attach needs the pager adapter to be set first, which is why the adapter
                        // is assigned just above.
                        TabLayoutMediator(it, binding.viewPager as ViewPager2, ChoiceDispatcher.STAKE_HISTORY_TABS).attach()
                    }

                    (binding.tabLayout as TabLayout).selectTab((binding.tabLayout as TabLayout).getTabAt(0), true)
                    // The callback is registered before setCurrentItem, so the restored page
                    // change also reaches it.
                    runWithDelay(1L) {
                        callback = StakeHistoryPageCallback(
                          this
                        )
                        (binding.viewPager as ViewPager2).registerOnPageChangeCallback(callback)

                        // A null tabIndex falls back to defaultTab (0). A stored 2 opens the
                        // earnings page. Passing false jumps there without a scroll animation.
                        when(val index = stakeHistoryViewModel.tabIndex){
                            null ->  (binding.viewPager as ViewPager2).setCurrentItem(defaultTab, false)
                            else ->   (binding.viewPager as ViewPager2).setCurrentItem(index, false)
                        }

                    }
                    // Returning here skips the missing-view error below.
                    return
                }
            }
        }
        // getResourceName yields the full package:type/entry form of the id, which the message
        // uses.
        val name = view.resources.getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: $name"
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_stake_history, container, false)
    }


}
