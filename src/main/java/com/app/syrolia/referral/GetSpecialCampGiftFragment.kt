package com.app.syrolia.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.referral.ui.BaseGetSpecialCampGiftBottomSheet
import com.app.syrolia.databinding.FragmentGetSpecialCampGiftBinding

/**
 * Sheet of the special referral campaign (argument "item": [SpecialCamp]): the user's progress from the
 * start step to the end step, the next prize and the campaign's notice; its button hands the campaign's key back
 * to the referral screen (its "result"), which takes the gift (ReferralViewModel.giftCode).
 */
class GetSpecialCampGiftFragment : BaseGetSpecialCampGiftBottomSheet() {
    var binding: FragmentGetSpecialCampGiftBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGetSpecialCampGiftBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val camp = arguments?.getParcelable<SpecialCamp>("item") ?: return
        val binding = binding!!
        binding.txtStart.text = camp.startText
        binding.txtEnd.text = camp.endText
        binding.progress.progress = camp.currentStep
        binding.txtUpNext.text = camp.upNextText
        binding.txtUpHere.text = camp.upHereText
        binding.txtNotice.text = camp.noticeText
        binding.btnClose.setOnClickListener { dismiss() }
        // the gift is taken by the referral screen, which reads the campaign's key from its "result"
        binding.btnGetGift.setOnClickListener {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("result", bundleOf("key" to camp.slug))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
