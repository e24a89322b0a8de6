/*
 * Shows a toolbar, a tab strip and a pager holding six fragments, one per tab. onViewCreated wraps
 * the layout's views in a TransitionBinding, builds the page list and adapter, and links tabs to
 * pages. In a block passed to ErrorUtils.postDelayed, it then registers TabChangeCallback and
 * moves to the tab index kept in the view model. onDestroyView removes that callback and drops the
 * binding, so the binding exists only between these two calls, and every !! use assumes the view
 * is alive.
 */
package com.app.syrolia.history

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.history.nav.HiltFragment
import app.ui.binding.TransitionBinding
import com.app.syrolia.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.CancelClickListener
import app.ui.FragmentActionHandler
import app.ui.TabFragmentAdapter
import deposit.ui.DepositListFragment
import deposithistory.DepositHistoryFragment
import details.HistoryDetailFragment
import app.exchange.ui.ExchangeListFragment
import format.toHex
import orderactions.FilterFragment2
import app.staking.ui.StakeHistoryFragment
import app.di.ErrorUtils

class HistoryFragment : HiltFragment(R.layout.fragment_history) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: TransitionBinding? = null

    /**
     * viewModels() scopes the model to this fragment, so itemId and tabIndex outlive configuration
     * changes for as long as the fragment lives.
     */
    private val viewModel: HistoryViewModel by viewModels()
    // The view model as TabChangeCallback reads it (a Lazy field)
    @JvmField
    val viewModelLazy: Lazy<HistoryViewModel> = lazy { viewModel }

    private lateinit var adapter : TabFragmentAdapter

    private lateinit var callback: ViewPager2.OnPageChangeCallback

    /**
     * The callback is unregistered while the binding still exists. The binding is then nulled so
     * the destroyed views are not held until the next onViewCreated.
     */
    override fun onDestroyView() {
        (binding!!.thirdView as ViewPager2).unregisterOnPageChangeCallback(callback)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The background colour int is turned into a hex string with a leading # and parsed
            // back into an int for the status bar.
            val color =  ("#" + "${resources.getColor(R.color.colorBackground).toHex()}")
            ErrorUtils.setStatusBarColor(it, Color.parseColor(color))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBar = findRequiredView<AppBarLayout>(view, R.id.appbar)
        val tabLayout = findRequiredView<TabLayout>(view, R.id.tabLayout)
        val toolbar = findRequiredView<Toolbar>(view, R.id.toolbar)
        val viewPager = findRequiredView<ViewPager2>(view, R.id.viewPager)
        // The binding takes the root cast to CoordinatorLayout, so a layout with a different root
        // type throws ClassCastException here.
        binding = TransitionBinding(view as CoordinatorLayout, appBar, tabLayout, toolbar, viewPager)

        toolbar.setNavigationOnClickListener(CancelClickListener(this, 13))

        // List order is tab order: position 0 is DepositListFragment, 1 is HistoryDetailFragment,
        // and so on through 5 for DepositHistoryFragment. The tabIndex passed to setCurrentItem
        // refers to these positions.
        val fragmentList = listOf<Fragment>(
            DepositListFragment(), HistoryDetailFragment().apply {
                // Only the detail page gets arguments: the view model's itemId under the key ID,
                // read when the list is built.
                arguments = Bundle().apply { putString("ID", viewModel.itemId) }
            },
            ExchangeListFragment(), FilterFragment2(),
            StakeHistoryFragment(), DepositHistoryFragment()
        )

        // The adapter must exist before it is set on the pager below, and the mediator reads it
        // from the pager.
        adapter = TabFragmentAdapter(this, fragmentList)

        ((binding!!.thirdView as ViewPager2).getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        (binding!!.thirdView as ViewPager2).offscreenPageLimit = 1
        (binding!!.thirdView as ViewPager2).adapter = adapter

        // The mediator is attached only after the pager has its adapter, because attach fails
        // without one and builds the tabs from the adapter's item count. Selecting tab 0 then
        // starts the strip on the first tab.
        TabLayoutMediator(binding!!.child1 as TabLayout, binding!!.child3 as ViewPager2, FragmentActionHandler(this, 5)).attach()
        (binding!!.child1 as TabLayout).selectTab((binding!!.child1 as TabLayout).getTabAt(0), true)

        // Callback registration and the jump to the saved tab run in a posted block, after the
        // rest of this method. Passing false to setCurrentItem switches pages without the scroll
        // animation.
        ErrorUtils.postDelayed(this, 1L) {
            // callback is a lateinit first assigned here, and onDestroyView reads it.
            callback = TabChangeCallback(this)
            (binding!!.thirdView as ViewPager2).registerOnPageChangeCallback(callback)
            (binding!!.thirdView as ViewPager2).setCurrentItem(viewModel.tabIndex, false)
        }
    }

    // Looks up a view of the layout and fails with the resource name when it is absent.
    private fun <T : View> findRequiredView(view: View, id: Int): T {
        // findViewById returns null for an absent id. The message then names the resource, for
        // example com.app.syrolia:id/appbar.
        return view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
