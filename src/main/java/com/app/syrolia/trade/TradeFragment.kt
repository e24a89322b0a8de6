/*
 * Runs the trade screen: an order form with three price fields, an amount and a total, buy and
 * sell depth lists, an open-orders list, a market-picker drawer and a chart bottom sheet. initView
 * makes this one instance the click listener, depth listener and text watcher, then observes the
 * view model's state and collects its two channels. As the user types, afterTextChanged reformats
 * the focused field and keeps total equal to amount × price. Submit checks the fields each order
 * type needs and passes the raw text to the view model. onResume starts the view model's timer and
 * onPause cancels it, and guest users get the login dialog for account actions.
 */
package com.app.syrolia.trade

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.FragmentActionHandler
import app.ui.Stoppable
import app.di.toHex
import com.app.syrolia.R
import com.app.syrolia.live.syrolia.Market
import com.app.syrolia.util.G
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.app.syrolia.databinding.FragmentTradeBinding
import app.ui.SwipeRefreshOffsetListener
import app.ui.ConfirmDialog
import extensions.dpToPx
import extensions.format
import extensions.gone
import extensions.mainActivity
import extensions.navigateSafe
import extensions.plainText
import extensions.runDelayed
import extensions.setStatusBarColor
import extensions.text
import extensions.toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.trade.ui.BaseTradeFragment
import app.trade.ui.DepthAdapter2
import app.trade.ui.MarketSelectListener
import app.trade.ui.OpenOrderActionListener
import app.trade.ui.OpenOrderAdapter
import app.trade.ui.OrderSide
import app.trade.ui.TradeTextMarqueeBoth
import app.trade.ui.TradeTextMarqueeN
import app.trade.ui.TradeTextMarqueeP
import app.trade.ui.TradeActionObserver
import app.trade.ui.TradeChartFragment2
import app.trade.ui.TradeDataObserver
import app.trade.ui.TradeDepthListener
import app.trade.ui.TradeFilter
import app.trade.ui.TradeFragmentObserver
import tradeui.TradeMarketsFragment
import app.trade.ui.TradeObserver
import app.trade.ui.TradeToHelpOrderTypeArgs
import app.trade.ui.TradeToHistoryDirections
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Implements several listener interfaces, so button clicks, depth-row taps, open-order actions,
 * market choices and edits in all five inputs are all delivered to this one object.
 */
