/*
 * Shows the deposit details for one coin and network taken from the navigation arguments: the
 * address, an optional memo and owner name, a QR code for coins other than TMN, and labels that
 * depend on whether the coin is TMN. onViewCreated binds the layout, may show a KYC prompt, sends
 * every clickable view to onClick, and fills the views. onClick then copies the stored address or
 * memo, opens network selection, or starts activation. The copy texts begin as the argument
 * network's values, and setCopyTexts can replace them later. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.app.syrolia.deposite

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.syrolia.R
import com.app.syrolia.util.G
import com.bumptech.glide.Glide
import com.app.syrolia.databinding.FragmentDedicatedBinding
import app.deposit.tasks.ActionDedicatedToSelectNetwork
import app.deposit.tasks.activatePipCoroutine
import app.deposit.tasks.DedicatedFragmentArgs
import app.deposit.tasks.HiltDedicatedFragment
import extensions.copyToClipboard
import extensions.dpToPx
import extensions.generateQr
import extensions.hide
import extensions.navigate
import extensions.progress
import extensions.show
import extensions.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kyc.dialog.KycPromptSheet
import app.kyc.dialog.ListenerClickHandler
import app.ui.ObserverDispatcher

class DedicatedFragment : HiltDedicatedFragment(R.layout.fragment_dedicated), View.OnClickListener {
    /**
     * Nullable so onDestroyView can clear it; each binding!! access assumes the view still exists.
     */
    private var binding: FragmentDedicatedBinding? = null

    private val args: DedicatedFragmentArgs by navArgs()
    val viewModel: NoNetworkViewModel by viewModels()
    /**
     * Clicks are dispatched on the main thread after onViewCreated returns, so these lateinit
     * fields are assigned before onClick reads them.
     */
    lateinit var networks: Networks
    private lateinit var networkAddress: String
    private lateinit var networkMemo: String

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtNetworkName -> {
                // Passes the coin and the current network list to the selection destination, with
                // this fragment's id as the source.
                navigate(
                    argument = ActionDedicatedToSelectNetwork(
                        args.coin,
                        networks
                    ), view = findNavController(), id = R.id.dedicatedFragment
                )
            }
            R.id.btnActivatePip -> {
                progress(this).dismiss()
                // Runs in viewModelScope on the main dispatcher, so the activation coroutine
                // follows the ViewModel's lifetime rather than the view's.
                viewModel.viewModelScope.launch(Dispatchers.Main,
                    block = { activatePipCoroutine(viewModel) })
            }
            // Copies the stored string rather than the view text, so a memo set through
            // setCopyTexts is what gets copied.
            R.id.txtMemo, R.id.btnCopyMemo, R.id.memo -> {
                copyToClipboard(this, networkMemo)
                showToast(this, "شناسه کپی شد")
            }
            // As with the memo, the stored address is copied, so it reflects setCopyTexts once
            // that has run.
            R.id.txtAddress, R.id.btnCopy, R.id.btnReminder -> {
                copyToClipboard(this, networkAddress)
                showToast(this, "کپی شد")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDedicatedBinding.bind(view)
        // The prompt appears only when all three hold: the KYC state is NOT_VERIFIED, the coin is
        // TMN and the base currency is non-empty. The request code is 1.
        if (G.kycState == "NOT_VERIFIED" && args.coin == "TMN") {
            if (!G.baseCurrency.isNullOrEmpty()) {
                KycPromptSheet().apply {
                    setTargetFragment(this@DedicatedFragment, 1)
                    arguments = Bundle()
                }.show(requireFragmentManager(), "NeedToKyc")
            }
        }

        binding!!.toolbar.setNavigationOnClickListener(ListenerClickHandler(this, 8))
        binding!!.txtNetworkName.setOnClickListener(this)
        binding!!.btnCopy.setOnClickListener(this)
        binding!!.btnActivatePip.setOnClickListener(this)
        binding!!.btnCopyMemo.setOnClickListener(this)
        binding!!.txtAddress.setOnClickListener(this)
        binding!!.txtMemo.setOnClickListener(this)
        binding!!.memo.setOnClickListener(this)
        binding!!.btnReminder.setOnClickListener(this)

        val netwk = args.network
        networks = args.networks
        // These are kept as separate strings, so setCopyTexts can replace them without touching
        // the arguments.
        networkAddress = "${args.network.address}"
        networkMemo = "${args.network.memo}"
        binding!!.txtNetworkName.text = netwk.name
        binding!!.txtAddress.text = netwk.address
        // The QR code is 144dp square and is generated only for a non-TMN coin that has an
        // address. For TMN the image is hidden below.
        if (netwk.address != null && args.coin != "TMN") {
            Glide.with(this).asBitmap().load(generateQr(netwk.address!!, dpToPx(this, 144F), dpToPx(this, 144F)))
                .into(binding!!.imageView)
        }
        if (args.coin == "TMN") {
            binding!!.imageView.hide()
            // For TMN with an empty address, only the activation button is offered, and the
            // reminder, address, owner and memo rows are hidden.
            if (netwk.address == "") {
                binding!!.btnActivatePip.show()
                binding!!.btnReminder.isVisible = false
                binding!!.txtAddressTitle.isVisible = false
                binding!!.OwnerName.isVisible = false
                binding!!.txtMemoTitle.isVisible = false
                binding!!.memo.isVisible = false
                binding!!.MemoWarn.isVisible = false
            }
        } else {
            binding!!.warning.hide()
        }
        // This check and the memo check below only hide rows, so they never undo the hiding done
        // for an empty TMN address.
        if (!netwk.owner_name.isNullOrEmpty()) {
            binding!!.txtOwnerName.text = netwk.owner_name
        } else {
            binding!!.OwnerName.isVisible = false
        }
        if (!netwk.memo.isNullOrEmpty()) {
            binding!!.txtMemo.text = netwk.memo
        } else {
            binding!!.txtMemoTitle.isVisible = false
            binding!!.memo.isVisible = false
            binding!!.MemoWarn.isVisible = false
        }
        val _network = args.coin
        if (_network == "TMN") {
            // The part after the first underscore picks the address label. For example, "X_C2C"
            // gives "C2C", the card-number label. A value outside the three cases keeps the
            // layout's own title.
            val split = TextUtils.split(args.network.abbreviation, "_")[1]

            binding!!.txtTitle.text = "واریز تومان"
            binding!!.textView16.text = "روش واریز"

            args.network.type

            when (split) {
                "A2A" -> {
                    binding!!.txtAddressTitle.text = "شماره حساب مقصد:"
                }
                "C2C" -> {
                    binding!!.txtAddressTitle.text = "شماره کارت مقصد:"
                }
                "ACH" -> {
                    binding!!.txtAddressTitle.text = "شماره شبا مقصد:"
                }
            }
        } else {
            if (!netwk.note.isNullOrEmpty()) binding!!.warningMsg.text = args.network.note
            binding!!.txtTitle.text = "واریز $_network"
            binding!!.txtAddressTitle.text = "آدرس اختصاصی شما:"
        }

        // For TMN the helper is a fixed notice, with the network note appended after a blank line
        // when the note exists.
        if (_network == "TMN") {
            if (!netwk.note.isNullOrEmpty()) {
                binding!!.txtDedicatedHelper.text =
                    "توجه نمایید که واریزهای ریالی باید از حساب\u200Cهایی که در صفحه حساب\u200Cهای بانکی افزوده و تایید شده\u200Cاند صورت گیرد در غیر اینصورت مبلغ واریز شده با کسر کارمزد عودت داده شده و به موجودی کیف\u200Cپول\u200Cتان اضافه نمی\u200Cشود.\n\n" + netwk.note
            } else {
                binding!!.txtDedicatedHelper.text =
                    "توجه نمایید که واریزهای ریالی باید از حساب\u200Cهایی که در صفحه حساب\u200Cهای بانکی افزوده و تایید شده\u200Cاند صورت گیرد در غیر اینصورت مبلغ واریز شده با کسر کارمزد عودت داده شده و به موجودی کیف\u200Cپول\u200Cتان اضافه نمی\u200Cشود.\n"
            }
        } else {
            // For other coins, the coin code is formatted into a string resource.
            binding!!.txtDedicatedHelper.text = getString(R.string.dedicated_helper_text, _network)
        }

        // The collection runs in the fragment's lifecycleScope, so it lasts until the fragment is
        // destroyed, not just its view.
        lifecycleScope.launch {
            viewModel.networkFlow.collect(NetworkCollector(this@DedicatedFragment))
        }
        // This observer uses viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.networkState.observe(viewLifecycleOwner, ObserverDispatcher(this, 9))
    }

    /** The pay ID's address and memo, once activated (ObserverDispatcher case 9): what the copy buttons copy. */
    fun setCopyTexts(address: String, memo: String) {
        networkAddress = address
        networkMemo = memo
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, which is why binding is nullable.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
