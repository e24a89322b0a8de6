package com.app.syrolia.deposite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.deposit.tasks.DepositConfirmFragmentArgs
import app.deposit.tasks.HiltDepositConfirmFragment
import app.deposit.tasks.UpdateDepositTask
import app.di.ErrorUtils
import app.di.hide
import app.di.textOf
import app.ui.ClickDispatcher4
import app.ui.ConfirmDialog
import app.ui.FragmentActionHandler
import app.ui.ResultObserver2
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentDepositConfirmBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch

/**
 * A pending crypto deposit: the address (and memo) to send the coin to with its QR code, the time left
 * until the address expires, handing in the transaction id, and cancelling the deposit. Its toolbar,
 * cancel confirmation and result go through the merged groups (ClickDispatcher4 11, FragmentActionHandler 4,
 * ResultObserver2 8).
 */
class DepositConfirmFragment : HiltDepositConfirmFragment(R.layout.fragment_deposit_confirm), View.OnClickListener {
    private val args: DepositConfirmFragmentArgs by navArgs()
    val viewModel: DepositConfirmViewModel by viewModels()
    var binding: FragmentDepositConfirmBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDepositConfirmBinding.bind(view)
        val network = args.network
        binding!!.toolbar.setNavigationOnClickListener(ClickDispatcher4(this, 11))
        binding!!.txtTitle.text = "واریز ${args.coin}"
        binding!!.txtNetworkName.text = network.name
        binding!!.txtAddress.text = network.address
        if (network.memo.isNullOrEmpty()) binding!!.memo.hide() else binding!!.txtMemo.text = network.memo
        val address = network.address
        if (!address.isNullOrEmpty()) {
            val size = ErrorUtils.dpToPx(this, 144F)
            Glide.with(this).asBitmap().load(ErrorUtils.generateQr(address, size, size)).into(binding!!.imageView)
        }
        binding!!.btnCopy.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.btnCancel.setOnClickListener(this)
        viewModel.infoLiveData.observe(viewLifecycleOwner) { binding?.txtTime?.text = it }
        viewModel.responseLiveData.observe(viewLifecycleOwner, ResultObserver2(this, 8))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCopy -> {
                ErrorUtils.copyToClipboard(this, args.network.address)
                ErrorUtils.showMessage(this, "آدرس کپی شد")
            }
            R.id.btnSubmit -> {
                val txid = binding!!.edtTxid.textOf()
                if (txid.isEmpty()) {
                    ErrorUtils.showMessage(this, "شناسه تراکنش را وارد کنید")
                    return
                }
                // on the main thread: the task sets its result with setValue
                viewModel.viewModelScope.launch { UpdateDepositTask(viewModel, txid).invoke() }
            }
            R.id.btnCancel -> {
                ConfirmDialog.newInstance("لغو واریز", "بله", "خیر", "آیا از لغو این واریز اطمینان دارید؟").also {
                    it.confirmListener = FragmentActionHandler(this, 4)
                }.show(childFragmentManager, "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val classInit = 0
    }
}
