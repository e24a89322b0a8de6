package app.history.deposit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ErrorUtils
import app.di.show
import app.gift.GiftAdapter
import app.gift.GiftListener
import app.history.nav.HistoryToFilterAction
import app.history.ui.HiltHistoryTabFragment
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver2
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentHistoryListBinding
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.gift.Gift
import com.app.syrolia.history.gift.GiftsViewModel

/**
 * The gift cards tab of the history (tab 6): the gift cards of the filter (GiftsViewModel, `getGifts`), refreshed by
 * pulling and filtered on the filter screen ("GIFT"); a tap copies the card's transaction id. The list comes to
 * ObserverDispatcher2 (case 16), whose list commit hides the progress and shows the empty state (DeferredAction,
 * case 6); a new filter comes to ResultObserver2 (case 16), which applies it with [HistoryFilterAction].
 *
 * The observer groups name this screen also app.history.ui.DepositHistoryFragment (the class the tab is built
 * as) and, in Kotlin, deposithistory/history.DepositHistoryFragment.
 */
open class DepositHistoryFragment : HiltHistoryTabFragment(R.layout.fragment_history_list), GiftListener, View.OnClickListener {

    companion object {
        const val DEFAULT_FLAG = 0
        const val classInit = 0
    }

    @JvmField
    var binding: FragmentHistoryListBinding? = null

    lateinit var depositListAdapter: GiftAdapter

    val viewModel: GiftsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHistoryListBinding.bind(view)
        this.binding = binding
        binding.loading.show()
        binding.btnFilter.setOnClickListener(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        depositListAdapter = GiftAdapter(this)
        binding.recyclerView.adapter = depositListAdapter
        viewModel.filterState.observe(viewLifecycleOwner, ObserverDispatcher2(this, 16))
        ErrorUtils.navigationResult(this, "GIFT").observe(viewLifecycleOwner, ResultObserver2(this, 16))
        binding.refreshLayout.setOnRefreshListener { viewModel.filterFlow.value = viewModel.filterFlow.value }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnFilter) {
            val filter = viewModel.filterFlow.value ?: Filter()
            ErrorUtils.navigateSafe(findNavController(), R.id.historyFragment, HistoryToFilterAction(filter, "GIFT"))
        }
    }

    override fun onGiftSelected(gift: Gift) {
        ErrorUtils.copyToClipboard(this, gift.txid)
        ErrorUtils.showMessage(this, getString(R.string.information_copy))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
