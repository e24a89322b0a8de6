package orderactions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ErrorUtils
import app.history.nav.HistoryToFilterAction
import app.history.ui.HiltHistoryTabFragment
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver2
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentHistoryListBinding
import app.ui.binding.SwipeListBinding
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.order.Order
import com.app.syrolia.history.order.OrdersViewModel

/**
 * The market orders tab of the history (tab 4): the orders of the filter (OrdersViewModel), refreshed by pulling,
 * filtered by market, status and dates on the filter screen ("ORDER"); a tap opens the order and its trades.
 * The orders come to ResultObserver2 (case 17), whose list commit shows the empty state (TaggedRunnable, case 5);
 * [resetFilter] comes to ObserverDispatcher2 (case 17).
 */
class FilterFragment2 : HiltHistoryTabFragment(R.layout.fragment_history_list), OrderPresenter, View.OnClickListener {

    /** The part of the orders the tab lists: all market orders of the filter. */
    enum class Section { ORDERS }

    companion object {
        @JvmField
        val DEFAULT_SECTION = Section.ORDERS

        /** Set to true to list every order again (the filter is cleared the next time the tab is shown). */
        @JvmField
        val resetFilter = MutableLiveData(false)

        /** The companion under the name the observer groups give it. */
        @JvmField
        val companion: Companion = this
    }

    /** The list's views as the merged groups read them (ResultObserver2 case 17, TaggedRunnable case 5). */
    @JvmField
    var binding: SwipeListBinding? = null

    @JvmField
    var adapter: OrderAdapter? = null

    val viewModel: OrdersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHistoryListBinding.bind(view)
        this.binding = SwipeListBinding(binding.btnFilter, binding.notFound, binding.refreshLayout, binding.recyclerView)
        binding.btnFilter.setOnClickListener(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = OrderAdapter(this)
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        viewModel.filterFlow.observe(viewLifecycleOwner, ResultObserver2(this, 17))
        resetFilter.observe(viewLifecycleOwner, ObserverDispatcher2(this, 17))
        ErrorUtils.navigationResult(this, "ORDER").observe(viewLifecycleOwner) { result ->
            if (result is Filter) {
                ErrorUtils.getProgress(this).show()
                viewModel.filterState.value = result
            }
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.filterState.value = viewModel.filterState.value }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnFilter) {
            val filter = viewModel.filterState.value ?: Filter()
            ErrorUtils.navigateSafe(findNavController(), R.id.historyFragment, HistoryToFilterAction(filter, "ORDER"))
        }
    }

    override fun onOrderSelected(order: Order) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.historyFragment) {
            navController.navigate(R.id.action_history_to_order, bundleOf("orderId" to order.id))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
