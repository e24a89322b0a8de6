/*
 * Runs the screen where the user enters the SMS verification code for the phone number passed in
 * the navigation arguments. Play Services' SMS Retriever broadcast opens a consent screen, and a
 * granted SMS is reduced to its digits and placed in the code field. A watcher submits the code
 * once the field holds six characters. Submitting calls the shared AuthViewModel, whose codeResult
 * LiveData returns the outcome. Its remaining-seconds LiveData switches the screen between the
 * countdown text and the resend button.
 */
package com.app.syrolia.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.auth.changemobile.AuthCodeFragmentArgs
import app.auth.changemobile.BaseAuthCodeFragment
import com.app.syrolia.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputEditText
import com.app.syrolia.databinding.FragmentAuthCodeBinding
import util.findNavController
import util.getText
import util.hideKeyboard

class AuthCodeFragment : BaseAuthCodeFragment(R.layout.fragment_auth_code), View.OnClickListener {
    /**
     * Scoped to the authNavigation graph, so every fragment in that graph shares one
     * AuthViewModel; the lastMobile stored by an earlier authenticate call is still there when
     * loginValidate sends the code.
     */
    val viewModel by navGraphViewModels<AuthViewModel>(R.id.authNavigation) { defaultViewModelProviderFactory }
    private val args by navArgs<AuthCodeFragmentArgs>()
    /**
     * Links the startActivityForResult call in the receiver to the check in onActivityResult;
     * results with any other request code are ignored.
     */
    private val smsRequestCode = 2
    lateinit var binding: FragmentAuthCodeBinding
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A declined consent or a missing Intent leaves the field as it is, so the user can still
        // type the code by hand.
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // keep only the digits of the received SMS
            val number = message?.let { Regex("[^0-9]").replace(it, "") }
            val edt = binding!!.edtCode
            // setText fires the TextWatcher below; for example, an SMS whose only digits are
            // 482913 yields six characters and is submitted at once, while an SMS with extra
            // digits is not auto-submitted.
            edt.setText(number)
        }
    }

    /**
     * The code is sent with the mobile that AuthViewModel last authenticated, and the outcome is
     * posted to codeResult, not returned.
     */
    fun submitCode() {
        val code = getText(binding!!.edtCode)
        viewModel.loginValidate(code)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnResendCode -> {
                // Requests a new code for the phone in the navigation arguments, then restarts the
                // countdown that hides this button again.
                viewModel.authenticate(args.phone)
                viewModel.startCountdown()
            }

            R.id.btnSendCode -> {
                val edtCode = binding!!.edtCode
                hideKeyboard(edtCode)
                findNavController(this).navigateUp()
                submitCode()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAuthCodeBinding.bind(view)
        // launches the SMS consent screen handed over by Play Services
        val br: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (SmsRetriever.SMS_RETRIEVED_ACTION == action) {
                    val extras = intent.extras
                    val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (status.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            if (extras != null) {
                                val consentIntent =
                                    extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    // The receiver can fire after the fragment is detached, and
                                    // Fragment.startActivityForResult throws when the fragment is
                                    // not attached to an activity.
                                    if (isAdded) {
                                        startActivityForResult(consentIntent, smsRequestCode)
                                    }
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                    }
                }
            }
        }
        try {
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // SEND_PERMISSION limits delivery to senders that hold the Play Services permission;
            // any exception from registering or starting the retriever is caught, so manual entry
            // still works.
            activity!!.registerReceiver(
                br,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
            val client = SmsRetriever.getClient(requireContext())
            client.startSmsRetriever()
        } catch (e: Exception) {
        }
        binding!!.toolbar.setNavigationOnClickListener { findNavController(this).navigateUp() }
        binding!!.btnSendCode.setOnClickListener(this)
        binding!!.btnResendCode.setOnClickListener(this)
        binding!!.txtHelper.text = "کد پیامک شده به ${args.phone} را در زیر وارد نمایید:"
        // code is an Int, so 1000 * code / 60 divides as integers before the conversion; for code
        // = 30 this gives 500.0, min = 8, time becomes 20.0, and the text reads "8:20".
        viewModel.remainingSecondsLiveData.observe(viewLifecycleOwner) { code ->
            var time = (1000 * code / 60).toDouble()
            val min = if (time > 60) (time / 60).toInt() else 0
            time %= 60
            val remSec = if (time == 60.0) 0 else time.toInt()
            val t = "$min:$remSec"
            // A value above 2 shows the timer and hides resend; 2 or less, including the initial
            // 0, shows the resend button instead.
            if (code > 2) {
                binding!!.txtTime.text = t
                binding!!.txtTime.visibility = View.VISIBLE
                binding!!.btnResendCode.visibility = View.GONE
            } else {
                binding!!.txtTime.visibility = View.GONE
                binding!!.btnResendCode.visibility = View.VISIBLE
            }
        }
        // Shows a toast for any result that carries a message, whether success or error.
        viewModel.codeResult.observe(viewLifecycleOwner) { result ->
            result?.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
        // the code's result, handled by the screen's merged observer case (the profile form next); it then resets the result to null
        viewModel.codeResult.observe(viewLifecycleOwner, app.ui.ObserverDispatcher2(this, 2))
        val edtCode = binding!!.edtCode
        edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of six submits; typing a seventh character does not
                // resubmit, but deleting back to six does.
                if (s.toString().length == 6) {
                    val edt: TextInputEditText = binding!!.edtCode
                    hideKeyboard(edt)
                    submitCode()
                }
            }
        })
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
