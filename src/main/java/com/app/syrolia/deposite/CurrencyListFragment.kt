/*
 * Shows a searchable coin list plus grids of popular and recent coins, and routes a chosen coin by
 * the navigation argument type. For deposits it asks the view model for networks; for withdrawals
 * it opens either the TMN withdrawal screen or the coin's withdrawal screen. Search text is
 * debounced on the main thread before it reaches viewModel.query. Database LiveData fills the
 * adapters and toggles the delete button, while two view model flows trigger navigation to the
 * deposit start and confirm screens. The binding is usable only between onViewCreated and
 * onDestroyView.
 */
package com.app.syrolia.deposite

import colors.colorToHex
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.syrolia.R
import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin
import app.ui.binding.CurrencyListBinding
import app.deposit.tasks.ActionCurrencyListToDepositConfirm
import app.deposit.tasks.ActionCurrencyListToDepositStart
import app.deposit.tasks.ActionCurrencyListToWithdraw
import app.deposit.tasks.BaseHiltFragment
import app.deposit.tasks.CoinActionListener
import app.deposit.tasks.CoinAdapter
import app.deposit.tasks.CoinAdapter2
import app.deposit.tasks.CurrencyListFragmentArgs
import app.deposit.tasks.RecentCoinListener
import deposit.toRecentCoin
import extensions.changeStatusBarColor
import extensions.navigateSafe
import kotlinx.coroutines.launch
import app.ui.ConfirmDialog
import app.ui.FragmentActionHandler
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver

/**
 * Passes itself as the listener to all three adapters, both buttons and the search view.
 */
