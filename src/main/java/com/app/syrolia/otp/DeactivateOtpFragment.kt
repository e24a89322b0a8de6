/*
 * Runs a screen that turns off OTP. The user requests an SMS code, fills in that code and a second
 * code, which can be typed or pasted, and submits both through
 * DeactivateOtpViewModel.deactivateOtp. An SMS Retriever consent flow set up in onViewCreated
 * opens the consent screen when a matching SMS arrives. onActivityResult then puts the message's
 * digits into edtCode. The deactivateResult observer hides the loading indicator and acts on the
 * outcome: a success with empty data shows a code-sent message, a success with data pops the back
 * stack, and any other status shows the error message.
 */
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
import androidx.navigation.fragment.findNavController
import app.otp.Hilt_DeactivateOtpFragment
import com.app.syrolia.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.app.syrolia.databinding.DeactivateOtpBinding
import app.di.ErrorUtils
import app.ui.ResultObserver
import app.ui.ResultObserver2
import api.Resource

class DeactivateOtpFragment :
    Hilt_DeactivateOtpFragment(R.layout.deactivate_otp),
    View.OnClickListener {
    val viewModel: DeactivateOtpViewModel by viewModels()
    /**
     * Shared by startActivityForResult in the receiver and the check in onActivityResult, so
     * results from other requests are ignored.
     */
    private val requestCode = 2
    lateinit var binding: DeactivateOtpBinding

    private fun verifyCode(
        code: String,
        gCode: String,
        send: Boolean?
    ) {
        // A send request passes two empty codes, and it is skipped while the view model's
        // countdownTimer is not null.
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
                    // Every non-digit is removed: "Your code is 48213." becomes "48213", but any
                    // other digits in the text would also stay in the result.
                    code = Regex(
                        "[^0-9]"
                    ).replace(
                        message, ""
                    )
                }
                // If the SMS extra is missing, code stays null and is passed to setText as it is.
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
                // Both fields must be non-empty. Otherwise nothing is sent and no loading
                // indicator appears.
                if (code.isNotEmpty() && gCode.isNotEmpty()) {
                    // The deactivateResult observer hides this indicator for every status.
                    ErrorUtils.activityOf(this).showLoading()
                    verifyCode(code, gCode, false)
                }
            }
        }
    }

    companion object {
        const val ZERO = 0

        // ZERO under the name ResultObserver2 gives it
        const val DEFAULT_VALUE = ZERO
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
                    // The cast throws if the status extra is missing.
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val consentIntent =
                            extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // isAdded stops the consent screen from being started after the
                            // fragment is detached from its activity.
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
            // Broadcasts are accepted only from senders holding SmsRetriever.SEND_PERMISSION. Any
            // failure here or in starting consent is swallowed, so manual entry still works.
            activity!!.registerReceiver(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
            // A null sender lets the consent flow match an SMS from any number.
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(
                null
            )
        }catch (e:Exception){}

        viewModel.storedOtp.observe(viewLifecycleOwner, ResultObserver(this, 22))

        binding!!.apply {
            toolbar.setNavigationOnClickListener { navigateUp() }

            btnPaste.setOnClickListener(this@DeactivateOtpFragment)

            btnSendCode.setOnClickListener(this@DeactivateOtpFragment)

            btnSubmit.setOnClickListener(this@DeactivateOtpFragment)
        }

        viewModel.countdownSeconds.observe(viewLifecycleOwner, ResultObserver2(this, 23))
        viewModel.deactivateResult.observe(viewLifecycleOwner) { result: Resource<String> ->
            ErrorUtils.activityOf(this).hideLoading()
            when (result.status) {
                com.app.syrolia.api.Status.SUCCESS -> if (result.data.isNullOrEmpty()) ErrorUtils.showMessage(this, getString(R.string.code_has_been_sent)) else findNavController().popBackStack()
                else -> ErrorUtils.showMessage(this, result.message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
