package app.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di.ErrorUtils
import app.ui.ResultObserver
import com.app.syrolia.bank.AddBankParcelable
import com.app.syrolia.bank.AddCardViewModel
import com.app.syrolia.bank.NumberType
import com.app.syrolia.databinding.DialogAddBankBinding

/**
 * Sheet that adds a bank card or IBAN (argument "item": [AddBankParcelable] with type "card" or "iban").
 * The answer is handled by [ResultObserver] case 21, which refreshes the screen that opened the sheet.
 */
class AddBankDialogFragment : HiltOtpBottomSheet() {
    lateinit var binding: DialogAddBankBinding
    var addBankParcelable: AddBankParcelable? = null
    val viewModel by viewModels<AddCardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddBankBinding.inflate(inflater, container, false)
        addBankParcelable = arguments?.getParcelable("item")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = getString(if (addBankParcelable?.type == "card") com.app.syrolia.R.string.add_card_number else com.app.syrolia.R.string.add_sheba_number)
        binding.btnSubmit.setOnClickListener {
            val number = ErrorUtils.normalizeNumber(ErrorUtils.textOf(binding.edtCardNo).replace("-", ""))
            if (number.isEmpty()) return@setOnClickListener
            ErrorUtils.show(binding.progressBar)
            viewModel.addCard(if (addBankParcelable?.type == "card") NumberType.CARD else NumberType.SHEBA, number)
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner, ResultObserver(this, 21))
    }
}
