package com.app.syrolia.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.di.ErrorUtils
import app.referral.ui.ReferralResultArgs
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentReferralResultBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sheet shown after an invite code is created: the new code, to copy or share. */
class ReferralResultFragment : BottomSheetDialogFragment() {
    private val args: ReferralResultArgs by navArgs()
    var binding: FragmentReferralResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReferralResultBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.txtCode.text = args.code
        binding.btnCopy.setOnClickListener {
            ErrorUtils.copyToClipboard(this, args.code)
            ErrorUtils.showMessage(this, getString(R.string.information_copy))
        }
        binding.btnShare.setOnClickListener { ErrorUtils.shareText(this, getString(R.string.share_code_text, args.code)) }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
