/*
 * Shows one wallet balance, taken from the navigation arguments, and wires the toolbar menu, three
 * action buttons, pull-to-refresh and a two-column market grid to BalanceViewModel. Some actions
 * navigate directly, while deposit and refresh go through the view model. For deposit, the view
 * model's two flows then drive navigation to the deposit confirm or deposit start screens.
 * LiveData observers use viewLifecycleOwner so they stop with the view, but the flows are
 * collected in the fragment's lifecycleScope.
 */
package com.app.syrolia.wallet

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.wallet.balance.ActionBalanceToAlertFragment
import app.wallet.balance.ActionBalanceToChartPrice
import app.wallet.balance.BalanceFragmentArgs
import app.wallet.balance.BalanceToDepositConfirmDirections
import app.wallet.balance.BalanceToDepositStartDirections
import app.wallet.balance.HiltFragment
import app.wallet.balance.MarketListAdapter
import app.wallet.balance.MarketSelectListener
import app.staking.ui.UiStateObserver
import app.syrolia.navigation.ObserverDispatcher
import com.app.syrolia.R
import app.ui.binding.BalanceBinding
import app.di.toNetwork
import com.app.syrolia.live.syrolia.Market
import extensions.hostActivity
import extensions.navigateSafe
import extensions.setStatusBarColor
import kotlinx.coroutines.launch

class BalanceFragment : HiltFragment(R.layout.fragment_balance),
    Toolbar.OnMenuItemClickListener, View.OnClickListener,
    MarketSelectListener {

    companion object {
        /**
         * Sent as "tabIndex" when the history screen is opened from the menu.
         */
        @JvmField
        val defaultTab = 0
    }

    val args: BalanceFragmentArgs by navArgs()
    val viewModel: BalanceViewModel by viewModels()
    @JvmField
    var binding: BalanceBinding? = null
    /**
     * Assigned in onViewCreated before the marketList observer is registered, which is the first
     * code that uses it.
     */
    lateinit var marketsAdapter: MarketListAdapter

    override fun onClick(v: View?) {
        when (v?.id) {
            // Deposit does not navigate here. It asks the view model for networks, and navigation
            // happens when balanceItemsFlow or financeFlow emits.
            R.id.btnDeposit -> viewModel.getNetworks()
            R.id.btnExchange ->
                hostActivity().openExchange(
                    Coin(
                        args.balance.symbol.uppercase(),
                        args.balance.name
                    )
                )
            R.id.btnWithdraw -> {
                // The symbol is uppercased, so "tmn" and "TMN" both take the dedicated withdraw
                // route. Any other symbol is passed uppercased under the "symbol" key.
                if (args.balance.symbol.uppercase() == "TMN") {
                    findNavController().navigateSafe(
                        R.id.balanceFragment,
                        ActionOnlyNavDirections(R.id.action_balance_to_withdrawTmn)
                    )
                } else {
                    val symbol = args.balance.symbol.uppercase()
                    val bundle = bundleOf("symbol" to symbol)
                    findNavController().navigate(R.id.action_balance_to_withdraw, bundle)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.refresh -> viewModel.refresh()
            R.id.alert -> {
                // Reads the symbol from the view model's current state, not from args. If that
                // state is still null, the tap is consumed with no navigation.
                val symbol = viewModel.balanceState.value?.symbol
                if (symbol != null) {
                    findNavController().navigateSafe(
                        R.id.balanceFragment,
                        ActionBalanceToAlertFragment(symbol.uppercase())
                    )
                }
            }
            R.id.history -> {
                val bundle = bundleOf("tabIndex" to defaultTab)
                // The history bundle carries tab 0 plus an explicit null "id".
                bundle.putString("id", null)
                findNavController().navigate(R.id.action_balance_to_history, bundle)
            }
            R.id.chart -> {
                // Unlike the exchange button, the chart receives the symbol unchanged, not
                // uppercased.
                val coin = with(args.balance) { Coin(symbol, name, null, null, false) }
                findNavController().navigate(ActionBalanceToChartPrice(coin))
            }
            else -> return false
        }
        // Every handled id returns true; unknown ids return false through the else branch.
        return true
    }

    override fun onResume() {
        super.onResume()
        hostActivity().onPageResumed()
        // The colour int is turned into hex and parsed back, e.g. 0xFF112233 gives "#ff112233" and
        // the same colour.
        activity?.setStatusBarColor(
            Color.parseColor("#${Integer.toHexString(resources.getColor(R.color.colorBackground))}")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BalanceBinding.bind(view).apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            toolbar.setOnMenuItemClickListener(this@BalanceFragment)
            btnExchange.setOnClickListener(this@BalanceFragment)
            btnWithdraw.setOnClickListener(this@BalanceFragment)
            btnDeposit.setOnClickListener(this@BalanceFragment)
            // Pull-to-refresh calls refresh, and the isLoading observer below turns the spinner
            // off again.
            root.setOnRefreshListener {
                viewModel.refresh()
            }

            rvMarkets.layoutManager = GridLayoutManager(requireContext(), 2)
            // The adapter reports taps back to this fragment through onMarketSelected.
            marketsAdapter = MarketListAdapter(this@BalanceFragment)
            rvMarkets.adapter = marketsAdapter

            viewModel.marketList.observe(viewLifecycleOwner) {
                marketsAdapter.update(it)
            }
            viewModel.isLoading.observe(viewLifecycleOwner) {
                root.isRefreshing = it
            }
            // Updates to balanceItem and balanceState are handled by observer objects that receive
            // this fragment.
            viewModel.balanceItem.observe(viewLifecycleOwner, UiStateObserver(this@BalanceFragment, 5))

            viewModel.balanceState.observe(viewLifecycleOwner, ObserverDispatcher(this@BalanceFragment, 13))

            lifecycleScope.launch {
                // Each emitted network opens the deposit confirm screen with the converted
                // network, its currency and its expiry time.
                viewModel.balanceItemsFlow.collect { network ->
                    findNavController().navigateSafe(
                        R.id.balanceFragment,
                        BalanceToDepositConfirmDirections(
                            network.toNetwork(),
                            network.currency,
                            network.expTime
                        )
                    )
                }
            }

            lifecycleScope.launch {
                // Each emission is destructured into currency and network. A null currency throws
                // at the !! below.
                viewModel.financeFlow.collect { (currency, network) ->
                    findNavController().navigateSafe(
                        R.id.balanceFragment,
                        BalanceToDepositStartDirections(
                            currency!!.uppercase(),
                            network
                        )
                    )
                }
            }
        }
    }

    override fun onMarketSelected(market: Market) {
        // A grid tap hands the market to the host activity instead of navigating inside this
        // graph.
        hostActivity().openMarket(market)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }
}
