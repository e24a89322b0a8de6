/*
 * Shows a dialog that collects a one-time code for the operation named by item.type and passes it
 * to WithdrawConfirmViewModel. onCreateView reads the parcelable item from the arguments and sets
 * the title, text, input length and visible controls for each type. onViewCreated wires the click
 * listener, an auto-submit text watcher and the result observers. Every submission runs through
 * the btnSubmit branch of onClick, which checks the code length and calls the view-model method
 * for that type, whether the user clicked or the watcher did. For sms and ActiveOTP, an SMS
 * user-consent flow fills the field through onActivityResult, which in turn fires the watcher.
 */
package com.app.syrolia.otp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.app.syrolia.R
import com.app.syrolia.util.G
import com.app.syrolia.withdraw.WithdrawConfirmViewModel
import com.app.syrolia.withdraw.WithdrawItemParcelable
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.otp.Hilt_SubmitCodeFragment
import app.otp.SubmitCodeObserver
import com.app.syrolia.databinding.SubmitCodeBinding
import app.di.ErrorUtils
import extensions.getClipboardText
import extensions.getTextValue
import extensions.hide
import extensions.hideKeyboard
import extensions.makeGone
import extensions.openUrl
import extensions.prepareFragment
import extensions.setMaxLength
import extensions.show
import extensions.showMessage
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver
import app.ui.ResultObserver2
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Acts as its own View.OnClickListener, so one onClick handles every button by view id. item is
 * null until onCreateView runs, and each switch on item?.type has no else branch, so a missing or
 * unknown type matches nothing and does nothing.
 */
class SubmitCodeFragment : Hilt_SubmitCodeFragment(), View.OnClickListener {

    companion object {
        /**
         * Passed as the number argument of the verifyResult observer; the confirmResult observer
         * gets 1 instead.
         */
        const val initialValue = 0
    }

    /**
     * Assigned in onCreateView; every later callback reads it, so nothing may touch it before the
     * view is created.
     */
    lateinit var binding: SubmitCodeBinding
    /**
     * Filled from the "item" argument in onCreateView; its type picks the layout and the submit
     * path, and its other fields carry the withdrawal data sent to the view model.
     */
    @JvmField
    var item: WithdrawItemParcelable? = null
    /**
     * Request code for the SMS consent activity; onActivityResult ignores results that carry any
     * other code.
     */
    private val requestCode = 2

