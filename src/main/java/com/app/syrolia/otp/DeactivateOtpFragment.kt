package com.app.syrolia.otp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.otp.HiltDeactivateOtpFragment
import com.app.syrolia.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.ui.binding.DeactivateOtpBinding
import app.di.ErrorUtils

class DeactivateOtpFragment :
    HiltDeactivateOtpFragment(R.layout.fragment_deactivate_otp),
    View.OnClickListener {
    private val viewModel: DeactivateOtpViewModel by viewModels()
    private val requestCode = 2
    private var binding: DeactivateOtpBinding? = null

    private fun verifyCode(
        code: String,
        gCode: String,
        send: Boolean?
    ) {
        if (code == "" && gCode == "" && viewModel.countdownTimer != null) return
        viewModel.deactivateOtp(code, gCode, send)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                var code: String? = null
                if (message != null) {
                    code = Regex(
                        "[^0-9]"
                    ).replace(
                        message, ""
                    )
                }
                binding!!.edtCode.setText(code)
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnPaste -> {
                binding!!.edtGoogleCode.setText(
                    ErrorUtils.getClipboardText(this)
                )
            }
            R.id.btnSendCode -> {
                verifyCode("", "", true)
            }
            R.id.btnSubmit -> {
                val code = ErrorUtils.textOf(binding!!.edtCode)
                val gCode = ErrorUtils.textOf(binding!!.edtGoogleCode)
                if (code.isNotEmpty() && gCode.isNotEmpty()) {
                    ErrorUtils.activityOf(this).showLoading()
                    verifyCode(code, gCode, false)
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = DeactivateOtpBinding.bind(view)

        // Launches the SMS user-consent screen once a matching SMS arrives
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val consentIntent =
                            extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            if (isAdded) {
                                startActivityForResult(consentIntent, requestCode)
                            }
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
        try{
            activity!!.registerReceiver(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(
                null
            )
        }catch (e:Exception){}

        viewModel.storedOtp.observe(viewLifecycleOwner) { resource ->
            (binding!!.constraintLayout + binding!!.constraintLayout2).goneIf(
                resource.data?.status == 0
            )
        }

        binding!!.apply {
            toolbar.setNavigationOnClickListener { navigateUp() }

            btnPaste.setOnClickListener(this@DeactivateOtpFragment)

            btnSendCode.setOnClickListener(this@DeactivateOtpFragment)

            btnSubmit.setOnClickListener(this@DeactivateOtpFragment)
        }

        viewModel.countdownSeconds.observe(viewLifecycleOwner) { seconds ->
            if (seconds == ZERO) binding!!.btnSendCode.runShakeAnimation()
        }
        viewModel.deactivateResult.observe(viewLifecycleOwner) { message ->
            ErrorUtils.activityOf(this).showMessage(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
