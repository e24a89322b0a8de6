/*
 * Runs the screen for creating price alerts. The user picks an alert type, one or two coins and
 * notification channels, then types target values into numeric fields that are built on the fly,
 * and submits through `viewModel.addAlert`. `onViewCreated` routes every click to `onClick`,
 * registers LiveData and navigation-result observers, and sets up the first market from the
 * `symbol` nav argument. `bindAlertInfo` rebuilds the input fields for a chosen `AlertInfo` and
 * stores it in the view model. `updateRates` turns `globalPrices` into the current rate, decimal
 * limits and per-field percent labels. The dynamic views are found again only by their tags, so
 * lookups before `bindAlertInfo` has built them fail, and the surrounding catch blocks silently
 * skip them.
 */
package com.app.syrolia.alert

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.app.syrolia.R
import com.app.syrolia.util.G
import com.app.syrolia.wallet.Coin
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import app.alert.ui.AlertActionListener
import app.alert.ui.FragmentCallbacks
import app.alert.ui.AlertFragmentArgs
import app.alert.ui.AlertFragmentEventObserver
import app.alert.ui.AlertFragmentListObserver
import app.alert.ui.AlertFragmentObserver
import app.alert.ui.AlertFragmentObserver2
import app.alert.ui.AlertAdapter
import app.alert.ui.AmountTextWatcher
import app.alert.ui.AppBarOffsetListener
import app.alert.ui.BaseHiltAlertFragment
import app.alert.ui.ChangeAlertTypeAction
import app.alert.ui.CoinSelectorAction
import com.app.syrolia.databinding.FragmentAlertBinding
import app.ui.ConfirmDialog
import app.ui.FragmentActionHandler
import formatting.colorToHex
import app.di.DecimalInputFilter
import helpers.colorOf
import helpers.formatAmount
import helpers.hide
import helpers.hideKeyboard
import helpers.invisible
import helpers.mainActivity
import helpers.navigationResult
import helpers.normalizeNumber
import helpers.safeNavigate
import helpers.setMargins
import helpers.setMaxLength
import helpers.setStatusBarColor
import helpers.show
import helpers.showToast
import helpers.textOf
import app.kyc.dialog.ListenerClickHandler
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class AlertFragment : BaseHiltAlertFragment(R.layout.fragment_alert), View.OnClickListener,
    AlertActionListener {

    /**
     * Assigned in `onViewCreated`. Any click or observer callback that reads it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FragmentAlertBinding

    val viewModel: AlertViewModel by viewModels()
    val args: AlertFragmentArgs by navArgs()

    /**
     * Toggled by the description header. Collapsing also clears the description text, so
     * `submitAlert` sends an empty description once the section has been closed.
     */
    private var isDescriptionExpanded = false
    lateinit var alertsListAdapter: AlertAdapter
    /**
     * The `alertInfo` inputs container. `bindAlertInfo` clears and refills it, and every later
     * lookup of a field, wrapper or percent label searches inside it by tag.
     */
    lateinit var editLinearLayout: LinearLayout
    /**
     * Market key passed to `addAlert`, written as `BASE_QUOTE` (for example "BTC_USDT" or
     * "USDT_TMN"), or "ALL" for the all-coins type. `onViewCreated`, `bindAlertInfo` and
     * `submitAlert` each overwrite it.
     */
    @JvmField var selectedSymbol: String = ""
    /**
     * Maximum fraction digits allowed in the target fields. `updateRates` recomputes it from
     * `convertedValue` whenever a rate is available.
     */
    private var decimalPlaces: Int = 8
    /**
     * Last current rate computed by `updateRates`. It is left unchanged when a price lookup fails,
     * so the decimal tiers may then use an older rate.
     */
    private var convertedValue: BigDecimal? = BigDecimal(0)

    /**
     * Opens the coin selector after `onClick` has stored which slot (1 or 2) is being changed in
     * `selectedCoinSlot`. The chosen coin comes back through the "selectedCoin" navigation result.
     * Nothing opens for "all" types, which have no coin to pick.
     */
    fun navigateToSymbolAlerts() {
        if (viewModel.alertInfo.symbol == "all")
            return
        val action = CoinSelectorAction(viewModel.alertInfo.symbol.toString())
        safeNavigate(findNavController(), R.id.alertFragment, action)
    }

    /**
     * Only runs when both slots hold a real coin, with "-" meaning not chosen. It swaps the two
     * coin holder references in the view model rather than their contents. It then redraws both
     * coin rows and recomputes rates, so the percent labels follow the new direction.
     */
    fun swapCoins() {
        if (viewModel.firstCoin.value?.symbol != "-" && viewModel.secondCoin.value?.symbol != "-") {
            val coin1 = viewModel.firstCoin
            viewModel.firstCoin = viewModel.secondCoin
            viewModel.secondCoin = coin1
            Log.d("DEVTAG", "coin1:${viewModel.firstCoin.value}")
            Log.d("DEVTAG", "coin2:${viewModel.secondCoin.value.toString()}")
            binding.txtMarket1.text = viewModel.firstCoin.value?.symbol
            Glide.with(this).load(
                getString(
                    R.string.coin_logo,
                    viewModel.firstCoin.value?.symbol?.lowercase(Locale.ROOT)
                )
            ).into(binding.imgCoinBase1)
            binding.txtSymbol1.text = viewModel.firstCoin.value?.name
            binding.txtMarket2.text = viewModel.secondCoin.value?.symbol
            Glide.with(this).load(
                getString(
                    R.string.coin_logo,
                    viewModel.secondCoin.value?.symbol?.lowercase(Locale.ROOT)
                )
            ).into(binding.imgCoinBase2)
            // Fields that carry their own unit keep it. Only unitless fields and the current-rate
            // unit switch to the new quote coin's symbol.
            viewModel.alertInfo.inputs?.forEach { input ->
                try {
                    val til =
                        editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                    if (input.unit.isNullOrEmpty()) {
                        til.prefixText = viewModel.secondCoin.value?.symbol
                        binding.txtCurrentRateUnit.text = viewModel.secondCoin.value?.symbol
                    }
                } catch (e: Exception) {
                }
            }
            binding.txtSymbol2.text = viewModel.secondCoin.value?.name
            updateRates()
        }
    }

    /**
     * Central click dispatcher for every view registered in `onViewCreated`. A view id that is not
     * listed does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.swapCoins -> swapCoins()
            // Every part of a coin row leads to the same selector. The slot number is written to
            // the view model before navigating, and any exception thrown by navigation is
            // swallowed.
            R.id.coinSelector1, R.id.imgCoinBase1, R.id.imgCoin1, R.id.txtMarket1, R.id.txtSymbol1, R.id.btnSwap1 -> {
                try {
                    viewModel.selectedCoinSlot.value = 1
                    navigateToSymbolAlerts()
                } catch (e: Exception) {
                }
            }
            R.id.coinSelector2, R.id.imgCoinBase2, R.id.imgCoin2, R.id.txtMarket2, R.id.txtSymbol2, R.id.btnSwap2 -> {
                try {
                    viewModel.selectedCoinSlot.value = 2
                    navigateToSymbolAlerts()
                } catch (e: Exception) {
                }
            }
            // At least one notification channel has to stay selected
            R.id.btnFCM -> {
                // Each channel button refuses to turn itself off when it is the only one selected.
                // For example, with only FCM selected, tapping FCM returns early; with FCM and SMS
                // selected, it toggles FCM off.
                if (binding.btnFCM.isSelected && !binding.btnMail.isSelected && !binding.btnSMS.isSelected && !binding.btnTG.isSelected)
                    return
                binding.btnFCM.isSelected = !binding.btnFCM.isSelected
            }
            R.id.btnSMS -> {
                if (binding.btnSMS.isSelected && !binding.btnFCM.isSelected && !binding.btnMail.isSelected && !binding.btnTG.isSelected)
                    return
                binding.btnSMS.isSelected = !binding.btnSMS.isSelected
            }
            R.id.btnMail -> {
                if (binding.btnMail.isSelected && !binding.btnFCM.isSelected && !binding.btnSMS.isSelected && !binding.btnTG.isSelected)
                    return
                binding.btnMail.isSelected = !binding.btnMail.isSelected
            }
            R.id.btnTG -> {
                if (binding.btnTG.isSelected && !binding.btnFCM.isSelected && !binding.btnSMS.isSelected && !binding.btnMail.isSelected)
                    return
                binding.btnTG.isSelected = !binding.btnTG.isSelected
            }
            R.id.txtDescriptionTitle, R.id.expand -> {
                // Collapsing resets the arrow, hides the field, clears its text and closes the
                // keyboard. Expanding shows the field and requests focus, and the early return
                // keeps the two paths apart.
                if (isDescriptionExpanded) {
                    binding.expand.setImageResource(R.drawable.ic_arrow_down_2)
                    hide(binding.edtDescription)
                    binding.edtDescriptionInput.setText("")
                    hideKeyboard(binding.edtDescriptionInput)
                    isDescriptionExpanded = false
                    return
                }
                binding.expand.setImageResource(R.drawable.ic_arrow_up_2)
                show(binding.edtDescription)
                binding.edtDescription.requestFocus()
                isDescriptionExpanded = true
            }
            R.id.btnSelectFreq, R.id.freqSelector -> {
                // The key passed to `ChangeAlertTypeAction` ("freq", "types" or "period") matches
                // the `navigationResult` key observed in `onViewCreated`, which is how the picked
                // value returns. The list travels in an `AlertTypeResponse` whose first two fields
                // are empty strings.
                if (!viewModel.alertTypes.isNullOrEmpty()) {
                    val response = AlertTypeResponse("", "", viewModel.freqs)
                    safeNavigate(
                        findNavController(),
                        R.id.alertFragment,
                        ChangeAlertTypeAction("freq", response)
                    )
                }
            }
            R.id.alertTypeSelector, R.id.alertTypeIcon, R.id.btnSelectAlertType -> {
                // Like the frequency picker, it does nothing until `alertTypes` has been loaded
                // and is non-empty.
                if (!viewModel.alertTypes.isNullOrEmpty()) {
                    val response = AlertTypeResponse("", "", viewModel.alertTypes)
                    safeNavigate(
                        findNavController(),
                        R.id.alertFragment,
                        ChangeAlertTypeAction("types", response)
                    )
                }
            }
            R.id.btnSubmit -> submitAlert()
            R.id.btnSelectPeriod, R.id.PeriodSelector -> {
                // The period list opens only when `alertTypes` is non-empty, the same gate the
                // other two pickers use.
                if (!viewModel.alertTypes.isNullOrEmpty()) {
                    val response = AlertTypeResponse("", "", viewModel.periods)
                    safeNavigate(
                        findNavController(),
                        R.id.alertFragment,
                        ChangeAlertTypeAction("period", response)
                    )
                }
            }
        }
    }

    /**
     * Runs in a fixed order: collect the field values, clear old error highlights, check the coin
     * slots for the current mode, check that an alert type is chosen and every field is filled,
     * build the channel list, then call `addAlert`. A failed check shows a toast, marks the
     * offending view as selected (the highlight) and stops.
     */
    private fun submitAlert() {
        val map = HashMap<String, String>()
        viewModel.alertInfo.inputs?.forEach { input ->
            try {
                val edt = editLinearLayout.findViewWithTag<EditText>(input.slug)
                // Values are stored as normalized strings keyed by input slug. A field that cannot
                // be found is skipped without error.
                map[input.slug.toString()] = normalizeNumber(textOf(edt))
            } catch (e: Exception) {
            }
        }
        // Selection is cleared on all selectors and wrappers first, so only the check that fails
        // on this attempt stays highlighted.
        binding.coinSelector1.isSelected = false
        binding.coinSelector2.isSelected = false
        binding.alertTypeSelector.isSelected = false
        viewModel.alertInfo.inputs?.forEach { input ->
            try {
                editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}").isSelected =
                    false
            } catch (e: Exception) {
            }
        }
        // "single" needs only the second slot and builds `symbol_chart`, for example BTC with
        // chart TMN gives "BTC_TMN". "multi" needs both slots and gives "first_second". Any other
        // symbol value keeps the `selectedSymbol` set earlier.
        when (viewModel.alertInfo.symbol) {
            "single" -> {
                if (viewModel.secondCoin.value?.symbol.isNullOrEmpty() || viewModel.secondCoin.value?.symbol == "-") {
                    showToast(this, "ارز مد نظر خود را انتخاب کنید")
                    binding.coinSelector2.isSelected = true
                    return
                }
                selectedSymbol =
                    "${viewModel.secondCoin.value?.symbol}_${viewModel.secondCoin.value?.chart}"
            }
            "multi" -> {
                if (viewModel.firstCoin.value?.symbol.isNullOrEmpty() || viewModel.firstCoin.value?.symbol == "-") {
                    // When both multi slots are empty, both selectors are highlighted but only one
                    // toast is shown.
                    if (viewModel.secondCoin.value?.symbol.isNullOrEmpty() || viewModel.secondCoin.value?.symbol == "-") {
                        binding.coinSelector2.isSelected = true
                    }
                    showToast(this, "ارز مد نظر خود را انتخاب کنید")
                    binding.coinSelector1.isSelected = true
                    return
                }
                if (viewModel.secondCoin.value?.symbol.isNullOrEmpty() || viewModel.secondCoin.value?.symbol == "-") {
                    showToast(this, "ارز مد نظر خود را انتخاب کنید")
                    binding.coinSelector2.isSelected = true
                    return
                }
                selectedSymbol =
                    "${viewModel.firstCoin.value?.symbol}_${viewModel.secondCoin.value?.symbol}"
            }
            "all" -> selectedSymbol = "ALL"
        }
        // An empty slug means no alert type has been picked yet. That case falls through to the
        // toast at the end of the method and highlights the type selector.
        if (viewModel.alertInfo.slug != "") {
            viewModel.alertInfo.inputs?.forEach { input ->
                try {
                    val edt = editLinearLayout.findViewWithTag<EditText>(input.slug)
                    // Fields are checked in input order. The first empty one takes focus, gets a
                    // toast naming its title, is highlighted and aborts the submit.
                    if (normalizeNumber(textOf(edt)) == "") {
                        edt.requestFocus()
                        showToast(this, "${input.title} را وارد کنید")
                        edt.isSelected = true
                        return
                    }
                } catch (e: Exception) {
                }
            }
            // A period slug is sent only for types that declare `hasPeriod`; otherwise an empty
            // string is sent.
            val period =
                if (viewModel.alertInfo.hasPeriod == true) viewModel.selectedPeriod.slug else ""
            // The channel string is built in the fixed order FCM, MAIL, SMS, TG, whatever order
            // the buttons were tapped in. For example, Mail plus TG gives "MAIL,TG".
            var notifyVia = ""
            if (binding.btnFCM.isSelected) {
                if (notifyVia != "") notifyVia += ","
                notifyVia += "FCM"
            }
            if (binding.btnMail.isSelected) {
                if (notifyVia != "") notifyVia += ","
                notifyVia += "MAIL"
            }
            if (binding.btnSMS.isSelected) {
                if (notifyVia != "") notifyVia += ","
                notifyVia += "SMS"
            }
            if (binding.btnTG.isSelected) {
                if (notifyVia != "") notifyVia += ","
                notifyVia += "TG"
            }
            // Push notification is the fallback channel
            if (notifyVia == "") notifyVia += "FCM"
            // The field map is serialized by Gson as a JSON object of strings, for example
            // {"slugA":"1.5"}. The description is sent as currently typed.
            viewModel.addAlert(
                selectedSymbol,
                Gson().toJson(map),
                period,
                notifyVia,
                binding.edtDescriptionInput.text.toString()
            )
            return
        }
        showToast(this, "نوع گوش به زنگ را انتخاب کنید")
        binding.alertTypeSelector.isSelected = true
    }

    /**
     * Opens a confirmation dialog for the tapped alert. The confirm listener is given the alert
     * and this fragment.
     */
    override fun onAlertClicked(alert: Alert) {
        val dialog = ConfirmDialog.newInstance(
            "لغو گوش به زنگ",
            "تایید",
            "لغو",
            "آیا نمی\u200cخواهید گوش به زنگ باشید؟",
            true,
            true
        )
        dialog.confirmListener = FragmentCallbacks(alert, this, 0)
        dialog.show(childFragmentManager, "")
    }

    /**
     * Price polling restarts on every resume and is paired with the stop in `onPause`. The
     * status-bar color is read from a resource, converted to hex and parsed back into a color int.
     */
    override fun onResume() {
        super.onResume()
        mainActivity(this).hideNavigation()
        viewModel.startPriceUpdates()
        activity?.let {
            setStatusBarColor(
                it,
                Color.parseColor("#${colorToHex(resources.getColor(R.color.backgroundForeground))}")
            )
        }
    }

    /**
     * Builds the screen in order: bind views, register clicks, set up the alert list, load the
     * fixed icons, set up the initial market from the nav argument, then attach observers.
     * Observers come last, so values delivered on attach see views that are already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAlertBinding.bind(view)
        mainActivity(this).adjustSoftInputMode()
        // Looked up by id and kept separately. It is the parent that all later tag lookups search.
        editLinearLayout = view.findViewById<View>(R.id.alertInputs) as LinearLayout
        binding.toolbar.setNavigationOnClickListener(ListenerClickHandler(this, 3))
        binding.coinSelector1.setOnClickListener(this)
        binding.coinSelector2.setOnClickListener(this)
        binding.imgCoinBase1.setOnClickListener(this)
        binding.imgCoin1.setOnClickListener(this)
        binding.txtMarket1.setOnClickListener(this)
        binding.txtSymbol1.setOnClickListener(this)
        binding.btnSwap1.setOnClickListener(this)
        binding.imgCoinBase2.setOnClickListener(this)
        binding.imgCoin2.setOnClickListener(this)
        binding.txtMarket2.setOnClickListener(this)
        binding.txtSymbol2.setOnClickListener(this)
        binding.btnSwap2.setOnClickListener(this)
        binding.alertTypeSelector.setOnClickListener(this)
        binding.alertTypeIcon.setOnClickListener(this)
        binding.btnSelectAlertType.setOnClickListener(this)
        binding.swapCoins.setOnClickListener(this)
        binding.btnSelectFreq.setOnClickListener(this)
        binding.freqSelector.setOnClickListener(this)
        binding.txtDescriptionTitle.setOnClickListener(this)
        binding.expand.setOnClickListener(this)
        binding.btnFCM.setOnClickListener(this)
        binding.btnMail.setOnClickListener(this)
        binding.btnSMS.setOnClickListener(this)
        binding.btnTG.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.periodSelector.setOnClickListener(this)
        binding.btnSelectPeriod.setOnClickListener(this)

        // One-column grid with the fragment as the adapter's action listener, which routes row
        // actions to `onAlertClicked` and `onAlertChanged`.
        with(binding) {
            rvAlerts.layoutManager =
                GridLayoutManager(requireContext(), 1)
            alertsListAdapter = AlertAdapter(this@AlertFragment)
            rvAlerts.adapter = alertsListAdapter
        }
        // The safe call skips the offset listener when the bound layout has no app bar.
        binding.appbar?.addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
        binding.swipeRefreshLayout.setOnRefreshListener(FragmentActionHandler(this, 2))

        Glide.with(this).load("https://cdn.example/images/in_app/unknownV2.png")
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.alertTypeIcon)

        Glide.with(binding.root).load("https://cdn.example/images/in_app/1.png")
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.alertFreqIcon)

        // The argument is compared in upper case but kept as given in labels and keys. For
        // example, "btc" with a default currency of "USDT" gives `selectedSymbol` "btc_USDT". Any
        // other default currency gives "btc_TMN". A USDT or TMN argument always sets up the
        // USDT/toman market.
        if (args.symbol.uppercase() != "USDT" && args.symbol.uppercase() != "TMN") {
            Glide.with(this)
                .load(getString(R.string.coin_logo, args.symbol.lowercase()))
                .into(binding.imgCoin2)
            binding.txtMarket2.text = args.symbol
            if (G.defaultCurrency.uppercase() == "USDT") {
                Glide.with(this)
                    .load(getString(R.string.coin_logo, "usdt".lowercase()))
                    .into(binding.imgCoinBase2)
                // These loops change field prefixes only when the fields for `viewModel.alertInfo`
                // already exist in the container. Otherwise the lookup finds nothing and the
                // exception is swallowed.
                viewModel.alertInfo.inputs?.forEach { input ->
                    try {
                        val til =
                            editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                        if (input.unit.isNullOrEmpty()) {
                            til.prefixText = "USDT"
                            binding.txtCurrentRateUnit.text = "USDT"
                        }
                    } catch (e: Exception) {
                    }
                }
                binding.txtSymbol2.text = args.symbol + "/USDT"
                selectedSymbol = args.symbol + "_USDT"
            } else {
                Glide.with(this)
                    .load(getString(R.string.coin_logo, "tmn".lowercase()))
                    .into(binding.imgCoinBase2)
                viewModel.alertInfo.inputs?.forEach { input ->
                    try {
                        val til =
                            editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                        if (input.unit.isNullOrEmpty()) {
                            til.prefixText = "تومان"
                            binding.txtCurrentRateUnit.text = "تومان"
                        }
                    } catch (e: Exception) {
                    }
                }
                binding.txtSymbol2.text = args.symbol + "/تومان"
                selectedSymbol = args.symbol + "_TMN"
            }
            viewModel.fromCoin.value = Coin("-", "-", chart = G.defaultCurrency)
            viewModel.toCoin.value = Coin(args.symbol, args.symbol, chart = G.defaultCurrency)
        } else {
            Glide.with(this)
                .load(getString(R.string.coin_logo, "USDT".lowercase()))
                .into(binding.imgCoin2)
            Glide.with(this)
                .load(getString(R.string.coin_logo, "TMN".lowercase()))
                .into(binding.imgCoinBase2)
            binding.txtMarket2.text = "USDT"
            viewModel.alertInfo.inputs?.forEach { input ->
                try {
                    val til =
                        editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                    if (input.unit.isNullOrEmpty()) {
                        til.prefixText = "تومان"
                        binding.txtCurrentRateUnit.text = "تومان"
                    }
                } catch (e: Exception) {
                }
            }
            binding.txtSymbol2.text = "USDT/تومان"
            selectedSymbol = "USDT_TMN"
            viewModel.fromCoin.value = Coin("-", "-", chart = G.defaultCurrency)
            viewModel.secondCoin.value = Coin("USDT", "تتر", chart = "TMN")
        }

        // Each source is paired with one of the observer classes and an integer. The same class
        // appears with different integers for different sources, so the integer is what tells
        // these registrations apart.
        viewModel.alertTypesLiveData.observe(viewLifecycleOwner, AlertFragmentObserver2(this, 1))
        viewModel.alertsLiveData.observe(viewLifecycleOwner, AlertFragmentListObserver(this, 1))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, AlertFragmentObserver(this, 1))
        viewModel.errorLiveData.observe(viewLifecycleOwner, AlertFragmentEventObserver(this, 1))
        viewModel.addResultLiveData.observe(viewLifecycleOwner, AlertFragmentObserver2(this, 2))
        viewModel.deleteResultLiveData.observe(viewLifecycleOwner, AlertFragmentListObserver(this, 2))
        // These keys match the ones sent by the pickers in `onClick`. "selectedCoin" carries the
        // coin-selector result.
        navigationResult(this, "period").observe(viewLifecycleOwner, AlertFragmentObserver(this, 2))
        navigationResult(this, "types").observe(viewLifecycleOwner, AlertFragmentObserver(this, 0))
        navigationResult(this, "freq").observe(viewLifecycleOwner, AlertFragmentEventObserver(this, 0))
        navigationResult(this, "selectedCoin").observe(
            viewLifecycleOwner,
            AlertFragmentObserver2(this, 0)
        )
        // Price updates arrive here while polling runs between `startPriceUpdates` and
        // `stopPriceUpdates`.
        viewModel.pricesLiveData.observe(viewLifecycleOwner, AlertFragmentListObserver(this, 0))
    }

    /**
     * Replaces all field views. For each input it adds a header row (a title plus a hidden percent
     * label) and then an outlined `TextInputLayout` holding a numeric `EditText`. Tags are the
     * slug for the field, "til_" plus the slug for the wrapper and "percent_" plus the slug for
     * the label. After that it updates the header, the rate views, the polling state and the coin
     * row for the type's mode.
     */
    fun bindAlertInfo(info: AlertInfo) {
        editLinearLayout.removeAllViews()
        info.inputs?.forEach { input ->
            val ll = LinearLayout(requireContext())
            ll.orientation = LinearLayout.HORIZONTAL
            setMargins(ll, 0f, 100f, 0f, 0f)
            ll.setPadding(5, 10, 5, 0)
            val txtLabel = TextView(requireContext())
            txtLabel.text = input.title
            val labelTypeface = context?.let { ResourcesCompat.getFont(it, R.font.iran_sans_en) }
            txtLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryText
                )
            )
            txtLabel.setTypeface(labelTypeface, Typeface.BOLD)
            ll.addView(txtLabel)

            val llP = LinearLayout(requireContext())
            // The inner row is forced left-to-right and left-aligned, so the percent label stays
            // on the left edge even in a right-to-left layout.
            llP.gravity = Gravity.LEFT
            llP.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            llP.layoutDirection = View.LAYOUT_DIRECTION_LTR
            val txtPercent = TextView(requireContext())
            txtPercent.tag = "percent_${input.slug}"
            txtPercent.setBackgroundResource(R.drawable.bg_round_8)
            txtPercent.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            txtPercent.layoutDirection = View.LAYOUT_DIRECTION_RTL
            txtPercent.setPadding(5, 0, 5, 0)
            setMargins(txtPercent, 0f, 5f, 0f, 0f)
            // The label starts invisible and empty, which keeps its space. `updateRates` later
            // fills it, colors it and shows it.
            invisible(txtPercent)
            txtPercent.text = ""
            txtPercent.setTextAppearance(R.style.editText)
            val percentTypeface = context?.let { ResourcesCompat.getFont(it, R.font.iran_sans_en) }
            txtPercent.backgroundTintList =
                binding.root.context.resources.getColorStateList(R.color.percentBackground)
            txtPercent.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimaryDark
                )
            )
            txtPercent.setTypeface(percentTypeface, Typeface.NORMAL)
            llP.addView(txtPercent)

            ll.addView(llP)

            editLinearLayout.addView(ll)
            val til = TextInputLayout(requireContext(), null)
            til.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            til.tag = "til_${input.slug}"
            til.setPadding(0, 0, 0, 20)
            setMargins(til, 0f, 0f, 0f, 0f)
            til.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
            til.setBoxCornerRadii(8f, 8f, 8f, 8f)
            // Inputs without a unit get an empty prefix here. The coin-row code below and
            // `swapCoins` later fill it with the quote symbol.
            til.prefixText = (input.unit ?: "")
            til.setPrefixTextAppearance(R.style.HistoryTabTextStyle)
            val edt = EditText(requireContext())
            edt.setPadding(20, 35, 20, 35)
            edt.tag = input.slug
            edt.setBackgroundResource(R.drawable.bg_text_field)
            edt.setTextAppearance(R.style.editText)
            setMaxLength(edt, 30)
            // Numeric keypad with a decimal point and a 30-character cap. `updateRates` later
            // replaces the field's filters with a decimal-places filter.
            edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            edt.imeOptions = EditorInfo.IME_ACTION_DONE
            edt.textDirection = View.LAYOUT_DIRECTION_LTR
            edt.layoutDirection = View.LAYOUT_DIRECTION_LTR
            if (!input.default.isNullOrEmpty())
                edt.setText(input.default)
            // The watcher gets the field and the fragment. A server-provided default is set before
            // the watcher is attached, so setting it does not fire the watcher.
            edt.addTextChangedListener(AmountTextWatcher(edt, this))
            til.addView(edt)
            editLinearLayout.addView(til)
        }
        // Stored only after all views exist, so every later loop over `alertInfo.inputs` finds
        // matching tags.
        viewModel.alertInfo = info
        binding.btnSelectAlertType.text = info.title
        // A missing `currentRate` makes the template print "null" as the title.
        binding.txtCurrentRateTitle.text = "${info.currentRate?.title} فعلی ≈ "
        binding.alertTypeSelector.isSelected = false
        if (info.note.isNullOrEmpty()) {
            hide(binding.txtNote)
        } else {
            binding.txtNote.text = info.note
            show(binding.txtNote)
        }
        if (info.hasPeriod == true) {
            show(binding.period)
        } else {
            hide(binding.period)
        }
        // A visible current rate shows its three views and starts polling. A hidden rate hides
        // them and every percent label, and stops polling so no rate work runs.
        if (info.currentRate?.visible == true) {
            show(binding.txtCurrentRateTitle)
            show(binding.txtCurrentRateValue)
            show(binding.txtCurrentRateUnit)
            viewModel.startPriceUpdates()
        } else {
            hide(binding.txtCurrentRateTitle)
            hide(binding.txtCurrentRateValue)
            hide(binding.txtCurrentRateUnit)
            viewModel.alertInfo.inputs?.forEach {
                try {
                    hide(editLinearLayout.findViewWithTag<TextView>("percent_${it.slug}"))
                } catch (e: Exception) {
                }
            }
            viewModel.stopPriceUpdates()
        }
        if (info.isVip == true) {
            Glide.with(binding.root).load("https://cdn.example/images/in_app/vip4.png")
                .dontAnimate()
                .into(binding.vipIcon)
            show(binding.vipIcon)
        } else {
            hide(binding.vipIcon)
        }
        Glide.with(binding.root).load(info.icon)
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.alertTypeIcon)
        // Single mode hides the first slot and the swap button and resets the first coin to the
        // "-" placeholder. When the second slot is still empty, it is filled from the nav
        // argument, except that USDT or TMN arguments draw the USDT/toman market directly. The
        // resulting symbol is shown and stored in `selectedSymbol`, which defaults to "USDT_TMN".
        if (info.symbol == "single") {
            show(binding.imgCoin2)
            show(binding.imgCoinBase2)
            hide(binding.swapCoins)
            hide(binding.coinSelector1)
            show(binding.imgCoin2)
            show(binding.txtSymbol2)
            viewModel.firstCoin.value = Coin("-", "-")
            var symbol = "USDT_TMN"
            if (viewModel.secondCoin.value?.symbol == "-") {
                if (args.symbol.uppercase() == "USDT" || args.symbol.uppercase() == "TMN") {
                    Glide.with(this)
                        .load(getString(R.string.coin_logo, "USDT".lowercase()))
                        .into(binding.imgCoin2)
                    Glide.with(this)
                        .load(getString(R.string.coin_logo, "TMN".lowercase()))
                        .into(binding.imgCoinBase2)
                    binding.txtMarket2.text = "USDT"
                    viewModel.alertInfo.inputs?.forEach { input ->
                        try {
                            val til =
                                editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                            if (input.unit.isNullOrEmpty()) {
                                til.prefixText = "تومان"
                                binding.txtCurrentRateUnit.text = "تومان"
                            }
                        } catch (e: Exception) {
                        }
                    }
                    binding.txtSymbol2.text = "USDT/تومان"
                    selectedSymbol = "USDT_TMN"
                    viewModel.firstCoin.value = Coin("-", "-")
                    viewModel.toCoin.value = Coin("USDT", "تتر", chart = G.defaultCurrency)
                } else {
                    viewModel.secondCoin.value =
                        Coin(args.symbol, args.symbol, chart = G.defaultCurrency)
                }
            }
            val coin = viewModel.secondCoin.value
            // USDT and TMN are both displayed as the USDT/toman market.
            if (coin?.symbol == "USDT" || coin?.symbol == "TMN") {
                Glide.with(this)
                    .load(getString(R.string.coin_logo, "TMN".lowercase()))
                    .into(binding.imgCoinBase2)
                Glide.with(this)
                    .load(getString(R.string.coin_logo, "USDT".lowercase()))
                    .into(binding.imgCoin2)
                binding.txtMarket2.text = "USDT"
                viewModel.alertInfo.inputs?.forEach { input ->
                    try {
                        val til =
                            editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                        if (input.unit.isNullOrEmpty()) {
                            til.prefixText = "تومان"
                            binding.txtCurrentRateUnit.text = "تومان"
                        }
                    } catch (e: Exception) {
                    }
                }
                binding.txtSymbol2.text = "USDT/تومان"
            } else {
                Glide.with(this)
                    .load(getString(R.string.coin_logo, coin?.symbol?.lowercase(Locale.ROOT)))
                    .into(binding.imgCoin2)
                binding.txtMarket2.text = coin?.symbol
                // A chart of "-" means the coin has no quote recorded, so the quote falls back to
                // `G.defaultCurrency`. For example, BTC with chart "TMN" is labelled "BTC/تومان"
                // and any other chart is labelled with USDT.
                if (coin?.chart != "-") {
                    Glide.with(this)
                        .load(getString(R.string.coin_logo, coin?.chart?.lowercase(Locale.ROOT)))
                        .into(binding.imgCoinBase2)
                    viewModel.alertInfo.inputs?.forEach { input ->
                        try {
                            val til =
                                editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                            if (input.unit.isNullOrEmpty()) {
                                til.prefixText =
                                    if (coin?.chart == "TMN") "تومان" else "USDT"
                                binding.txtCurrentRateUnit.text =
                                    if (coin?.chart == "TMN") "تومان" else "USDT"
                            }
                        } catch (e: Exception) {
                        }
                    }
                    binding.txtSymbol2.text =
                        "${coin?.symbol}/${if (coin?.chart == "TMN") "تومان" else "USDT"}"
                    symbol =
                        "${coin?.symbol}_${if (coin?.chart == "TMN") "تومان" else "USDT"}"
                } else {
                    Glide.with(this)
                        .load(getString(R.string.coin_logo, G.defaultCurrency?.lowercase(Locale.ROOT)))
                        .into(binding.imgCoinBase2)
                    viewModel.alertInfo.inputs?.forEach { input ->
                        try {
                            val til =
                                editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                            if (input.unit.isNullOrEmpty()) {
                                til.prefixText =
                                    if (G.defaultCurrency == "TMN") "تومان" else "USDT"
                                binding.txtCurrentRateUnit.text =
                                    if (G.defaultCurrency == "TMN") "تومان" else "USDT"
                            }
                        } catch (e: Exception) {
                        }
                    }
                    binding.txtSymbol2.text =
                        "${coin?.symbol}/${if (G.defaultCurrency == "TMN") "تومان" else "USDT"}"
                    symbol = "${coin?.symbol}_${G.defaultCurrency}"
                }
            }
            // `submitAlert` rebuilds the single-mode key from the second coin's symbol and chart,
            // so this value matters only until then.
            selectedSymbol = symbol
        } else if (info.symbol == "multi") {
            show(binding.imgCoin2)
            show(binding.imgCoinBase2)
            val coin = viewModel.secondCoin.value
            if (coin?.symbol != "USDT" && coin?.symbol != "TMN" && coin?.symbol != "-") {
                Glide.with(this)
                    .load(getString(R.string.coin_logo, coin?.symbol?.lowercase(Locale.ROOT)))
                    .into(binding.imgCoinBase2)
                binding.txtSymbol2.text = coin?.name
                binding.txtMarket2.text = coin?.symbol
                viewModel.alertInfo.inputs?.forEach { input ->
                    try {
                        val til =
                            editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                        if (input.unit.isNullOrEmpty()) {
                            til.prefixText = viewModel.secondCoin.value?.symbol
                            binding.txtCurrentRateUnit.text = viewModel.secondCoin.value?.symbol
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                Glide.with(this).load("https://cdn.example/images/in_app/unknownV2.png")
                    .dontAnimate()
                    .into(binding.imgCoinBase2)
                hide(binding.txtSymbol2)
                binding.txtMarket2.text = "انتخاب کنید"
                viewModel.alertInfo.inputs?.forEach { input ->
                    try {
                        val til =
                            editLinearLayout.findViewWithTag<TextInputLayout>("til_${input.slug}")
                        if (input.unit.isNullOrEmpty()) {
                            til.prefixText = ""
                            binding.txtCurrentRateUnit.text = ""
                            binding.txtCurrentRateValue.text = ""
                        }
                    } catch (e: Exception) {
                    }
                }
                viewModel.secondCoin.value = Coin("-", "-")
            }
            val firstSymbol = viewModel.firstCoin.value?.symbol
            if (firstSymbol == "USDT" || firstSymbol == "TMN" || firstSymbol == "-") {
                viewModel.firstCoin.value = Coin("-", "-")
                Glide.with(this).load("https://cdn.example/images/in_app/unknownV2.png")
                    .dontAnimate()
                    .into(binding.imgCoinBase1)
                binding.txtMarket1.text = "انتخاب کنید"
                hide(binding.txtSymbol1)
            }
            invisible(binding.imgCoin1)
            invisible(binding.imgCoin2)
            show(binding.swapCoins)
            show(binding.coinSelector1)
        } else if (info.symbol == "all") {
            hide(binding.imgCoin2)
            hide(binding.imgCoinBase2)
            hide(binding.swapCoins)
            hide(binding.coinSelector1)
            binding.txtMarket2.text = "همه ارزها"
            hide(binding.txtSymbol2)
        }
    }

    /**
     * Computes the current rate into `convertedValue` and the rate text, then the decimal limit
     * for the fields, then each field's percent label. Prices are looked up by lower-case symbol.
     * A missing key makes `!!` throw, and the outer catch drops the rest of the update, leaving
     * the previous display.
     */
    fun updateRates() {
        try {
            if (viewModel.alertInfo.symbol == "single") {
                val coin = viewModel.secondCoin.value
                if (coin?.symbol.toString().uppercase(Locale.getDefault()) == "USDT" ||
                    coin?.symbol.toString().uppercase(Locale.getDefault()) == "TMN"
                ) {
                    // USDT and TMN are shown as the toman price stored under the "D" key.
                    convertedValue = BigDecimal(viewModel.globalPrices["D"]!!)
                    binding.txtCurrentRateValue.text = formatAmount(convertedValue, "TMN")
                    binding.txtCurrentRateUnit.text = "تومان"
                } else if (coin?.chart.toString().uppercase(Locale.getDefault()) == "USDT") {
                    convertedValue = BigDecimal(
                        viewModel.globalPrices[coin?.symbol.toString().lowercase(Locale.getDefault())]!!
                    )
                    binding.txtCurrentRateValue.text = formatAmount(convertedValue, "USDT")
                    binding.txtCurrentRateUnit.text = "USDT"
                } else if (coin?.chart.toString().uppercase(Locale.getDefault()) == "TMN" || G.defaultCurrency != "USDT") {
                    convertedValue = BigDecimal(
                        viewModel.globalPrices[coin?.symbol.toString().lowercase(Locale.getDefault())]!!
                    ) * BigDecimal(viewModel.globalPrices["D"]!!)
                    binding.txtCurrentRateValue.text = formatAmount(convertedValue, "TMN")
                    binding.txtCurrentRateUnit.text = "تومان"
                } else {
                    convertedValue = BigDecimal(
                        viewModel.globalPrices[coin?.symbol.toString().lowercase(Locale.getDefault())]!!
                    )
                    binding.txtCurrentRateValue.text = formatAmount(convertedValue, "USDT")
                    binding.txtCurrentRateUnit.text = "USDT"
                }
            } else {
                // Any mode other than single divides the first coin's price by the second's,
                // rounded HALF_UP to 12 places. For example, 3000 / 60000 gives 0.050000000000. If
                // either slot is "-", the text is "-", which later suppresses the percent labels.
                if (viewModel.firstCoin.value?.symbol != "-" && viewModel.secondCoin.value?.symbol != "-") {
                    convertedValue = BigDecimal(
                        viewModel.globalPrices[viewModel.firstCoin.value?.symbol.toString()
                            .lowercase(Locale.getDefault())]!!
                    ).divide(
                        BigDecimal(
                            viewModel.globalPrices[viewModel.secondCoin.value?.symbol.toString()
                                .lowercase(Locale.getDefault())]!!
                        ), 12, RoundingMode.HALF_UP
                    )
                    binding.txtCurrentRateValue.text = formatAmount(
                        convertedValue,
                        viewModel.secondCoin.value?.symbol.toString().lowercase(Locale.getDefault())
                    )
                } else {
                    binding.txtCurrentRateValue.text = "-"
                }
            }
            // Number of decimal places the target inputs accept, based on the current rate
            try {
                // The tier is picked from the rate. On the toman side, 3000000000 allows 0
                // decimals and 0.05 allows 4. Otherwise, anything ≥ 100000 or exactly zero allows
                // 0, 0.05 allows 5, and the smallest values allow 12. A null rate makes `!!` throw
                // into the inner catch, leaving the limit and filters unchanged.
                decimalPlaces = if (viewModel.secondCoin.value?.chart == "TMN") {
                    when {
                        convertedValue!! >= BigDecimal(1000) -> 0
                        convertedValue!! >= BigDecimal(1) -> 2
                        convertedValue!! >= BigDecimal(0.1) -> 3
                        convertedValue!! >= BigDecimal(0.01) -> 4
                        convertedValue!! >= BigDecimal(0.001) -> 5
                        convertedValue!! >= BigDecimal(0.0001) -> 6
                        convertedValue!! >= BigDecimal(1e-05) -> 7
                        convertedValue!! >= BigDecimal(1e-06) -> 8
                        convertedValue!! >= BigDecimal(1e-07) -> 9
                        convertedValue!! >= BigDecimal(1e-08) -> 10
                        convertedValue!! >= BigDecimal(1e-09) -> 11
                        else -> 12
                    }
                } else {
                    when {
                        convertedValue!! >= BigDecimal(100000) -> 0
                        convertedValue!!.compareTo(BigDecimal.ZERO) == 0 -> 0
                        convertedValue!! >= BigDecimal(10) -> 2
                        convertedValue!! >= BigDecimal(1) -> 3
                        convertedValue!! >= BigDecimal(0.1) -> 4
                        convertedValue!! >= BigDecimal(0.01) -> 5
                        convertedValue!! >= BigDecimal(0.001) -> 6
                        convertedValue!! >= BigDecimal(0.0001) -> 7
                        convertedValue!! >= BigDecimal(1e-05) -> 8
                        convertedValue!! >= BigDecimal(1e-06) -> 9
                        convertedValue!! >= BigDecimal(1e-07) -> 10
                        convertedValue!! >= BigDecimal(1e-08) -> 11
                        else -> 12
                    }
                }
                // Assigning `filters` replaces the field's whole filter array. Types whose rate is
                // hidden always get 5 decimal places.
                if (viewModel.alertInfo.currentRate?.visible == true) {
                    viewModel.alertInfo.inputs?.forEach { input ->
                        try {
                            val edt = editLinearLayout.findViewWithTag<EditText>(input.slug)
                            edt.filters = arrayOf<InputFilter>(DecimalInputFilter(decimalPlaces))
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    viewModel.alertInfo.inputs?.forEach { input ->
                        try {
                            val edt = editLinearLayout.findViewWithTag<EditText>(input.slug)
                            edt.filters = arrayOf<InputFilter>(DecimalInputFilter(5))
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // The percent is target / current × 100 − 100. For example, a target of 66000 against
            // 60000 gives 10, a green label reading 10% above. A target of 54000 gives −10, a red
            // label. The current value is parsed back from the displayed rate text, so that text
            // must survive `normalizeNumber`.
            viewModel.alertInfo.inputs?.forEach { input ->
                try {
                    val edt = editLinearLayout.findViewWithTag<EditText>(input.slug)
                    val targetValue = if (textOf(edt) != "") {
                        BigDecimal(normalizeNumber(textOf(edt)))
                    } else {
                        BigDecimal(0)
                    }
                    var percent =
                        if (binding.txtCurrentRateValue.text.toString() != "-" && targetValue != BigDecimal(0)) {
                            val currentValue =
                                BigDecimal(normalizeNumber(binding.txtCurrentRateValue.text.toString()))
                            targetValue.divide(currentValue, 12, RoundingMode.HALF_UP) * BigDecimal(100) -
                                    BigDecimal(100).setScale(1, RoundingMode.UP)
                        } else {
                            BigDecimal(0)
                        }
                    // Clamped to ±10000 so extreme targets show a bounded figure.
                    if (percent >= BigDecimal(10000)) percent = BigDecimal(10000)
                    if (percent <= BigDecimal(-10000)) percent = BigDecimal(-10000)
                    // Values strictly between −0.1 and 0.1 count as no change: the label becomes
                    // invisible and is emptied.
                    if (percent.toFloat() >= 0.1) {
                        val txtPercent =
                            editLinearLayout.findViewWithTag<TextView>("percent_${input.slug}")
                        txtPercent.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#1007c38b"))
                        txtPercent.setTextColor(colorOf(requireContext(), R.color.green))
                        txtPercent.text =
                            "${formatAmount(percent, "%")}% بیشتر از ${viewModel.alertInfo.currentRate?.title} فعلی "
                        if (viewModel.alertInfo.currentRate?.visible == true) {
                            show(txtPercent)
                        } else {
                            hide(txtPercent)
                        }
                    } else if (percent.toFloat() <= -0.1) {
                        val txtPercent =
                            editLinearLayout.findViewWithTag<TextView>("percent_${input.slug}")
                        txtPercent.text =
                            "${formatAmount(percent.abs(), "%")}% کمتر از ${viewModel.alertInfo.currentRate?.title} فعلی "
                        txtPercent.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#10C30707"))
                        txtPercent.setTextColor(colorOf(requireContext(), R.color.red))
                        if (viewModel.alertInfo.currentRate?.visible == true) {
                            show(txtPercent)
                        } else {
                            hide(txtPercent)
                        }
                    } else {
                        val txtPercent =
                            editLinearLayout.findViewWithTag<TextView>("percent_${input.slug}")
                        invisible(txtPercent)
                        txtPercent.text = ""
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a toast describing the channel or frequency that was changed. Each frequency code
     * ("A", "D", "H", "M", "1") has its own message. An unknown type or frequency code returns
     * from the function, so no toast is shown.
     */
    override fun onAlertChanged(type: String, alert: Alert) {
        showToast(
            this, when (type) {
                "mail" -> {
                    "هشدار از طریق ایمیل اطلاع رسانی میشود"
                }
                "sms" -> {
                    "هشدار از طریق پیامک اطلاع رسانی میشود"
                }
                "TG" -> {
                    "هشدار از طریق بات تلگرام اطلاع رسانی میشود"
                }
                "freq" -> {
                    when (alert.freq) {
                        "A" -> {
                            "هر بار اطلاع داده میشود"
                        }
                        "D" -> {
                            "روزی یک مرتبه اطلاع داده میشود"
                        }
                        "H" -> {
                            "هر ساعت یک مرتبه اطلاع داده میشود"
                        }
                        "M" -> {
                            "هر دقیقه یک مرتبه اطلاع داده میشود"
                        }
                        "1" -> {
                            "فقط یک مرتبه اطلاع داده میشود"
                        }
                        else -> {
                            return
                        }
                    }
                }
                else -> {
                    return
                }
            }

        )
    }

    /**
     * Polling stops before the view is destroyed, so no price update reaches the old view's
     * observers.
     */
    override fun onDestroyView() {
        viewModel.stopPriceUpdates()
        super.onDestroyView()
    }

    /**
     * Paired with `startPriceUpdates` in `onResume`, so polling runs only while the screen is in
     * the foreground.
     */
    override fun onPause() {
        viewModel.stopPriceUpdates()
        super.onPause()
    }

    companion object {
        /** The class-init constants the merged lambda groups read when they run one of this screen's cases. */
        const val INITIAL_INDEX = 0
        const val classInit = 0
    }
}