    /**
     * viewModels() scopes the view model to this fragment, not to the host activity.
     */
    val viewModel: WithdrawConfirmViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
        val window = dialog?.window
        val params = window?.attributes
        // Sets the window animation style on the dialog's window attributes; if there is no dialog
        // or window, the safe calls skip this.
        params?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only an OK result for this fragment's request code that carries data; the
        // consent screen returns the full SMS text in EXTRA_SMS_MESSAGE.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE)
            // Keep only the digits of the received SMS
            val number = message?.let {
                // For a message such as "Code: 1234-5678" this leaves "12345678"; a null message
                // gives a null number.
                val p: Pattern = Pattern.compile("[^0-9]")
                val m: Matcher = p.matcher(it)
                m.replaceAll("")
            }
            // Setting the text runs the watcher added in onViewCreated, so a digit string long
            // enough for the current type submits at once.
            binding!!.edtGoogleCode.setText(number)
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onClick(v: View?) {
        val bind = binding!!
        when (v?.id) {

            R.id.btnConfirm -> {
                // Toggles the agreement state. Submit stays enabled exactly while it is selected,
                // which matters for please_confirm, where submit starts out disabled.
                bind.btnConfirm.isSelected = !bind.btnConfirm.isSelected
                bind.btnSubmit.isEnabled = bind.btnConfirm.isSelected
            }

            R.id.btnClose -> {
                dismiss()
            }

            R.id.btnSubmit -> {
                // Clears any earlier error highlight before checking; each failing check below
                // sets it again.
                bind.otpInput.isSelected = false
                when (item?.type) {
                    "getActiveCode" -> {
                        // getActiveCode requires a non-empty code of at least 6 characters, then
                        // sends it together with the item's secretKey.
                        if (getTextValue(bind.edtGoogleCode)
                                .isNullOrEmpty()
                        ) {
                            bind.otpInput.isSelected = true
                            showMessage("کد دوعاملی را وارد نمایید")
                        } else if (bind.edtGoogleCode.text.length < 6) {
                            bind.otpInput.isSelected = true
                            showMessage("کد اشتباه است")
                        } else {
                            show(bind.progressbar)
                            viewModel.getOtpActiveCode(item?.secretKey!!,
                                getTextValue(bind.edtGoogleCode))
                        }
                    }

                    "ActiveOTP" -> {
                        // ActiveOTP uses the same checks with an 8-character minimum and sends
                        // only the code.
                        if (getTextValue(bind.edtGoogleCode)
                                .isNullOrEmpty()
                        ) {
                            bind.otpInput.isSelected = true
                            showMessage("کد را وارد نمایید")
                        } else if (bind.edtGoogleCode.text.length < 8) {
                            bind.otpInput.isSelected = true
                            showMessage("کد اشتباه است")
                        } else {
                            show(bind.progressbar)
                            viewModel.otpActivate(getTextValue(bind.edtGoogleCode))
                        }
                    }

                    "updateTMNOtp" -> {
                        if (getTextValue(bind.edtGoogleCode)
                                .isNullOrEmpty()
                        ) {
                            bind.otpInput.isSelected = true
                            showMessage("کد دوعاملی را وارد نمایید")
                        } else if (bind.edtGoogleCode.text.length < 6) {
                            bind.otpInput.isSelected = true
                            showMessage("کد اشتباه است")
                        } else {
                            show(bind.progressbar)
                            // Sends the opposite of the stored otpTMN flag: "true" becomes
                            // "false", and any other value, null included, becomes "true".
                            val otpStatus = G.settings?.otpTMN.let {
                                if (it == "true") {
                                    "false"
                                } else {
                                    "true"
                                }
                            }
                            viewModel.updateTmnOtp(getTextValue(bind.edtGoogleCode),
                                otpStatus)
                        }
                    }

                    "otp" -> {
                        // otp uses the 6-character checks. A TMN item then goes to addTmnWithdraw
                        // with amount and bankId. Any other coin goes to withdraw with coin,
                        // amount, network, address and tag. Both calls also send the entered code.
                        if (getTextValue(bind.edtGoogleCode)
                                .isNullOrEmpty()
                        ) {
                            bind.otpInput.isSelected = true
                            showMessage("کد دوعاملی را وارد نمایید")
                        } else if (bind.edtGoogleCode.text.length < 6) {
                            bind.otpInput.isSelected = true
                            showMessage("کد اشتباه است")
                        } else {
                            show(bind.progressbar)
                            if (item?.coin == "TMN") {
                                val bankId = item!!.bankId
                                val amount = item!!.amount
                                viewModel.addTmnWithdraw(amount!!,
                                    bankId,
                                    getTextValue(bind.edtGoogleCode))
                            } else {
                                val coin = item!!.coin
                                val amount = item!!.amount
                                val network = item!!.network
                                val address = item!!.address
                                val tag = item!!.tag
                                val optCode = getTextValue(bind.edtGoogleCode)
                                viewModel.withdraw(coin,
                                    amount,
                                    network!!,
                                    address,
                                    tag,
                                    optCode)
                            }
                        }
                    }

                    "sms" -> {
                        // sms needs at least 8 characters, then calls confirmWithdraw with the
                        // item's secretKey and the code.
                        if (getTextValue(bind.edtGoogleCode)
                                .isNullOrEmpty()
                        ) {
                            bind.otpInput.isSelected = true
                            showMessage("کد تایید را وارد نمایید")
                        } else if (bind.edtGoogleCode.text.length < 8) {
                            bind.otpInput.isSelected = true
                            showMessage("کد اشتباه")
                        } else {
                            show(bind.progressbar)
                            viewModel.confirmWithdraw(item?.secretKey!!,
                                getTextValue(bind.edtGoogleCode))
                        }
                    }

                    "please_confirm" -> {
                        // please_confirm takes no code. It proceeds only while btnConfirm is
                        // selected and confirms with a null code.
                        if (bind.btnConfirm.isSelected) {
                            show(bind.progressbar)
                            viewModel.confirmWithdraw(item?.secretKey!!, null)
                        }
                    }
                }
            }

            R.id.btnPaste -> {
                // Replaces the field with the clipboard text, which then runs the auto-submit
                // watcher just like typed input.
                bind.edtGoogleCode.setText(getClipboardText(this))
            }

            R.id.btnNoOtp -> {
                // Opens an external help page about rejected two-factor codes.
                openUrl(
                    "https://help.exchange.example/knowledgebase/why-am-i-getting-2fa-incorrect-code/")
            }

            R.id.openOTP -> {
                val manager = requireContext().packageManager
                // Looks up the launcher intent of a fixed authenticator package. If that package
                // is not installed, the result is null and the click does nothing.
                val launchIntent = manager.getLaunchIntentForPackage("com.google.android.apps.authenticator2")
                if (launchIntent != null) {
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    requireContext().startActivity(launchIntent)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reads the arguments here, so item is set before the switch below and before
        // onViewCreated attaches the watcher.
        item = arguments?.getParcelable("item")
        binding = SubmitCodeBinding.inflate(inflater, container, false)
        // Keeps the keyboard hidden when the dialog window first appears.
        requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // If the CANCELABLE argument is missing, the dialog stays cancelable.
        isCancelable = arguments?.getBoolean("CANCELABLE") ?: true
        prepareFragment(this)
        val bind = binding!!
        when (item?.type) {

            "otp", "updateTMNOtp" -> {
                // Both types take a 6-character code, show the button that launches the
                // authenticator package, and keep btnNoOtp visible.
                bind.txtTitle.text = "شناسایی دوعاملی"
                bind.txtDescription.text = "کد شش رقمی تولید شده توسط برنامه دو عاملی"
                bind.edtGoogleCode.setMaxLength(6)
                show(bind.openOTP)
                show(bind.otpInput)
            }

            "getActiveCode" -> {
                // Same setup as otp, except that btnNoOtp is hidden.
                bind.txtTitle.text = "شناسایی دوعاملی"
                bind.txtDescription.text = "کد شش رقمی تولید شده توسط برنامه دو عاملی"
                bind.edtGoogleCode.setMaxLength(6)
                show(bind.openOTP)
                show(bind.otpInput)
                hide(bind.btnNoOtp)
            }

            "sms", "ActiveOTP" -> {
                bind.txtTitle.text = if (item?.type == "sms") "تایید برداشت" else "تایید فعال سازی"
                // The 8-character limit matches the minimum that onClick and the watcher check for
                // these two types.
                bind.edtGoogleCode.setMaxLength(8)
                bind.txtDescription.text = "کد تایید ارسال شده را وارد نمایید"
                makeGone(bind.openOTP)
                show(bind.otpInput)
                hide(bind.btnNoOtp)
                show(bind.smsCode)
                // Opens the SMS user consent screen once the code message arrives
                val receiver = object : BroadcastReceiver() {
                    // Handles the broadcast that is posted after startSmsUserConsent sees a
                    // matching SMS. On SUCCESS it launches the consent intent, and the user's
                    // answer comes back in onActivityResult. isAdded stops the launch once the
                    // fragment has left its activity.
                    override fun onReceive(context: Context, intent: Intent) {
                        if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                            val status = intent.extras?.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS) as Status
                            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                                val messageIntent =
                                    intent.extras!!.getParcelable<Intent>(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    if (isAdded) {
                                        startActivityForResult(messageIntent, requestCode)
                                    }
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                    }
                }
                try {
                    val intentFilter = IntentFilter(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
                    // Registers on the activity with SmsRetriever.SEND_PERMISSION, so only a
                    // sender that holds that permission can deliver the broadcast.
                    requireActivity().registerReceiver(receiver,
                        intentFilter,
                        com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION,
                        null,
                        Context.RECEIVER_VISIBLE_TO_INSTANT_APPS)
                    val client = SmsRetriever.getClient(requireContext())
                    // A null sender accepts a code message from any number; the consent screen
                    // appears only after such a message arrives.
                    client.startSmsUserConsent(null)
                } catch (e: Exception) {

                }
            }

            "please_confirm" -> {
                // Review mode hides the code input and starts with submit disabled until
                // btnConfirm is toggled on.
                hide(bind.btnNoOtp)
                makeGone(bind.openOTP)
                show(bind.confirm)
                bind.btnSubmit.isEnabled = false
                bind.txtTitle.text = "تایید برداشت"
                bind.txtDescription.text = "بررسی دوباره اطلاعات و تایید تراکنش"
                if (item?.coin == "TMN") {
                    // Masks the middle of the TMN destination: characters 8 to 21 become eight
                    // asterisks, so a 26-character value shows 8 kept characters, 8 stars and the
                    // last 4 characters.
                    bind.txtDestination.text =
                        item?.address?.replaceRange(8, 22, "********")
                    bind.txtAmount.text = "ارسال ${item?.amount} تومان به حساب:"
                } else {
                    // The coin symbol is upper-cased with the device's default locale.
                    bind.txtAmount.text = "ارسال ${item?.amount} ${item?.coin?.uppercase(Locale.getDefault())} به:"
                    // Keeps the first 3 and last 5 characters. A 42-character address has
                    // characters 3 to 36 replaced, giving 3 + 8 asterisks + 5 = 16 characters.
                    bind.txtDestination.text =
                        item?.address?.replaceRange(3, item?.address!!.length.minus(5), "********")
                }
                show(bind.confirmTransaction)
                hide(bind.otpInput)
            }
        }
        return bind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = binding!!
        bind.btnClose.setOnClickListener(this)
        bind.btnSubmit.setOnClickListener(this)
        bind.btnNoOtp.setOnClickListener(this)
        bind.btnPaste.setOnClickListener(this)
        bind.openOTP.setOnClickListener(this)
        bind.btnConfirm.setOnClickListener(this)
        // Focuses the code field, while the soft input mode set in onCreateView keeps the keyboard
        // hidden at first.
        bind.edtGoogleCode.requestFocus()
        // Submits automatically once the expected number of digits is entered
        bind.edtGoogleCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The thresholds match the minimums in onClick: 6 for otp, updateTMNOtp and
            // getActiveCode, and 8 for ActiveOTP and sms. Reaching the threshold hides the
            // keyboard and calls performClick on submit, which runs the same checks as a tap. A
            // shorter value clears the error highlight. please_confirm matches no branch here.
            override fun afterTextChanged(s: Editable?) {
                if (item?.type == "otp" || item?.type == "updateTMNOtp") {
                    if (s.toString().length >= 6) {
                        binding!!.edtGoogleCode.hideKeyboard()
                        binding!!.btnSubmit.performClick()
                    } else {
                        binding!!.otpInput.isSelected = false
                    }
                }
                if (item?.type == "getActiveCode") {
                    if (s.toString().length >= 6) {
                        binding!!.edtGoogleCode.hideKeyboard()
                        binding!!.btnSubmit.performClick()
                    } else {
                        binding!!.otpInput.isSelected = false
                    }
                }
                if (item?.type == "ActiveOTP") {
                    if (s.toString().length >= 8) {
                        binding!!.edtGoogleCode.hideKeyboard()
                        binding!!.btnSubmit.performClick()
                    } else {
                        binding!!.otpInput.isSelected = false
                    }
                }
                if (item?.type == "sms") {
                    if (s.toString().length >= 8) {
                        binding!!.edtGoogleCode.hideKeyboard()
                        binding!!.btnSubmit.performClick()
                    } else {
                        binding!!.otpInput.isSelected = false
                    }
                }
            }
        })


        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is added
        // again whenever the view is rebuilt.
        viewModel.verifyResult.observe(viewLifecycleOwner,
            SubmitCodeObserver(this@SubmitCodeFragment, initialValue))
        viewModel.cancelResult.observe(viewLifecycleOwner,
            ResultObserver(this@SubmitCodeFragment, 26))
        // withdrawResult and otpResult pass the same number, 24, to two different observer
        // classes.
        viewModel.withdrawResult.observe(viewLifecycleOwner,
            ObserverDispatcher2(this, 24))
        viewModel.otpResult.observe(viewLifecycleOwner,
            ResultObserver2(this, 24))
        // Uses the same observer class as verifyResult, with 1 in place of initialValue.
        viewModel.confirmResult.observe(viewLifecycleOwner,
            SubmitCodeObserver(this@SubmitCodeFragment, 1))

    }

    /**
     * Only calls the superclass; this fragment releases no state of its own here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
