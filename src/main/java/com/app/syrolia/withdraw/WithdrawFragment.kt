package com.app.syrolia.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.Resource
import app.di.ErrorUtils
import app.kyc.dialog.KycPromptSheet
import app.ui.ClickDispatcher4
import app.ui.binding.WithdrawBinding
import app.withdraw.HiltWithdrawBase
import app.withdraw.SelectWithdrawKeyLambda
import app.withdraw.WithdrawAddressObserver
import app.withdraw.WithdrawFragmentArgs
import app.withdraw.WithdrawObserver
import app.withdraw.WithdrawObserver2
import app.withdraw.WithdrawStatusObserver
import app.withdraw.WithdrawToAuthNavigationAction
import app.withdraw.WithdrawToChangeNetworkAction
import app.withdraw.WithdrawToInfoAction
import app.withdraw.WithdrawToScannerAction
import app.withdraw.WithdrawView
import com.app.syrolia.MainActivity
import com.app.syrolia.R
import com.app.syrolia.alarm.Text
import com.app.syrolia.api.Status
import com.app.syrolia.otp.SubmitCodeFragment
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Crypto withdraw (job 36): pick the network of [WithdrawFragmentArgs.symbol] (WithdrawViewModel loads them; one
 * network is taken at once, others are chosen on the change network page), type, paste or scan the address (and the
 * tag where the network has one), type the amount against the withdrawable balance, the network's minimum and the
 * user's limits, and submit. The server answers with the confirmation it wants: a 2FA or e-mail code or a plain
 * confirmation in the SubmitCode sheet ([showSubmitCode]), or the confirm page ([navigateToConfirm]); its refusals
 * come as dialogs (WithdrawObserver2), a missing KYC as the KYC prompt, a missing 2FA as the 2FA setup dialog
 * (WithdrawStatusObserver). A confirmed withdraw opens the history on it ([showDetails]).
 */
