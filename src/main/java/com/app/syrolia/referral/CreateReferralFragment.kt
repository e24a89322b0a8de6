/*
 * Shows a bottom sheet that offers four percentage chips and whose submit button sends a choice to
 * CreateReferralViewModel on the IO dispatcher. The binding exists only from onCreateView to
 * onDestroyView, so every binding!! call must run inside that span. Chip clicks go to
 * ReferralSplitClickListener, and view model results return through the observed result LiveData.
 */
package com.app.syrolia.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentCreateReferralBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as m0_2
import app.referral.ui.BaseCreateReferralBottomSheet
import app.referral.ui.ReferralSplitClickListener
import app.ui.ObserverDispatcher

class CreateReferralFragment : BaseCreateReferralBottomSheet(), View.OnClickListener {

    @JvmField
    var binding: FragmentCreateReferralBinding? = null
    val viewModel by viewModels<CreateReferralViewModel>()
    companion object{
        const val DEFAULT_INDEX = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCreateReferralBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.btnClose.setOnClickListener(this)

        listOf(0,5,10,15).forEach { value ->
            val chip = layoutInflater.inflate(R.layout.chip, binding!!.chipGroup, false) as Chip
            // Only the 0% chip starts checked, because DEFAULT_INDEX (0) is compared with the
            // percentage value, not the list position.
            chip.isChecked = value == DEFAULT_INDEX
            chip.text = "$value%"
            binding!!.chipGroup.addView(chip)
            chip.setOnClickListener(ReferralSplitClickListener(this@CreateReferralFragment, value))
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and binding
        // is null.
        viewModel.result.observe(viewLifecycleOwner, ObserverDispatcher(this, 27))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> findNavController().popBackStack()
            R.id.btnSubmit -> {
                // Maps the displayed text to a 1-based code, e.g. "10%" gives 3; any other text,
                // including "15%" or an empty label, gives 4.
                val cIndex = when(binding!!.selectedPercent.text) {
                    "0%" -> 1
                    "5%" -> 2
                    "10%" -> 3
                    else -> 4
                }
                val mViewModel = viewModel
                // Runs in the view model's scope, so the submit is not tied to this view;
                // exceptions go to ErrorUtils.exceptionHandler.
                mViewModel.viewModelScope.launch(m0_2.IO + ErrorUtils.exceptionHandler) { mViewModel.submitReferralRate(cIndex) }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog?.window
        val wlp = window?.attributes
        if (wlp != null) {
            wlp.windowAnimations = R.style.MyBottomSheetAnimation
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy.
        this.binding = null
    }
}
