package com.app.syrolia.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import binding.MarketActionListener
import com.app.syrolia.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as m0_2
import app.referral.ui.BaseCreateReferralBottomSheet
import app.referral.ui.ReferralSplitClickListener
import app.ui.ObserverDispatcher

class CreateReferralFragment : BaseCreateReferralBottomSheet(), View.OnClickListener {

    var binding: MarketActionListener? = null
    val viewModel by viewModels<CreateReferralViewModel>()
    companion object{
        const val DEFAULT_INDEX = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(
            R.layout.fragment_create_referral, container, false
        )
        // Every view of the layout must be present, else the layout is reported as broken
        fun <T : View> requireChild(id: Int): T = v.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
        val closeButton = requireChild<ImageView>(R.id.btnClose)
        val submitButton = requireChild<Button>(R.id.btnSubmit)
        val chipGroup = requireChild<ChipGroup>(R.id.chipGroup)
        requireChild<ConstraintLayout>(R.id.constraintLayout2)
        requireChild<TextView>(R.id.textView15)
        requireChild<TextView>(R.id.textView34)
        requireChild<TextView>(R.id.textView59)
        requireChild<TextView>(R.id.textView69)
        val kickRateText = requireChild<TextView>(R.id.txtKickRate)
        val refRateText = requireChild<TextView>(R.id.txtRefRate)
        binding = MarketActionListener(
            v as ConstraintLayout,
            closeButton,
            submitButton,
            chipGroup,
            kickRateText,
            refRateText,
        )
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.submitButton.setOnClickListener(this)
        binding!!.closeButton.setOnClickListener(this)

        listOf(0,5,10,15).forEach { value ->
            val chip = layoutInflater.inflate(R.layout.chip, binding!!.chipGroup, false) as Chip
            chip.isChecked = value == DEFAULT_INDEX
            chip.text = "$value%"
            binding!!.chipGroup.addView(chip)
            chip.setOnClickListener(ReferralSplitClickListener(this@CreateReferralFragment, value))
        }

        viewModel.result.observe(viewLifecycleOwner, ObserverDispatcher(this, 27))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> findNavController().popBackStack()
            R.id.btnSubmit -> {
                val cIndex = when(binding!!.kickRateText.text) {
                    "0%" -> 1
                    "5%" -> 2
                    "10%" -> 3
                    else -> 4
                }
                val mViewModel = viewModel
                mViewModel.viewModelScope.launch(m0_2.c) { mViewModel.submitReferralRate(cIndex) }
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
        this.binding = null
    }
}
