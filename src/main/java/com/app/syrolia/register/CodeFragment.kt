/*
 * Drives a screen that collects a six-digit verification code for either sign-up or password
 * reset; `args.type` picks which view model call is used. A code reaches the field by typing or,
 * for phone users, from the SMS User Consent flow. In that flow the broadcast receiver launches
 * the consent dialog, and `onActivityResult` writes the digits into the field. The text watcher
 * enables the submit button and auto-submits at exactly six characters, which routes through
 * `onClick`. `secondsLeft` drives the resend countdown. All view access relies on `_binding`,
 * which is only set between `onViewCreated` and `onDestroyView`.
 */
package com.app.syrolia.register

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
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.di.hideKeyboard
import app.di.navController
import app.di.pinText
import app.di.runDelayed
import app.syrolia.navigation.BaseCodeFragment
import app.syrolia.navigation.CodeFragmentArgs
import com.app.syrolia.databinding.FragmentCodeBinding as ScreenBinding
import com.app.syrolia.R
import app.di.ErrorUtils
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver2
import java.util.regex.Pattern

class CodeFragment : BaseCodeFragment(R.layout.fragment_code), View.OnClickListener {
    val viewModel by viewModels<CodeViewModel>()
    private val args by navArgs<CodeFragmentArgs>()

    /**
     * Ties the consent dialog launched in the receiver to the result check in `onActivityResult`,
     * so both places must use this same value.
     */
    private val smsRequestCode = 2

    private var _binding: ScreenBinding? = null
    /**
     * Throws if read outside the view lifetime, so callbacks such as the delayed block in
     * `onStart` assume the view still exists.
     */
    val binding get() = _binding!!

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a granted consent result is used; a denied or cancelled dialog leaves the field as
        // it was.
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // keep only the digits of the received SMS
            val number = message?.let { Pattern.compile("[^0-9]").matcher(it).replaceAll("") }
            // Setting the text fires the text watcher. For example, "Your code: 123456" becomes
            // "123456" and is submitted at once, while a message with eight digits in total only
            // fills the field.
            binding.edtCode.setText(number)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> findNavController().navigateUp()
            R.id.txtTimer -> {
                // The resend path calls the same view model method as submit, but with a null code
                // instead of the entered one.
                if (args.type == "REGISTER") viewModel.register(args.user, null)
                else viewModel.forget(args.user, null)

                binding.txtTimer.isClickable = false
                viewModel.startTimerForCountdown()
            }
            R.id.btnSubmit -> {
                val code = binding.edtCode.pinText()

                // An empty entry returns before the keyboard is hidden or the loading dialog is
                // shown.
                if (code.isEmpty()) return

                binding.edtCode.hideKeyboard()
                ErrorUtils.loadingDialog(this).show()

                if (args.type == "REGISTER") viewModel.register(args.user, code)
                else viewModel.forget(args.user, code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ScreenBinding.bind(view)

        binding.closeButton.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.title.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.txtTimer.setOnClickListener(this)

        // The contact type picks the labels, and only the phone branch sets up SMS consent.
        if (args.user.byEmail) {
            binding.txtTimerTitle.text = "کد 6 رقمی ارسال شده به ایمیل زیر را وارد کنید:"
            binding.closeButton.title = "تایید ایمیل"
            binding.title.text = "ویرایش ایمیل"
        } else {
            binding.txtTimerTitle.text = "کد 6 رقمی ارسال شده به شماره زیر را وارد کنید:"
            binding.closeButton.title = "تایید شماره همراه"
            binding.title.text = "ویرایش شماره همراه"

            // START SMS User Consent
            val consentResultReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                        val extras = intent.extras
                        val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                        // Only `SUCCESS` is handled; any other status code is ignored and the user
                        // can still type the code.
                        when (smsRetrieverStatus.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // Get consent intent
                                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    // Start activity to show consent dialog to user
                                    if (isAdded) startActivityForResult(consentIntent, smsRequestCode)
                                } catch (e: ActivityNotFoundException) { }
                            }
                        }
                    }
                }
            }

            // The receiver is registered before `startSmsUserConsent` so the retrieved broadcast
            // cannot arrive unheard. `SEND_PERMISSION` limits delivery to senders holding that
            // permission, and any failure is swallowed so manual entry still works.
            try {
                // ارسال رگیستر پس از آماده شدن ردسیور
                activity!!.registerReceiver(
                    consentResultReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
                )

                // A null sender number asks the consent API to accept a message from any sender.
                SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            } catch (e: Exception) { }
        }

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only at exactly six characters; for example, five
                // characters leave it disabled, and the sixth both enables it and triggers submit.
                binding.btnSubmit.isEnabled = s != null && s.length == 6
                if (s != null && s.length == 6) binding.btnSubmit.performClick()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.subtitle.text = args.user.username

        viewModel.forgetResult.observe(viewLifecycleOwner) {
            binding.edtCode.requestFocus()
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtCode, InputMethodManager.SHOW_FORCED)
        }

        viewModel.registerResult.observe(viewLifecycleOwner) {
            binding.edtCode.requestFocus()
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtCode, InputMethodManager.SHOW_FORCED)
        }

        // the merged groups' cases of this screen: the checked reset code opens the new password screen, the finished sign-up enters the app
        viewModel.forgetResult.observe(viewLifecycleOwner, ObserverDispatcher2(this, 25))
        viewModel.registerResult.observe(viewLifecycleOwner, ResultObserver2(this, 26))

        viewModel.secondsLeft.observe(viewLifecycleOwner) {
            // Seconds are padded to two digits after "00:", so 7 shows "00:07" and 45 shows
            // "00:45". At zero the text is cleared and resend becomes clickable again.
            binding.txtTimer.text = if (it != 0) "00:${when {
                it < 10 -> "0$it"
                else -> it.toString()
            }}" else {
                binding.txtTimer.isClickable = true

                ""
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view be released; any later `binding` read throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The focus and keyboard request runs 300 ms after start, then the caret is placed at the
        // end of any existing text.
        runDelayed(300) {
            binding.edtCode.requestFocus()
            val imm = binding.edtCode.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtCode, InputMethodManager.SHOW_FORCED)
            binding.edtCode.setSelection(binding.edtCode.text!!.length)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val UNSET = 0
    }
}