class CurrencyListFragment : BaseHiltFragment(R.layout.fragment_currency_list),
    CoinActionListener, RecentCoinListener, View.OnClickListener, SearchView.OnQueryTextListener {
    val viewModel by viewModels<CurrencyListViewModel>()
    private val args: CurrencyListFragmentArgs by navArgs()
    /**
     * Posts to the main looper, so the debounced query is written on the UI thread; pendingSearch
     * keeps the latest posted runnable so it can be cancelled.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingSearch: Runnable? = null
    private var _binding: CurrencyListBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    lateinit var recentCoinAdapter: CoinAdapter2

    private lateinit var popularCoinAdapter: CoinAdapter2
    lateinit var coinAdapter: CoinAdapter

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDelete -> {
                ConfirmDialog.newInstance(
                    getString(R.string.remove_current_currencies)
                ).also {
                    // Only asks for confirmation; the removal itself runs through the
                    // FragmentActionHandler, not here.
                    it.confirmListener = FragmentActionHandler(this, 3)
                }.show(childFragmentManager, "")
            }

            R.id.btnClose -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCoinAction(coin: Coin?) {
        // Records the coin as recent before routing, so this happens even when args.type matches
        // neither branch.
        viewModel.addRecent(coin)
        val coinIso = coin?.symbol
        // Any type other than DEPOSIT or WITHDRAW does nothing further.
        when (args.type) {
            "DEPOSIT" -> {
                // Only asks the view model; this method itself navigates nowhere for deposits.
                viewModel.getNetworks(coinIso)
            }

            "WITHDRAW" -> {
                // Exact match on the symbol; a null coin falls to the else branch, where
                // navigateToCoinDetails requires a non-null coin.
                if (coinIso == "TMN") {
                    findNavController().navigateSafe(
                        R.id.currencyListFragment,
                        ActionOnlyNavDirections(R.id.action_currencyList_to_withdrawTmn)
                    )
                } else {
                    // Converts to RecentCoin so both selection paths share navigateToCoinDetails.
                    navigateToCoinDetails(coin?.toRecentCoin())
                }
            }
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text returns false and leaves handling to the SearchView.
        newText?.let { query ->
            // Debounce the search so only the last input within 300 ms is applied
            pendingSearch?.let {
                handler.removeCallbacks(it)
            }
            // Typing "b", "bt" and "btc" 100 ms apart cancels the first two runnables, so only
            // "btc" is applied, 300 ms after the last keystroke.
            pendingSearch = Runnable { viewModel.query.value = query }
            handler.postDelayed(pendingSearch!!, 300L)
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // Resets the filter and the search view while the binding still exists, which is why this
        // runs before _binding is cleared.
        viewModel.query.value = ""
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        binding.searchView.isIconified = true
        super.onDestroyView()
        // Cleared after super so the view isn't held; any later binding access throws.
        _binding = null
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting does nothing extra; filtering relies only on the debounced text changes.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar takes the background color each time the
        // fragment returns to the foreground.
        activity?.changeStatusBarColor(
            Color.parseColor("#" + colorToHex(resources.getColor(R.color.colorBackground)))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = CurrencyListBinding.bind(view)
        binding.btnDelete.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.coinList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            coinAdapter = CoinAdapter(this@CurrencyListFragment)
            adapter = coinAdapter
        }
        binding.popularList.apply {
            // Three columns per row, the same as the recent grid.
            layoutManager = GridLayoutManager(requireContext(), 3)
            popularCoinAdapter = CoinAdapter2(this@CurrencyListFragment)
            adapter = popularCoinAdapter
        }
        binding.recentList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            recentCoinAdapter = CoinAdapter2(this@CurrencyListFragment)
            adapter = recentCoinAdapter
        }
        // Observers use viewLifecycleOwner so they stop before _binding is nulled.
        viewModel.state.observe(viewLifecycleOwner, ObserverDispatcher2(this, 8))
        viewModel.appDatabase.coinDao().popularCoins.observe(viewLifecycleOwner, ResultObserver(this, 14))
        viewModel.appDatabase.coinDao().getRecentCoins().observe(viewLifecycleOwner) {
            recentCoinAdapter.submitList(it)
        }
        // Delete is enabled only when the wallet holds coins; otherwise it is shown at half
        // opacity and disabled.
        viewModel.appDatabase.coinDao().getWalletCoins().observe(viewLifecycleOwner) {
            val show = it.isNotEmpty()
            binding.btnDelete.apply {
                alpha = if (show) 1f else 0.5f
                isEnabled = show
            }
        }
        // Runs in the fragment's lifecycleScope, so it is tied to the fragment rather than to the
        // view.
        lifecycleScope.launch {
            // Copies the emitted fields into a Network, reusing the network name as its
            // abbreviation.
            viewModel.refreshFlow.collect { network ->
                findNavController().navigateSafe(
                    R.id.currencyListFragment,
                    ActionCurrencyListToDepositConfirm(
                        Network(name = network.network, type = network.type, address = network.address, memo = network.memo, abbreviation = network.network), network.currency, network.expTime
                    )
                )
            }
        }
        lifecycleScope.launch {
            // Destructures the emitted pair; the coin must be non-null or the !! throws.
            viewModel.searchFlow.collect { (coin, networks) ->
                findNavController().navigateSafe(
                    R.id.currencyListFragment,
                    ActionCurrencyListToDepositStart(coin!!, networks)
                )
            }
        }
        // Registered last, after the adapters and observers exist.
        binding.searchView.setOnQueryTextListener(this)
    }

    override fun onRecentCoinSelected(coin: RecentCoin?) {
        // Same routing as onCoinAction, but the coin is not added to recents again.
        val coinIso = coin?.symbol
        when (args.type) {
            "DEPOSIT" -> {
                viewModel.getNetworks(coinIso)
            }

            "WITHDRAW" -> {
                if (coinIso == "TMN") {
                    findNavController().navigateSafe(
                        R.id.currencyListFragment,
                        ActionOnlyNavDirections(R.id.action_currencyList_to_withdrawTmn)
                    )
                } else {
                    navigateToCoinDetails(coin)
                }
            }
        }
    }

    fun navigateToCoinDetails(coin: RecentCoin?) {
        // Passes only the symbol, and requires a non-null coin.
        findNavController().navigate(ActionCurrencyListToWithdraw(coin!!.symbol))
    }

    companion object {
        /**
         * Default state value of 0, exposed under a second name below.
         */
        const val DEFAULT_STATE = 0

        // DEFAULT_STATE under the name the merged groups read
        const val classInit = DEFAULT_STATE
    }
}
