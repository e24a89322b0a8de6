package com.app.syrolia.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.di.ErrorUtils
import app.referral.ui.ShareCodeArgs
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentShareCodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sheet that shares an invite code: the code, its link and the invitation text, to copy, share or send by SMS. */
class ShareCodeFragment : BottomSheetDialogFragment() {
    private val args: ShareCodeArgs by navArgs()
    var binding: FragmentShareCodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShareCodeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.txtCode.text = args.code
        binding.txtLink.text = args.link
        binding.txtGuide.text = args.helper.text?.get("share") ?: ""
        binding.btnCopyCode.setOnClickListener {
            ErrorUtils.copyToClipboard(this, args.code)
            ErrorUtils.showMessage(this, getString(R.string.information_copy))
        }
        binding.btnCopyLink.setOnClickListener {
            ErrorUtils.copyToClipboard(this, args.link)
            ErrorUtils.showMessage(this, getString(R.string.information_copy))
        }
        binding.btnShare.setOnClickListener { ErrorUtils.shareText(this, args.text) }
        binding.btnSms.setOnClickListener { ErrorUtils.sendSms(this, args.text) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
