package details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import api.Resource
import app.di.ErrorUtils
import app.di.hide
import app.di.show
import app.history.nav.HistoryToFilterAction
import app.history.nav.HistoryToWithdrawDetailsAction
import app.history.ui.HiltHistoryTabFragment
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentHistoryListBinding
import com.app.syrolia.history.filter.Filter
import com.app.syrolia.history.withdraw.WithdrawListViewModel
import com.app.syrolia.withdraw.Withdraw
import com.app.syrolia.withdraw.WithdrawsResponse
import withdrawals.WithdrawAdapter
import withdrawals.WithdrawListener

/**
 * The withdraws tab of the history (tab 2): the withdraws of the filter (WithdrawListViewModel), refreshed by pulling
 * and filtered by coin, status and dates on the filter screen ("WITHDRAW"); a tap opens the withdraw's details.
 * Its argument "ID" names a withdraw just made (the withdraw screens open the history on it): its details open
 * once the list holds it.
 */
class HistoryDetailFragment : HiltHistoryTabFragment(R.layout.fragment_history_list), WithdrawListener, View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var binding: FragmentHistoryListBinding? = null

    lateinit var adapter: WithdrawAdapter

    private val withdrawListViewModel: WithdrawListViewModel by viewModels()

    /** The withdraw whose details open once it is listed; cleared when they open. */
    private var pendingId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingId = if (savedInstanceState == null) arguments?.getString("ID") else savedInstanceState.getString("ID")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ID", pendingId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHistoryListBinding.bind(view)
        this.binding = binding
        binding.loading.show()
        binding.btnFilter.setOnClickListener(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = WithdrawAdapter(this)
        binding.recyclerView.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        withdrawListViewModel.filteredList.observe(viewLifecycleOwner) { value -> showWithdraws(value as Resource<WithdrawsResponse>) }
        ErrorUtils.navigationResult(this, "WITHDRAW").observe(viewLifecycleOwner) { result ->
            if (result is Filter) {
                ErrorUtils.loadingDialog(this).show()
                withdrawListViewModel.filterLiveData.value = result
            }
        }
        binding.refreshLayout.setOnRefreshListener { withdrawListViewModel.filterLiveData.value = withdrawListViewModel.filterLiveData.value }
    }

    private fun showWithdraws(resource: Resource<WithdrawsResponse>) {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing = false
        when (resource.status) {
            Status.SUCCESS -> {
                val withdraws = resource.data?.withdraws.orEmpty()
                adapter.submitList(withdraws) {
                    val shown = this.binding ?: return@submitList
                    shown.loading.hide()
                    if (withdraws.isEmpty()) shown.notFound.root.show() else shown.notFound.root.hide()
                    shown.recyclerView.scrollToPosition(0)
                    ErrorUtils.loadingDialog(this).dismiss()
                    withdraws.firstOrNull { it.id == pendingId }?.let { pendingId = null; onWithdrawSelected(it) }
                }
            }
            Status.ERROR -> {
                binding.loading.hide()
                ErrorUtils.loadingDialog(this).dismiss()
                ErrorUtils.showMessage(this, resource.message)
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnFilter) {
            val filter = withdrawListViewModel.filterLiveData.value ?: Filter()
            ErrorUtils.navigateSafe(findNavController(), R.id.historyFragment, HistoryToFilterAction(filter, "WITHDRAW"))
        }
    }

    override fun onWithdrawSelected(withdraw: Withdraw) {
        ErrorUtils.navigateSafe(findNavController(), R.id.historyFragment, HistoryToWithdrawDetailsAction(withdraw))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
