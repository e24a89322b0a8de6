package app.staking.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ErrorUtils
import app.di.toHex
import app.history.nav.HistoryToFilterAction
import app.history.nav.HistoryToStakeDetailsAction
import app.ui.FragmentActionHandler
import app.ui.binding.StakedHistoryBinding
import com.app.syrolia.R
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.staking.FinishedStakedHistoryViewModel
import com.app.syrolia.staking.StakedItem
import app.syrolia.navigation.ObserverDispatcher as StakingObserverDispatcher

/**
 * The finished stakes tab of the staking history (the tab between the current stakes and the earns): the finished
 * or cancelled stakes of the filter (FinishedStakedHistoryViewModel, `…/stake/history/finished/list`), refreshed by
 * pulling (FragmentActionHandler, case 12) and filtered on the filter screen ("FinishedSTAKE", whose result comes
 * to app.syrolia.navigation.ObserverDispatcher, case 5); a tap opens the stake's details. The list comes to
 * UiStateObserver (case 1), whose list commit shows the empty state (TaggedRunnable, case 7).
 *
 * The pager builds it as [FinishedStakedHistoryFragment], the name its list observer casts it to.
 */
open class StakedFragment : FinishedStakedHistoryFragmentBase(), StakeCallback, View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_SORT = 0
        const val classInit = 0
    }

    @JvmField
    var binding: StakedHistoryBinding? = null

    @JvmField
    var adapter: StakedHistoryAdapter? = null

    val viewModel: FinishedStakedHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = StakedHistoryBinding.bind(view)
        this.binding = binding
        binding.btnFilter.setOnClickListener(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = StakedHistoryAdapter(this)
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        viewModel.getHistory().observe(viewLifecycleOwner, UiStateObserver(this, 1))
        ErrorUtils.navigationResult(this, "FinishedSTAKE").observe(viewLifecycleOwner, StakingObserverDispatcher(this, 5))
        binding.swipeRefresh.setOnRefreshListener(FragmentActionHandler(this, 12))
    }

    override fun onResume() {
        super.onResume()
        activity?.let { ErrorUtils.setStatusBarColor(it, Color.parseColor("#" + resources.getColor(R.color.colorBackground).toHex())) }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnFilter) {
            val filter = viewModel.filter.value ?: Filter()
            ErrorUtils.navigateSafe(findNavController(), R.id.historyFragment, HistoryToFilterAction(filter, "FinishedSTAKE"))
        }
    }

    override fun onStakedItemClick(item: StakedItem) {
        findNavController().navigate(HistoryToStakeDetailsAction(item))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