class WithdrawFragment : HiltWithdrawBase(R.layout.fragment_withdraw), View.OnClickListener,
    Toolbar.OnMenuItemClickListener, WithdrawView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var binding: WithdrawBinding? = null

    val args: WithdrawFragmentArgs by navArgs()

    val viewModel: WithdrawViewModel by viewModels()

    /** The network chosen for the withdraw, if any yet. */
    fun getNetwork(): AddWithdraw? = viewModel.addWithdrawResult.value?.values?.firstOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WithdrawBinding.bind(view)
        this.binding = binding
        binding.toolbar.title = getString(R.string.withdraw_title, args.symbol)
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher4(this, 21))
        binding.toolbar.setOnMenuItemClickListener(this)
        for (button in listOf(binding.txtNetwork, binding.btnNetworkInfo, binding.btnPasteAddress, binding.btnScanAddress,
                binding.btnScanTag, binding.btnAll, binding.btnSubmit)) {
            button.setOnClickListener(this)
        }
        binding.edtAddress.addTextChangedListener(afterChange { showAddressError(it) })
        binding.edtTag.addTextChangedListener(afterChange { showTagError(it) })
        binding.edtValue.addTextChangedListener(afterChange { binding.amountLayout.isSelected = false })

        viewModel.isLoading.observe(viewLifecycleOwner) { loaded -> if (loaded == true) chooseFirstNetwork() }
        viewModel.addWithdrawResult.observe(viewLifecycleOwner) { showNetwork() }
        viewModel.limitationResult.observe(viewLifecycleOwner, WithdrawObserver(this, 0))
        viewModel.pairResult.observe(viewLifecycleOwner, WithdrawObserver(this, 1))
        viewModel.response.observe(viewLifecycleOwner, WithdrawObserver2(this, 1))
        viewModel.response.observe(viewLifecycleOwner) { answer ->
            if (answer != null && answer.status != Status.LOADING) ErrorUtils.getMainActivity(this).hideLoading()
        }
        viewModel.isSubmitting.observe(viewLifecycleOwner, WithdrawStatusObserver(this, 1))
        viewModel.navigateEvent.observe(viewLifecycleOwner, WithdrawAddressObserver(this, 0))
        ErrorUtils.navigationResult(this, "network").observe(viewLifecycleOwner, WithdrawAddressObserver(this, 1))
        ErrorUtils.navigationResult(this, "address").observe(viewLifecycleOwner, WithdrawStatusObserver(this, 0))
        ErrorUtils.navigationResult(this, "tag").observe(viewLifecycleOwner, WithdrawObserver2(this, 0))
    }

    /** Takes the only network of the coin (or the first one that withdraws) until the user picks another. */
    private fun chooseFirstNetwork() {
        if (getNetwork() != null) return
        val networks = viewModel.pendingWithdraws ?: return
        val network = networks.values.firstOrNull { it.enable } ?: networks.values.firstOrNull() ?: return
        SelectWithdrawKeyLambda(this, network).invoke()
    }

    private fun showNetwork() {
        val binding = binding ?: return
        val network = getNetwork() ?: return
        binding.txtNetwork.text = network.name
        binding.txtFee.text = getString(R.string.withdraw_fee_amount, network.networkFee, args.symbol)
        binding.txtMinAmount.text = getString(R.string.withdraw_min_amount,
            ErrorUtils.formatAmount(BigDecimal.valueOf(network.minAmount)), args.symbol)
        binding.txtNote.text = network.note
        binding.txtNote.visibility = if (network.note.isBlank()) View.GONE else View.VISIBLE
        binding.tagContainer.visibility = if (network.hasTag) View.VISIBLE else View.GONE
        if (!network.enable) ErrorUtils.showMessage(this, getString(R.string.withdraw_network_disabled, network.name))
        showAddressError(ErrorUtils.textOf(binding.edtAddress))
        showTagError(ErrorUtils.textOf(binding.edtTag))
    }

    private fun matches(regex: String?, text: String): Boolean =
        regex.isNullOrEmpty() || Pattern.compile(regex).matcher(text).matches()

    private fun showAddressError(address: String) {
        val binding = binding ?: return
        val wrong = address.isNotEmpty() && !matches(getNetwork()?.regexAddress, address)
        binding.txtAddressError.visibility = if (wrong) View.VISIBLE else View.GONE
    }

    private fun showTagError(tag: String) {
        val binding = binding ?: return
        val wrong = tag.isNotEmpty() && !matches(getNetwork()?.regexTag, tag)
        binding.txtTagError.visibility = if (wrong) View.VISIBLE else View.GONE
    }

    /** The withdrawable balance of the coin, once known. */
    private fun available(): String? {
        @Suppress("UNCHECKED_CAST")
        val resource = viewModel.pairResult.value as Resource<Pair<String, String>>?
        return resource?.data?.second
    }

    override fun onClick(v: View?) {
        val binding = binding ?: return
        when (v?.id) {
            R.id.txtNetwork -> chooseNetwork()
            R.id.btnNetworkInfo -> ErrorUtils.navigateSafe(findNavController(), R.id.withdrawFragment, WithdrawToInfoAction())
            R.id.btnPasteAddress -> binding.edtAddress.setText(ErrorUtils.getClipboardText(this))
            R.id.btnScanAddress -> ErrorUtils.navigateSafe(findNavController(), R.id.withdrawFragment, WithdrawToScannerAction("address"))
            R.id.btnScanTag -> ErrorUtils.navigateSafe(findNavController(), R.id.withdrawFragment, WithdrawToScannerAction("tag"))
            R.id.btnAll -> available()?.let { binding.edtValue.setText(it) }
            R.id.btnSubmit -> submit(binding)
        }
    }

    /**
     * The networks of the coin to pick from: the change network page where the graph has it (its pick comes back
     * under "network"), otherwise a plain list.
     */
    private fun chooseNetwork() {
        val networks = viewModel.pendingWithdraws
        if (networks.isNullOrEmpty()) return
        val navController = findNavController()
        if (navController.currentDestination?.getAction(R.id.action_withdraw_to_changeNetwork) != null) {
            ErrorUtils.navigateSafe(navController, R.id.withdrawFragment,
                WithdrawToChangeNetworkAction(AddWithdrawResponse("success", "", networks), args.symbol))
            return
        }
        val choices = networks.values.toList()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.withdraw_choose_network)
            .setItems(choices.map { it.name }.toTypedArray()) { _, which -> SelectWithdrawKeyLambda(this, choices[which]).invoke() }
            .show()
    }

    private fun submit(binding: WithdrawBinding) {
        val network = getNetwork()
        val address = ErrorUtils.textOf(binding.edtAddress)
        val tag = ErrorUtils.textOf(binding.edtTag)
        val amount = ErrorUtils.normalizeNumber(ErrorUtils.textOf(binding.edtValue)).replace(",", "")
        val value = amount.toBigDecimalOrNull()
        val balance = available()?.toBigDecimalOrNull()
        when {
            network == null -> ErrorUtils.showMessage(this, getString(R.string.withdraw_choose_network))
            !network.enable -> ErrorUtils.showMessage(this, getString(R.string.withdraw_network_disabled, network.name))
            address.isEmpty() || !matches(network.regexAddress, address) -> {
                binding.txtAddressError.visibility = View.VISIBLE
                ErrorUtils.showMessage(this, getString(R.string.withdraw_address_error))
            }
            network.hasTag && tag.isNotEmpty() && !matches(network.regexTag, tag) -> {
                binding.txtTagError.visibility = View.VISIBLE
                ErrorUtils.showMessage(this, getString(R.string.withdraw_tag_error))
            }
            value == null || value.signum() <= 0 -> {
                binding.amountLayout.isSelected = true
                ErrorUtils.showMessage(this, getString(R.string.withdraw_amount_required))
            }
            value < BigDecimal.valueOf(network.minAmount) -> {
                binding.amountLayout.isSelected = true
                ErrorUtils.showMessage(this, getString(R.string.withdraw_min_amount,
                    ErrorUtils.formatAmount(BigDecimal.valueOf(network.minAmount)), args.symbol))
            }
            balance != null && value > balance -> {
                binding.amountLayout.isSelected = true
                ErrorUtils.showMessage(this, getString(R.string.withdraw_low_balance))
            }
            else -> {
                ErrorUtils.hideKeyboard(binding.root)
                ErrorUtils.getMainActivity(this).showLoading()
                viewModel.submitWithdraw(amount, address, if (network.hasTag) tag else "")
            }
        }
    }

    /**
     * The server wants the withdraw confirmed: [type] "otp" (the 2FA code), "sms" (the code it mailed: the confirm
     * page) or "please_confirm" (a plain confirmation). [secretKey] names the pending withdraw at the server.
     */
    fun showSubmitCode(secretKey: String, type: String, address: String, value: String, symbol: String, tag: String, network: String?) {
        ErrorUtils.getMainActivity(this).hideLoading()
        if (type == "sms") {
            viewModel.confirmArgs = bundleOf("secretKey" to secretKey, "address" to address, "amount" to value,
                "coin" to symbol, "network" to (network ?: ""), "tag" to tag)
            viewModel.navigateEvent.value = true
            return
        }
        val sheet = SubmitCodeFragment()
        sheet.setTargetFragment(this, 1)
        sheet.arguments = bundleOf("item" to WithdrawItemParcelable(symbol, secretKey, value, network, address, tag, null, type))
        sheet.show(parentFragmentManager, "submitcode")
    }

    /** Opens the confirm page of the withdraw the server mailed a code for. */
    fun navigateToConfirm() {
        val confirmArgs = viewModel.confirmArgs ?: return
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.withdrawFragment) {
            navController.navigate(R.id.action_withdraw_to_withdrawConfirm, confirmArgs)
        }
    }

    /** The server wants the user's identity verified first: the KYC prompt, whose confirm comes to [onKycPromptConfirmed]. */
    fun showNeedToKyc() {
        ErrorUtils.getMainActivity(this).hideLoading()
        val sheet = KycPromptSheet()
        sheet.setTargetFragment(this, 1)
        sheet.arguments = Bundle()
        sheet.show(parentFragmentManager, "NeedToKyc")
    }

    fun onKycPromptConfirmed() {
        ErrorUtils.navigateSafe(findNavController(), R.id.withdrawFragment, WithdrawToAuthNavigationAction())
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.menu_history -> {
            openHistory(null)
            true
        }
        R.id.menu_help -> {
            ErrorUtils.openUrl(this, "https://help.exchange.example/knowledgebase/video-guide-crypto-withdraw-in-app/")
            true
        }
        else -> false
    }

    private fun openHistory(id: String?) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.withdrawFragment) {
            navController.navigate(R.id.action_withdraw_to_history, bundleOf("tabIndex" to 1, "id" to id))
        }
    }

    // WithdrawView: what the SubmitCode sheet reports back

    override fun showMessage(message: String?) = ErrorUtils.showMessage(this, message)

    override fun showError(message: String?) {
        ErrorUtils.getMainActivity(this).hideLoading()
        MainActivity.showMessageDialog(ErrorUtils.getMainActivity(this), Text(getString(R.string.withdraw_not_possible)), Text(message.orEmpty()))
    }

    override fun hideProgress() = ErrorUtils.getMainActivity(this).hideLoading()

    /** The withdraw [key] is confirmed: the history opens on it. */
    override fun showDetails(key: String?, address: String?) {
        ErrorUtils.getMainActivity(this).hideLoading()
        openHistory(key)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun afterChange(action: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = action(s?.toString()?.trim().orEmpty())
    }
}
