/*
 * Shows a bottom sheet that explains order types, with one tab per type over four chart fragments.
 * onCreateView binds the layout. onViewCreated builds the pager, links the tabs and preselects the
 * type passed in navigation arguments. The close button navigates up, and the binding is dropped
 * when the view is destroyed.
 */
package com.app.syrolia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.syrolia.databinding.FragmentOrdertypeHelpBinding
import com.app.syrolia.trade.OrderType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.trade.ui.TradeChartFragment
import app.ui.OrderTypeHelpArgs
import ui.OrderTypeTabStrategy
import app.ui.TabFragmentAdapter

class OrderTypeHelpFragment: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! relies on that.
     */
    private var binding: FragmentOrdertypeHelpBinding? = null
    private lateinit var adapter: TabFragmentAdapter
    private lateinit var callback: PageChangeListener
    /**
     * Navigation arguments, read lazily; orderType picks the first tab shown.
     */
    private val viewModel by navArgs<OrderTypeHelpArgs>()

    companion object{
        const val DEFAULT_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ordertype_help, container, false)
        binding = FragmentOrdertypeHelpBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.btnClose.setOnClickListener(this)

        // This order fixes tab positions 0 to 3, which the selection below depends on.
        val fragments = listOf<Fragment>(
            TradeChartFragment(OrderType.LIMIT.type),
            TradeChartFragment(OrderType.STOP_LIMIT.type),
            TradeChartFragment(OrderType.MARKET.type),
            TradeChartFragment(OrderType.OCO.type)
        )

        adapter = TabFragmentAdapter(this, fragments)
        (binding!!.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        binding!!.viewPager.offscreenPageLimit = 1
        binding!!.viewPager.adapter = adapter
        val tabLayoutMediator =
            TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, OrderTypeTabStrategy)
        // Attached after the adapter is set, since the mediator creates one tab per adapter page.
        tabLayoutMediator.attach()

        // Maps the passed type to a tab offset, e.g. market gives 0 + 2 = 2, the MARKET page; an
        // unmatched type leaves the first tab selected.
        when(viewModel.orderType.type){
            "limit" ->{
                binding!!.tabLayout.selectTab(binding!!.tabLayout.getTabAt(DEFAULT_TAB), true)
            }
            "stoplimit" ->{
                binding!!.tabLayout.selectTab(binding!!.tabLayout.getTabAt(DEFAULT_TAB + 1), true)
            }
            "market" ->{
                binding!!.tabLayout.selectTab(binding!!.tabLayout.getTabAt(DEFAULT_TAB + 2), true)
            }
            "oco" ->{
                binding!!.tabLayout.selectTab(binding!!.tabLayout.getTabAt(DEFAULT_TAB + 3), true)
            }
        }

        callback = PageChangeListener()
        binding!!.viewPager.registerOnPageChangeCallback(callback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here because the dialog window exists by this point.
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no reference to the destroyed layout.
        binding = null
    }

    class PageChangeListener: ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
        }
    }

}
