/*
 * Lets the user enter a card or sheba number and sends the cleaned number to
 * AddCardViewModel.addCard, with the field label, prefix and length limit chosen by the navigation
 * argument. The fragment is its own click listener and text watcher, so the add button and the
 * keyboard action both lead to submitCardNumber, and every edit strips dashes from the field. It
 * observes the view model's result and leaves the screen on success, and also feeds the stored
 * bank list to ResultObserver.
 */
package com.app.syrolia.bank

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dalrelix.AddCardFragmentArgs
import app.dalrelix.HiltAddCardFragment
import com.app.syrolia.R
import com.app.syrolia.api.Status
import app.ui.ResultObserver
import com.app.syrolia.databinding.FragmentAddCardBinding
import util.dataForNetwork
import util.limitLength
import util.stringValue

class AddCardFragment : HiltAddCardFragment(R.layout.fragment_add_card), View.OnClickListener,
    TextWatcher {

    lateinit var binding: FragmentAddCardBinding

    private val viewModel by viewModels<AddCardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAddCardBinding.bind(view)

        binding!!.apply {

            // get type of request
            when (navArgs.numberType) {
                NumberType.CARD -> {
                    toolbar.title = getString(R.string.add_card_number)
                    textView9.text = getString(R.string.card_number)
                    edtNumber.limitLength(20)
                }
                NumberType.SHEBA -> {
                    toolbar.title = getString(R.string.add_sheba_number)
                    textView9.text = getString(R.string.sheba_number)
                    // The IR prefix is shown by the layout outside the typed text, so the
                    // 24-character limit covers only what the user enters after it.
                    tilNumber.prefixText = "IR"
                    edtNumber.limitLength(24)
                }
            }

            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            btnAddCard.setOnClickListener(this@AddCardFragment)

            viewModel.appDatabase.bankDao.getBanks()
                .observe(viewLifecycleOwner, ResultObserver(this@AddCardFragment, 6))

            // Only SUCCESS closes the screen; an ERROR result arrives here but nothing is done
            // with it.
            viewModel.resultLiveData.observe(viewLifecycleOwner) {
                if (it.status == Status.SUCCESS) {
                    findNavController().navigateUp()
                }
            }

            // Any editor action, whatever its id, submits the number and reports the event as
            // handled.
            edtNumber.setOnEditorActionListener { _, _, _ ->
                submitCardNumber()
                true
            }

            edtNumber.addTextChangedListener(this@AddCardFragment)
        }
    }

    private val navArgs: AddCardFragmentArgs by navArgs()

    fun submitCardNumber() {
        val selectedBank = binding.bankSpinner.selectedItem as String
        var text = binding!!.edtNumber.stringValue()
        // drop separators, then turn Persian digits into Latin ones
        text = text.replace("-", "").dataForNetwork()
        // The number type decides which request field carries the text in
        // AddCardViewModel.addCard.
        viewModel.addCard(navArgs.numberType, text)
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btnAddCard -> {
                findNavController().navigateUp()
                submitCardNumber()
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Removes every dash the user types or pastes, so 6037-99 becomes 603799, then moves the
     * cursor to the end.
     */
    override fun afterTextChanged(text: Editable?) {
        var result = text.toString()
        if (result.isEmpty()) return
        if (result.contains("-")) {
            result = result.replace(Regex("-"), "")
        }
        binding!!.edtNumber.apply {
            // Detaching the watcher before setText stops the rewrite from calling afterTextChanged
            // again and looping.
            removeTextChangedListener(this@AddCardFragment)
            setText(result)
            setSelection(binding!!.edtNumber.text!!.length)
            addTextChangedListener(this@AddCardFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