class TradeFragment : BaseTradeFragment(R.layout.fragment_trade), View.OnClickListener,
    TradeDepthListener, OpenOrderActionListener, TextWatcher, MarketSelectListener {


    /**
     * Scoped to this fragment; initView observes its state, and onResume/onPause start and stop
     * its timer.
     */
    val viewModel: TradeViewModel by viewModels()
    private var _binding: FragmentTradeBinding? = null
    /**
     * Assigned in onViewCreated before initView runs; every other member reads it, so no callback
     * may be wired before that point.
     */
    lateinit var binding: FragmentTradeBinding
    /**
     * Built by setupBuyList with this fragment as the depth listener, so tapping a row calls
     * onTradeDepth.
     */
    lateinit var buyAdapterTrade: DepthAdapter2
    lateinit var saleAdapterTrade: DepthAdapter2
    lateinit var openOrderAdapter: OpenOrderAdapter
    /**
     * Taken from the bottom sheet root in initView; onClick toggles it between collapsed and
     * expanded.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /** The chart WebView is set up with the first depth shown. */
    @JvmField
    var needsWebViewSetup = true


    /**
     * The binding must be set before initView, because initView reaches every view through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTradeBinding.bind(view)
        initView()
    }


    /**
     * Switches market only when the tapped order belongs to a different one. It clears the
     * activity's selected market first, so viewModel.currentMarket becomes null before setPair
     * loads the order's pair. onMarketSelected, by contrast, stores the chosen market.
     */
    override fun onOrderClicked(order: OpenOrder) {
        if (viewModel.market.value != order.market) {
            mainActivity().run {
                selectedMarket = null
                isLoading = true
            }
            viewModel.currentMarket = mainActivity().selectedMarket
            viewModel.setPair(order.market)
        }
    }

    /**
     * Passes the adapter position along with the order id and side, so the view model knows which
     * row the cancel refers to.
     */
    override fun onOrderAction(order: OpenOrder, position: Int) {
        viewModel.cancelOpenOrder(order.id, order.side, position)
    }

    override fun onOrderCancelled(order: OpenOrder) {}


    /**
     * Wires every clickable view to onClick, sets up the lists, drawer, input fields and bottom
     * sheet, and then registers the observers and channel collectors. Everything it registers uses
     * viewLifecycleOwner or lifecycleScope, so registration stops with the view or fragment
     * lifecycle.
     */
    private fun initView() {
        binding.btnTypeAll.isSelected = true
        binding.txtMarket.setOnClickListener(this)
        binding.imgCoin.setOnClickListener(this)
        binding.imgCoinBase.setOnClickListener(this)
        binding.btnInfo.setOnClickListener(this)
        binding.txtBase.setOnClickListener(this)
        binding.txtSymbol.setOnClickListener(this)
        binding.btnIncPrice.setOnClickListener(this)
        binding.btnIncPrice2.setOnClickListener(this)
        binding.btnIncPrice3.setOnClickListener(this)
        binding.btnIncAmount.setOnClickListener(this)
        binding.btnDecPrice.setOnClickListener(this)
        binding.btnDecPrice2.setOnClickListener(this)
        binding.btnDecPrice3.setOnClickListener(this)
        binding.btnDecAmount.setOnClickListener(this)
        binding.txtBuy.setOnClickListener(this)
        binding.txtSale.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.btnShowChart.setOnClickListener(this)
        binding.btnCancelAll.setOnClickListener(this)
        binding.btnAvailable.setOnClickListener(this)
        binding.view25.setOnClickListener(this)
        binding.txt25.setOnClickListener(this)
        binding.view50.setOnClickListener(this)
        binding.txt50.setOnClickListener(this)
        binding.view75.setOnClickListener(this)
        binding.txt75.setOnClickListener(this)
        binding.view100.setOnClickListener(this)
        binding.txt100.setOnClickListener(this)
        binding.btnTypeAll.setOnClickListener(this)
        binding.btnTypeBuy.setOnClickListener(this)
        binding.btnTypeSell.setOnClickListener(this)
        binding.btnHide.setOnClickListener(this)
        binding.btnOpenOrdersHistory.setOnClickListener(this)
        binding.historyBtnGroup.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        binding.historyText.setOnClickListener(this)
        binding.bottomSheetLayout.txtMarketChart.setOnClickListener(this)
        binding.bottomSheetLayout.btnShow.setOnClickListener(this)
        // Guests see the not-found view, and the cancel-all button is hidden for them.
        binding.notFound.notFound.isVisible = G.isGuest
        binding.btnCancelAll.isVisible = !G.isGuest
        // Pull-to-refresh always reloads the depth; open orders are reloaded only for signed-in
        // users.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getMarketDepth(); if (!G.isGuest) viewModel.getOpenOrders() }
        binding.appbar.addOnOffsetChangedListener(SwipeRefreshOffsetListener(this, 1))
        setupBuyList()
        setupSaleList()
        val toggle = ActionBarDrawerToggle(requireActivity(), binding.drawerLayout, R.string.drawer_open, R.string.drawer_close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.navigationView.post(androidx.activity.c_2(this, 11))
        // Locking the drawer closed blocks only swipe gestures; onClick still opens it with
        // openDrawer when the market title or coin is tapped.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val shapeDrawable = binding.navigationView.background as MaterialShapeDrawable
        dpToPx(24f)
        // Both locales currently rebuild the same shape
        val shapeBuilder = if (G.languageTag == "fa") {
            shapeDrawable.shapeAppearanceModel.toBuilder()
        } else {
            shapeDrawable.shapeAppearanceModel.toBuilder()
        }
        shapeDrawable.shapeAppearanceModel = shapeBuilder.build()
        setupBuyList()
        setupSaleList()
        // All five inputs share this fragment as their TextWatcher, so afterTextChanged must tell
        // them apart by which one has focus, not by the Editable it receives.
        binding.edtPrice.apply {
            addTextChangedListener(this@TradeFragment)
            // Number input with the decimal flag and no sign flag, so the keyboard offers digits
            // and a decimal point but no minus sign.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        binding.edtPrice2.apply {
            addTextChangedListener(this@TradeFragment)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        binding.edtPrice3.apply {
            addTextChangedListener(this@TradeFragment)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        binding.edtAmount.apply {
            addTextChangedListener(this@TradeFragment)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        binding.edtTotal.apply {
            addTextChangedListener(this@TradeFragment)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.root)
        bottomSheetBehavior.isHideable = false
        // Only the settled expanded and collapsed states change the arrow icon; dragging and
        // settling return early and leave the current icon.
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val icon = when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> R.drawable.ic_arrow_down_2
                    BottomSheetBehavior.STATE_COLLAPSED -> R.drawable.ic_arrow_up_2
                    else -> return
                }
                binding.bottomSheetLayout.btnShow.setImageResource(icon)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        viewModel.depthState.observe(viewLifecycleOwner, TradeObserver(this, 1))
        viewModel.orderTypeState.observe(viewLifecycleOwner, TradeFragmentObserver(this, 2))
        viewModel.orderSideState.observe(viewLifecycleOwner, TradeActionObserver(this, 1))

        // The spinner lists every OrderType value. The selection is written to orderTypeState,
        // which decides which fields submit requires and which price field onTradeDepth fills.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.layout_spinner_center,
            OrderType.values()
        )
        binding.spinnerType.adapter = adapter
        binding.spinnerType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.orderTypeState.value =
                    binding.spinnerType.selectedItem as OrderType
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        viewModel.buyDepthsState.observe(viewLifecycleOwner, TradeFragmentObserver(this, 3))
        viewModel.sellDepthsState.observe(viewLifecycleOwner, TradeActionObserver(this, 2))
        viewModel.cancelOrderState.observe(viewLifecycleOwner, TradeDataObserver(this, 0))
        viewModel.openOrdersMediator.observe(viewLifecycleOwner, TradeFragmentObserver(this, 1))
        binding.rvOpenOrder.apply {
            layoutManager = LinearLayoutManager(requireContext())
            openOrderAdapter = OpenOrderAdapter(this@TradeFragment)
            this.adapter = openOrderAdapter
        }
        viewModel.priceEntriesState.observe(viewLifecycleOwner, TradeFragmentObserver(this, 0))
        viewModel.isLoadingState.observe(viewLifecycleOwner, TradeObserver(this, 0))
        viewModel.cancelResultState.observe(viewLifecycleOwner, TradeActionObserver(this, 0))
        // Collects only while the fragment is at least started; receiveAsFlow delivers each
        // channel element to a single collector.
        lifecycleScope.launchWhenStarted {
            viewModel.orderChannel.receiveAsFlow().collect(NetworksCollector(this@TradeFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.cancelChannel.receiveAsFlow().collect(PendingNetworkCollector(this@TradeFragment))
        }
        viewModel.emptyDepthState.observe(viewLifecycleOwner, TradeDataObserver(this, 1))
        viewModel.announcementsState.observe(viewLifecycleOwner, TradeDataObserver(this, 2))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the market picker in the drawer with the current depth list. The start
            // position is 1 when the quote coin is "TMN" and 0 otherwise. The listener is set on
            // TradeMarketsFragment's static field, so the pick comes back through
            // onMarketSelected.
            R.id.txtBase, R.id.txtSymbol, R.id.txtMarket, R.id.imgCoin, R.id.imgCoinBase -> {
                val transaction = childFragmentManager.beginTransaction()
                val items = viewModel.depths
                val position = if (viewModel.getQuoteCoin() == "TMN") 1 else 0
                val bundle = Bundle()
                bundle.putParcelableArrayList("items", items)
                bundle.putInt("POSITION", position)
                TradeMarketsFragment.listener = this
                val fragment = TradeMarketsFragment()
                fragment.arguments = bundle
                transaction.replace(R.id.container, fragment, "")
                transaction.commit()
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
            R.id.btnInfo -> {
                viewModel.orderTypeState.value?.let {
                    findNavController().navigateSafe(R.id.tradeFragment, TradeToHelpOrderTypeArgs(it))
                }
            }
            // Percent shortcuts do nothing until balances have loaded. selectedIndex, from 0 to 3,
            // marks which percent backgrounds light up. A buy fills the total and a sell fills the
            // amount.
            R.id.view25, R.id.txt25 -> if (!G.isGuest) {
                if (viewModel.balancesState.value == null) return
                viewModel.selectedIndex = 0
                updatePercentButtons(viewModel.orderSideState.value)
                if (viewModel.orderSideState.value == OrderSide.BUY)
                    applyPercentToTotal(25)
                else
                    applyPercentToAmount(25)
            } else onNoItemAction()
            R.id.view50, R.id.txt50 -> if (!G.isGuest) {
                if (viewModel.balancesState.value == null) return
                viewModel.selectedIndex = 1
                updatePercentButtons(viewModel.orderSideState.value)
                if (viewModel.orderSideState.value == OrderSide.BUY)
                    applyPercentToTotal(50)
                else
                    applyPercentToAmount(50)
            } else onNoItemAction()
            R.id.view75, R.id.txt75 -> if (!G.isGuest) {
                if (viewModel.balancesState.value == null) return
                viewModel.selectedIndex = 2
                updatePercentButtons(viewModel.orderSideState.value)
                if (viewModel.orderSideState.value == OrderSide.BUY)
                    applyPercentToTotal(75)
                else
                    applyPercentToAmount(75)
            } else onNoItemAction()
            R.id.view100, R.id.txt100 -> if (!G.isGuest) {
                if (viewModel.balancesState.value == null) return
                viewModel.selectedIndex = 3
                updatePercentButtons(viewModel.orderSideState.value)
                if (viewModel.orderSideState.value == OrderSide.BUY)
                    applyPercentToTotal(100)
                else
                    applyPercentToAmount(100)
            } else onNoItemAction()
            // Focus is requested first because afterTextChanged acts on the focused field; the
            // stepped value then gets reformatted and the total recomputed. Price fields step by
            // tickerScale, while the amount field below steps by stepScale. The text grows to 15sp
            // and returns to 14sp after 300 ms.
            R.id.btnIncPrice -> {
                binding.edtPrice.requestFocus()
                incrementPrice(
                    editText = binding.edtPrice,
                    scale = viewModel.tickerScale
                )
                binding.edtPrice.setTextSize(15f)
                runDelayed(300) { binding.edtPrice.setTextSize(14f) }
            }
            R.id.btnIncPrice2 -> {
                binding.edtPrice2.requestFocus()
                incrementPrice(
                    editText = binding.edtPrice2,
                    scale = viewModel.tickerScale
                )
                binding.edtPrice2.setTextSize(15f)
                runDelayed(300) { binding.edtPrice2.setTextSize(14f) }
            }
            R.id.btnIncPrice3 -> {
                binding.edtPrice3.requestFocus()
                incrementPrice(
                    editText = binding.edtPrice3,
                    scale = viewModel.tickerScale
                )
                binding.edtPrice3.setTextSize(15f)
                runDelayed(300) { binding.edtPrice3.setTextSize(14f) }
            }
            R.id.btnIncAmount -> {
                binding.edtAmount.requestFocus()
                incrementPrice(
                    editText = binding.edtAmount,
                    scale = viewModel.stepScale
                )
                binding.edtAmount.setTextSize(15f)
                runDelayed(300) { binding.edtAmount.setTextSize(14f) }
            }
            R.id.btnDecPrice -> {
                binding.edtPrice.requestFocus()
                decrementPrice(
                    editText = binding.edtPrice,
                    scale = viewModel.tickerScale
                )
                binding.edtPrice.setTextSize(15f)
                runDelayed(300) { binding.edtPrice.setTextSize(14f) }
            }
            R.id.btnDecPrice2 -> {
                binding.edtPrice2.requestFocus()
                decrementPrice(
                    editText = binding.edtPrice2,
                    scale = viewModel.tickerScale
                )
                binding.edtPrice2.setTextSize(15f)
                runDelayed(300) { binding.edtPrice2.setTextSize(14f) }
            }
            R.id.btnDecPrice3 -> {
                binding.edtPrice3.requestFocus()
                decrementPrice(
                    editText = binding.edtPrice3,
                    scale = viewModel.tickerScale
                )
                binding.edtPrice3.setTextSize(15f)
                runDelayed(300) { binding.edtPrice3.setTextSize(14f) }
            }
            R.id.btnDecAmount -> {
                binding.edtAmount.requestFocus()
                decrementPrice(
                    editText = binding.edtAmount,
                    scale = viewModel.stepScale
                )
                binding.edtAmount.setTextSize(15f)
                runDelayed(300) { binding.edtAmount.setTextSize(14f) }
            }
            R.id.btnAvailable -> if (!G.isGuest) viewModel.loadAvailable() else onNoItemAction()
            R.id.btnTypeAll -> {
                // Passes fresh list copies from toList, so the adapters receive new list instances
                // rather than the view model's own lists.
                buyAdapterTrade.submitList(viewModel.buyDepthsShort.toList())
                saleAdapterTrade.submitList(viewModel.sellDepthsShort.toList())
                viewModel.filterState.value = TradeFilter.ALL
                binding.btnTypeAll.isSelected = true
                binding.btnTypeSell.isSelected = false
                binding.btnTypeBuy.isSelected = false
                runDelayed(50, TradeTextMarqueeBoth(this)::invoke)
            }
            R.id.btnTypeBuy -> {
                // The Buy filter hides the sell list and shows the full buy depth; the All filter
                // shows the short versions of both lists.
                binding.rvSale.gone()
                buyAdapterTrade.submitList(viewModel.buyDepthsFull.toList())
                viewModel.filterState.value = TradeFilter.BUY
                binding.btnTypeBuy.isSelected = true
                binding.btnTypeAll.isSelected = false
                binding.btnTypeSell.isSelected = false
                runDelayed(50, TradeTextMarqueeN(this)::invoke)
            }
            R.id.btnTypeSell -> {
                binding.rvBuy.gone()
                saleAdapterTrade.submitList(viewModel.sellDepthsFull.toList())
                viewModel.filterState.value = TradeFilter.SELL
                binding.btnTypeSell.isSelected = true
                binding.btnTypeAll.isSelected = false
                binding.btnTypeBuy.isSelected = false
                runDelayed(50, TradeTextMarqueeP(this)::invoke)
            }
            R.id.txtMarketChart, R.id.btnShow -> {
                // Any state other than collapsed, including dragging or settling, toggles to
                // collapsed.
                bottomSheetBehavior.state =
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                        BottomSheetBehavior.STATE_EXPANDED
                    else
                        BottomSheetBehavior.STATE_COLLAPSED
            }
            R.id.btnShowChart -> {
                // The chart dialog gets an empty market string when no market is set yet.
                val market = viewModel.market.value ?: ""
                val bundle = Bundle()
                bundle.putString("TYPE", "TRADE")
                bundle.putString("MARKET", market)
                TradeChartFragment2().apply {
                    arguments = bundle
                    this.show(this@TradeFragment.childFragmentManager, "TradeChartFragment")
                }
            }
            R.id.btnCancelAll -> if (!G.isGuest) {
                // The confirmation appears only when the open-order list has at least one row;
                // cancelAllOpenOrders runs only after the user confirms.
                if (openOrderAdapter.itemCount > 0) {
                    val dialog = ConfirmDialog.newInstance(
                        "\u0644\u063a\u0648 \u0647\u0645\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627",
                        "\u0628\u0644\u0647",
                        "\u062e\u06cc\u0631",
                        "\u0622\u06cc\u0627 \u0627\u0632 \u0644\u063a\u0648 \u0647\u0645\u0647 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u0648 \u0628\u0633\u062a\u0646 \u0647\u0645\u06af\u06cc \u0622\u0646\u200c\u0647\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f",
                        false
                    )
                    dialog.confirmListener = Stoppable { viewModel.cancelAllOpenOrders() }
                    dialog.show(childFragmentManager, "")
                }
            } else onNoItemAction()
            R.id.txtBuy -> {
                // Switching side clears every input and the percent selection before the new side
                // is published.
                clearInputs()
                viewModel.orderSideState.value = OrderSide.BUY
            }
            R.id.txtSale -> {
                clearInputs()
                viewModel.orderSideState.value = OrderSide.SELL
            }
            R.id.btnHide -> {
                binding.btnHide.isSelected = !binding.btnHide.isSelected
                viewModel.isActive.value = !viewModel.isActive.value!!
            }
            // Checks run in a fixed order, and the first empty field stops the submit with a toast
            // and focus on that field. OCO needs price2, price and price3; STOP_LIMIT needs price2
            // and price; LIMIT needs price. Amount is always required, and total for every type
            // except MARKET. The total itself is not passed to onSubmitClick.
            R.id.btnSubmit -> if (!G.isGuest) {
                if (binding.edtPrice2.text().length == 0
                    && viewModel.orderTypeState.value == OrderType.OCO
                ) {
                    toast("قیمت را وارد کنید")
                    binding.edtPrice2.requestFocus()
                    return
                }
                if (binding.edtPrice.text().length == 0
                    && viewModel.orderTypeState.value == OrderType.OCO
                ) {
                    toast("قیمت فعال شدن را وارد کنید")
                    binding.edtPrice.requestFocus()
                    return
                }
                if (binding.edtPrice3.text().length == 0
                    && viewModel.orderTypeState.value == OrderType.OCO
                ) {
                    toast("قیمت واحد ورود را وارد کنید")
                    binding.edtPrice3.requestFocus()
                    return
                }
                if (binding.edtPrice2.text().length == 0
                    && viewModel.orderTypeState.value == OrderType.STOP_LIMIT
                ) {
                    toast("قیمت فعال شدن را وارد کنید")
                    binding.edtPrice2.requestFocus()
                    return
                }
                if (binding.edtPrice.text().length == 0
                    && (
                        viewModel.orderTypeState.value == OrderType.LIMIT ||
                            viewModel.orderTypeState.value == OrderType.STOP_LIMIT
                        )
                ) {
                    toast("قیمت را وارد کنید")
                    binding.edtPrice.requestFocus()
                    return
                }

                if (binding.edtAmount.text().length == 0) {
                    toast("مقدار را وارد کنید")
                    binding.edtAmount.requestFocus()
                    return
                }
                if (binding.edtTotal.text().length == 0
                    && viewModel.orderTypeState.value != OrderType.MARKET
                ) {
                    toast("مقادیر را وارد کنید")
                    return
                }
                // The loading indicator is shown before the request starts; hiding it is left to
                // whatever handles the view model's result.
                mainActivity().showLoading()
                viewModel.onSubmitClick(
                    binding.edtPrice.text(),
                    binding.edtPrice2.text(),
                    binding.edtAmount.text(),
                    binding.edtPrice3.text()
                )
            } else onNoItemAction()
            R.id.historyBtnGroup,
            R.id.btnHistory,
            R.id.historyText,
            R.id.btnOpenOrdersHistory -> if (!G.isGuest) {
                // Sets the activity's loading flag before navigating to history with no argument.
                mainActivity().isLoading = true
                findNavController().navigateSafe(R.id.tradeFragment, TradeToHistoryDirections(null))
            } else onNoItemAction()
        }
    }

    /**
     * The step is 10^-scale; setScale rounds the binary error of the double away, so scale 2 gives
     * exactly 0.01. Empty text becomes zero at that scale ("0.00" for scale 2). A value at or
     * below zero is left unchanged. Otherwise one step is subtracted: "1.50" becomes "1.49".
     */
    fun decrementPrice(editText: EditText, scale: Int) {
        val stringValue = editText.plainText()
        val parseValue =
            if (stringValue.isEmpty()) BigDecimal.ZERO else stringValue.toBigDecimal()
        val decreaseValue =
            BigDecimal(10.0.pow(scale * -1.0)).setScale(scale, RoundingMode.HALF_UP)
        val newValue = if (stringValue.isEmpty()) {
            BigDecimal(0).setScale(scale, RoundingMode.HALF_UP).toString()
        } else if (stringValue.toBigDecimal() > BigDecimal.ZERO) {
            parseValue.subtract(decreaseValue).toPlainString()
        } else {
            return
        }
        editText.setText(newValue)
    }

    /**
     * Empty text counts as zero, so "" with scale 2 gives "0.01". The result keeps the finer of
     * the two scales: "5" becomes "5.01", and "1.234" with scale 2 becomes "1.244".
     */
    fun incrementPrice(editText: EditText, scale: Int) {
        val stringValue = editText.plainText()
        val parseValue =
            if (stringValue.isEmpty()) BigDecimal.ZERO else stringValue.toBigDecimal()
        val increaseValue =
            BigDecimal(10.0.pow(scale * -1.0)).setScale(scale, RoundingMode.HALF_UP)
        val newValue = parseValue.add(increaseValue).toPlainString()
        editText.setText(newValue)
    }

    /**
     * Takes the second element of getFormattedPrice as the base and multiplies it by percent/100.
     * The result is rounded down to stepScale, so it never exceeds that share. Example: base 2.5
     * at 25% gives 0.625, which becomes 0.62 at stepScale 2.
     */
    fun applyPercentToAmount(percent: Int) {
        binding.edtAmount.requestFocus()
        if (viewModel.balancesState.value == null) return
        if (viewModel.getFormattedPrice() == null) return
        val numericValue = BigDecimal(viewModel.getFormattedPrice()?.second)
        val value = numericValue.multiply(BigDecimal.valueOf(percent / 100.0))
        val scaledValue = value.setScale(viewModel.stepScale, RoundingMode.DOWN)
        binding.edtAmount.setText(scaledValue.toString())
    }

    /**
     * Works like applyPercentToAmount but fills the total and rounds down to tickerScale. For
     * example, a base of 1000 at 75% with tickerScale 0 gives 750.
     */
    fun applyPercentToTotal(percent: Int) {
        binding.edtTotal.requestFocus()
        if (viewModel.balancesState.value == null) return
        if (viewModel.getFormattedPrice() == null) return
        val numericValue = BigDecimal(viewModel.getFormattedPrice()?.second)
        val value = numericValue.multiply(BigDecimal.valueOf(percent / 100.0))
        val scaledValue = value.setScale(viewModel.tickerScale, RoundingMode.DOWN)
        binding.edtTotal.setText(scaledValue.toString())
    }

    /**
     * Item animations are turned off, so depth updates replace rows without change animations.
     */
    fun setupBuyList() {
        binding.rvBuy.layoutManager = LinearLayoutManager(requireContext())
        buyAdapterTrade = DepthAdapter2(this)
        binding.rvBuy.adapter = buyAdapterTrade
        binding.rvBuy.itemAnimator = null
    }

    fun setupSaleList() {
        binding.rvSale.layoutManager = LinearLayoutManager(requireContext())
        saleAdapterTrade = DepthAdapter2(this)
        binding.rvSale.adapter = saleAdapterTrade
        binding.rvSale.itemAnimator = null
    }


    /**
     * Lights the percent backgrounds up to selectedIndex: level 1 for a buy side, level 2
     * otherwise, and level 0 for those past it. TextView children are skipped, but the index still
     * counts every child. With selectedIndex -1, every background falls to level 0.
     */
    fun updatePercentButtons(side: OrderSide?) {
        binding.containerPercents.children.forEachIndexed { index, view ->
            if (view !is TextView) {
                if (index > viewModel.selectedIndex)
                    view.background.setLevel(0)
                else
                    view.background.setLevel(if (side?.value == "buy") 1 else 2)
            }
        }
    }

    /**
     * Stores the picked market on the activity and marks it loading, then mirrors it into the view
     * model before setPair loads the pair.
     */
    override fun onMarketSelected(market: Market) {
        mainActivity().run {
            selectedMarket = market
            isLoading = true
        }
        viewModel.currentMarket = mainActivity().selectedMarket
        viewModel.setPair(market.pair)
    }

    /**
     * Setting selectedIndex to -1 resets every percent background. Clearing the fields calls
     * afterTextChanged, which returns at once on empty text.
     */
    fun clearInputs() {
        viewModel.selectedIndex = -1
        updatePercentButtons(viewModel.orderSideState.value)
        binding.edtPrice.text.clear()
        binding.edtPrice2.text.clear()
        binding.edtPrice3.text.clear()
        binding.edtAmount.text.clear()
        binding.edtTotal.text.clear()
    }

    /**
     * Truncates the row's price to the row's ticker digits, so price "123.456" with ticker 2
     * becomes "123.45". The value goes to whichever price field has focus. If none has focus, OCO
     * fills price2 and every other type fills price. Focus is requested first so afterTextChanged
     * reformats that field and updates the total.
     */
    override fun onTradeDepth(depth: TradeDepth) {
        val value = BigDecimal(depth.price).setScale(
            depth.ticker.toInt(),
            RoundingMode.DOWN
        ).toPlainString()
        val resetTextSize: () -> Unit
        if (binding.edtPrice.hasFocus()) {
            binding.edtPrice.requestFocus()
            binding.edtPrice.setText(value)
            binding.edtPrice.setTextSize(15f)
            resetTextSize = { binding.edtPrice.setTextSize(14f) }
        } else if (binding.edtPrice2.hasFocus()) {
            binding.edtPrice2.requestFocus()
            binding.edtPrice2.setText(value)
            binding.edtPrice2.setTextSize(15f)
            resetTextSize = { binding.edtPrice2.setTextSize(14f) }
        } else if (binding.edtPrice3.hasFocus()) {
            binding.edtPrice3.requestFocus()
            binding.edtPrice3.setText(value)
            binding.edtPrice3.setTextSize(15f)
            resetTextSize = { binding.edtPrice3.setTextSize(14f) }
        } else if (viewModel.orderTypeState.value == OrderType.OCO) {
            binding.edtPrice2.requestFocus()
            binding.edtPrice2.setText(value)
            binding.edtPrice2.setTextSize(15f)
            resetTextSize = { binding.edtPrice2.setTextSize(14f) }
        } else {
            binding.edtPrice.requestFocus()
            binding.edtPrice.setText(value)
            binding.edtPrice.setTextSize(15f)
            resetTextSize = { binding.edtPrice.setTextSize(14f) }
        }
        runDelayed(300, resetTextSize)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // Reformats the focused field and keeps amount and total in step with the prices.
    override fun afterTextChanged(s: Editable?) {
        // Empty text and a trailing decimal point return early, so a half-typed number such as
        // "12." is not reformatted away.
        val length = s.toString().length
        if (length == 0) return
        if (s.toString().trim().last() == '.') return

        when {
            binding.edtPrice2.hasFocus() -> {
                if (binding.edtPrice2.text() == "") return
                // This field's own listener is removed before setText, so the reformat does not
                // call back into this method; the cursor is then moved to the end.
                binding.edtPrice2.removeTextChangedListener(this)
                val price = BigDecimal(binding.edtPrice2.plainText())
                binding.edtPrice2.setText(price.format())
                binding.edtPrice2.setSelection(binding.edtPrice2.length())
                binding.edtPrice2.addTextChangedListener(this)
                // The total's listener is detached while it is written, so setting the total does
                // not run this method again.
                binding.edtTotal.removeTextChangedListener(this)
                val priceString = price.toString().replace(",", "")
                try {
                    val result = BigDecimal(binding.edtAmount.plainText())
                        .multiply(BigDecimal(priceString))
                    // In OCO the total follows price2 × amount. For example, amount 2 and price
                    // 1.5 give 3.0, truncated to tickerScale. A failed parse leaves the total
                    // unchanged.
                    if (viewModel.orderTypeState.value == OrderType.OCO) {
                        binding.edtTotal.setText(
                            result.setScale(
                                viewModel.tickerScale,
                                RoundingMode.DOWN
                            ).format()
                        )
                    }
                } catch (e: Exception) {}
                binding.edtTotal.addTextChangedListener(this)
            }
            // The third price field is only reformatted; it never feeds into the total.
            binding.edtPrice3.hasFocus() -> {
                if (binding.edtPrice3.text() != "") {
                    binding.edtPrice3.run {
                        removeTextChangedListener(this@TradeFragment)
                        val value = BigDecimal(plainText())
                        setText(value.format())
                        setSelection(length())
                        addTextChangedListener(this@TradeFragment)
                    }
                }
            }
            binding.edtPrice.hasFocus() -> {
                if (binding.edtPrice.text() != "") {
                    binding.edtPrice.run {
                        removeTextChangedListener(this@TradeFragment)
                        val value = BigDecimal(plainText())
                        setText(value.format())
                        setSelection(length())
                        addTextChangedListener(this@TradeFragment)
                    }
                }
                // The price field uses the edited text with commas removed. Outside OCO, total =
                // amount × price, so amount "2" and price "1,500" give 3000. In OCO the total is
                // left to price2.
                val filterString = s.toString().replace(",", "")
                if (filterString.isEmpty() && binding.edtAmount.text().length > 0) {
                    binding.edtTotal.removeTextChangedListener(this)
                    binding.edtTotal.setText("")
                } else if (filterString.isNotEmpty() && binding.edtAmount.text().length > 0) {
                    binding.edtTotal.removeTextChangedListener(this)
                    try {
                        val result = BigDecimal(binding.edtAmount.plainText())
                            .multiply(BigDecimal(filterString))
                        if (viewModel.orderTypeState.value != OrderType.OCO) {
                            binding.edtTotal.setText(
                                result.setScale(
                                    viewModel.tickerScale,
                                    RoundingMode.DOWN
                                ).format()
                            )
                        }
                    } catch (e: Exception) {
                        Log.d("HSH", e.toString())
                    }
                } else {
                    // When amount is empty the total is left alone; its listener was not detached
                    // on this path, so nothing needs restoring.
                    return
                }
                binding.edtTotal.addTextChangedListener(this)
            }
            binding.edtAmount.hasFocus() -> {
                if (binding.edtAmount.text() != "") {
                    binding.edtAmount.run {
                        removeTextChangedListener(this@TradeFragment)
                        val value = BigDecimal(plainText())
                        setText(value.format())
                        setSelection(length())
                        addTextChangedListener(this@TradeFragment)
                    }
                }
                // The guard checks the first price field, but in OCO the multiplication uses
                // price2. For example, amount 0.5 at price 20000 gives a total of 10000.
                val filterString = s.toString().replace(",", "")
                if (filterString.isEmpty() && binding.edtPrice.text().length > 0) {
                    binding.edtTotal.removeTextChangedListener(this)
                    binding.edtTotal.setText("")
                } else if (filterString.isNotEmpty() && binding.edtPrice.text().length > 0) {
                    binding.edtTotal.removeTextChangedListener(this)
                    try {
                        val amount = BigDecimal(filterString)
                        val price = if (viewModel.orderTypeState.value == OrderType.OCO) {
                            BigDecimal(binding.edtPrice2.plainText())
                        } else {
                            BigDecimal(binding.edtPrice.plainText())
                        }
                        val result = amount.multiply(price)
                        binding.edtTotal.setText(
                            result.setScale(
                                viewModel.tickerScale,
                                RoundingMode.DOWN
                            ).format()
                        )
                    } catch (e: Exception) {
                        Log.d("HSH", e.toString())
                    }
                } else {
                    return
                }
                binding.edtTotal.addTextChangedListener(this)
            }
            // Works backwards from the total: amount = total ÷ price, rounded down to stepScale.
            // For example, total 100 at price 3 with stepScale 2 gives 33.33. A zero or unparsable
            // price throws, and the error is logged and the amount left unchanged.
            binding.edtTotal.hasFocus() -> {
                if (binding.edtTotal.text() != "") {
                    binding.edtTotal.run {
                        removeTextChangedListener(this@TradeFragment)
                        val value = BigDecimal(plainText())
                        setText(value.format())
                        setSelection(length())
                        addTextChangedListener(this@TradeFragment)
                    }
                }
                val filterString = s.toString().replace(",", "")
                if (filterString.isEmpty() && binding.edtPrice.text().length > 0) {
                    binding.edtAmount.removeTextChangedListener(this)
                    binding.edtAmount.setText("")
                } else if (filterString.isNotEmpty() && binding
                        .edtPrice
                        .text()
                        .length > 0
                ) {
                    binding.edtAmount.removeTextChangedListener(this)
                    try {
                        val value = filterString.toBigDecimal().divide(
                            if (viewModel
                                .orderTypeState
                                .value == OrderType.OCO
                            ) {
                                binding.edtPrice2.plainText().toBigDecimal()
                            } else {
                                binding.edtPrice.plainText().toBigDecimal()
                            },
                            viewModel.stepScale,
                            RoundingMode.DOWN
                        )
                        // The amount is written with toPlainString, not format, so it skips the
                        // formatting the other fields get.
                        binding.edtAmount.setText(value.toPlainString())
                    } catch (e: Exception) {
                        Log.d("HSH", e.toString())
                    }
                } else {
                    return
                }
                binding.edtAmount.addTextChangedListener(this)
            }
            else -> return
        }
    }

    /**
     * The timer is cancelled here and restarted in onResume, so it runs only while the fragment is
     * resumed.
     */
    override fun onPause() {
        viewModel.cancelTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the activity's selected market, which onMarketSelected or onOrderClicked may
        // have changed while the fragment was away.
        viewModel.currentMarket = mainActivity().selectedMarket
        viewModel.initializeTimer()
        viewModel.refreshAnnouncements()
        binding.bottomSheetLayout.webView.setBackgroundColor(Color.TRANSPARENT)

        activity?.let {
            // The color resource is converted to a hex string and parsed back into a color int for
            // the status bar.
            it.setStatusBarColor(
                Color.parseColor(
                    "#${
                        resources.getColor(R.color.backgroundForeground).toHex
                    }"
                )
            )
        }

    }

    /**
     * Every guest-gated action in onClick falls through to here and shows the login dialog.
     */
    fun onNoItemAction() {
        mainActivity().showLoginDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmField
        var ZERO_INDEX = 0

        @JvmField
        var classInit = 0
    }
}
