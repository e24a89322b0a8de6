/*
 * A bottom sheet that changes the user's mobile number through an SMS verification code, with a
 * view model scoped to the fragment itself. onCreateView builds the binding by hand, and every
 * later step reads it, so it must run first. When verificationResult reports success, the number
 * field gives way to a six-digit PIN field, and the SMS User Consent flow starts. Its broadcast
 * launches a consent screen, and the digits from the returned message fill the PIN field. Reaching
 * six digits triggers submit automatically, and tapping the timer can resend the code depending on
 * countdownSeconds.
 */
package app.auth.changemobile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import api.Resource
import com.app.syrolia.api.Response
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.lottie.LottieAnimationView
import com.app.syrolia.R
import com.app.syrolia.alarm.Text
import com.app.syrolia.auth.ChangeMobileViewModel
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.di.ErrorUtils
import app.kyc.dialog.ListenerClickHandler
import app.ui.ClickDispatcher4
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver
import app.ui.binding.FragmentChangeMobileBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class ChangeMobileFragment : HiltBottomSheetBase(), View.OnClickListener {

    /**
     * The owner is this fragment, so the view model lives in this fragment's own store. Extras and
     * factory come from the fragment, falling back to CreationExtras.Empty and the default factory
     * only if the cast fails.
     */
    private val viewModelOwner = lazy { this }
    private val viewModelDelegate = createViewModelLazy(
        viewModelClass = ChangeMobileViewModel::class,
        storeProducer = { viewModelOwner.value.viewModelStore },
        extrasProducer = {
            viewModelOwner.value.let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            viewModelOwner.value.let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: defaultViewModelProviderFactory
        })

    val viewModel: ChangeMobileViewModel by viewModelDelegate

    /**
     * Ties the startActivityForResult call in the receiver to the matching branch in
     * onActivityResult.
     */
    private val SMS_CONSENT_REQUEST_CODE = 2

    lateinit var binding: FragmentChangeMobileBinding


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code, or a cancelled or empty result, leaves the PIN field
            // untouched.
            SMS_CONSENT_REQUEST_CODE ->                 // Keep only the digits of the received SMS
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    var valueText: String? = null
                    if (message != null) {
                        // Deletes every non-digit, so "Code: 482913." becomes "482913". If the
                        // message extra is absent, valueText stays null and the field is set to
                        // null.
                        val pattern: Pattern = Pattern.compile("[^0-9]")
                        val matcher: Matcher = pattern.matcher(message)
                        valueText = matcher.replaceAll("")
                    }


                    binding!!.edtVerificationCode.setText(valueText)
                }
        }
    }

    /**
     * Listens for the SMS Retriever broadcast that the registration in the verificationResult
     * observer enables. Only a SUCCESS status leads anywhere.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // The broadcast can arrive after the fragment is detached, and
                            // starting an activity from a detached fragment would fail.
                            if (isAdded()) {
                                // The consent screen's answer comes back through onActivityResult
                                // with request code 2.
                                startActivityForResult(consentIntent, SMS_CONSENT_REQUEST_CODE)
                            }
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Clicks on views other than btnClose and txtTimer are ignored.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.btnClose)
            dismiss()
        else if (view?.id == R.id.txtTimer) {
            Log.d("TAVIN", "CLICKKKKKKKKKK")
            Log.d("TAVIN", viewModel.countdownSeconds.value.toString())
            // A resend only happens when the countdown value is at least 120.
            if (viewModel.countdownSeconds.value!!.toInt() >= 120) {
                Log.d("TAVIN", "SEDDDDD")
                // The resend goes to the number stored in the view model, not the text currently
                // in the input.
                viewModel.sendChangeMobileVerificationCode(viewModel.mobileNumber!!)
            // This sits inside the 120-or-more branch despite its indentation. After a resend, the
            // timer stops receiving taps while clickable stays false.
            binding!!.txtTimer.isClickable = false
        }
    }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it, so the bottom sheet framework can place the
        // returned root.
        val view = inflater.inflate(R.layout.fragment_change_mobile, container, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The animation and the title must exist, but the binding does not keep them.
        requireChild<LottieAnimationView>(R.id.animation_view)
        val btnCancel: Button = requireChild(R.id.btnCancel)
        val btnClose: ImageView = requireChild(R.id.btnClose)
        val btnSubmit: MaterialButton = requireChild(R.id.btnSubmit)
        val btnSubmitProgress: CircularProgressIndicator =
            requireChild(R.id.btnSubmitProgress)
        val edtMobile: TextInputLayout = requireChild(R.id.edtMobile)
        val edtMobileInput: TextInputEditText = requireChild(R.id.edtMobileInput)
        val edtVerificationCode: PinView = requireChild(R.id.edtVerificationCode)
        val txtContent: TextView = requireChild(R.id.txtContent)
        val txtMessage: TextView = requireChild(R.id.txtMessage)
        val txtTimer: TextView = requireChild(R.id.txtTimer)
        requireChild<TextView>(R.id.txtTitle)
        // The constructor arguments are positional, so their order has to follow the binding's
        // parameter order.
        binding =
            FragmentChangeMobileBinding(
                view as ConstraintLayout,
                btnCancel,
                btnClose,
                btnSubmit,
                btnSubmitProgress,
                edtMobile,
                edtMobileInput,
                edtVerificationCode,
                txtContent,
                txtMessage,
                txtTimer
            )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are optional and read from arguments, yet nothing below uses them.
        val title: Text? = arguments?.getParcelable<Text>("TITLE")
        val text: Text? = arguments?.getParcelable<Text>("TEXT")
        binding!!.btnClose.setOnClickListener(this)
        binding!!.txtTimer.setOnClickListener(this)

        binding!!.edtVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing the sixth digit enables submit and clicks it at once. With five digits or an
            // emptied field, submit is disabled.
            override fun afterTextChanged(s: Editable?) {
                binding!!.btnSubmit.isEnabled = s != null && s.length == 6
                if (s != null && s.length == 6)
                    binding!!.btnSubmit.performClick()
            }
        })


        // The labels are set in code. showSubmitButton writes the same submit label back after
        // loading.
        binding!!.btnCancel.text = "لغو"

        binding!!.btnSubmit.text = "تایید"
        binding!!.btnClose.visibility = View.VISIBLE

        // Submit and cancel clicks go to shared dispatcher objects, identified by the integer
        // passed with this fragment.
        binding!!.btnSubmit.setOnClickListener(ClickDispatcher4(this, 8))
        binding!!.btnCancel.setOnClickListener(ListenerClickHandler(this, 7))

        // Every result first restores the submit label, hides the progress indicator and
        // re-enables the PIN field. Only then does the status decide what else changes.
        viewModel.verificationResult.observe(viewLifecycleOwner) { result: Resource<Response> ->
            showSubmitButton(binding.btnSubmitProgress, binding.btnSubmit)
            binding.edtVerificationCode.isEnabled = true
            when (result.status) {
                com.app.syrolia.api.Status.SUCCESS -> {
                    // On success the screen swaps from number entry to code entry and names the
                    // number that received the SMS.
                    binding.edtMobile.visibility = View.GONE
                    binding.edtVerificationCode.visibility = View.VISIBLE
                    binding.txtMessage.text = "کد تایید به ${viewModel.mobileNumber} پیامک شد"
                    try {
                        // SEND_PERMISSION limits senders to holders of the Play Services
                        // permission. The receiver is exported so that process can reach it.
                        ContextCompat.registerReceiver(requireActivity(), smsVerificationReceiver,
                            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
                        // A null sender lets the consent prompt accept a message from any sender.
                        // Failures from either call are swallowed, leaving manual entry.
                        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
                    } catch (e: Exception) {
                    }
                }
                // Errors are shown through ErrorUtils with the message carried by the Resource.
                com.app.syrolia.api.Status.ERROR -> ErrorUtils.showMessage(this, result.message)
                else -> Unit
            }
        }
        // The outcome of the actual number change and the countdown ticks go to shared dispatcher
        // objects rather than lambdas here.
        viewModel.mobileChangeResult.observe(
            viewLifecycleOwner,
            ResultObserver(this, 5)
        )

        viewModel.countdownSeconds.observe(viewLifecycleOwner, ObserverDispatcher2(this, 3))
    }


    /**
     * Reverses showSubmitProgress by hiding the indicator and restoring the submit label.
     * btnSubmit must be a Button, and btnProgress must not be null.
     */
    fun showSubmitButton(btnProgress: View?, btnSubmit: View?) {
        ErrorUtils.hide(btnProgress!!)

        (btnSubmit as Button).text = "تایید"
    }

    /**
     * Blanks the button text so the progress indicator shown over it is not covered by the label.
     */
    fun showSubmitProgress(btnProgress: View?, btnSubmit: View?) {
        ErrorUtils.show(btnProgress!!)
        (btnSubmit as Button).text = ""
    }

    // The names the merged click group app.ui.ClickDispatcher4 gives these members
    fun showLoading(btnProgress: View?, btnSubmit: View?) = showSubmitProgress(btnProgress, btnSubmit)
    /**
     * Each alias forwards its arguments unchanged, so showLoading and hideLoading act exactly like
     * the two methods above.
     */
    fun hideLoading(btnProgress: View?, btnSubmit: View?) = showSubmitButton(btnProgress, btnSubmit)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window exists only once the dialog is created; without one, no animation style is
        // applied.
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation
    }

    /**
     * Overrides without extra work, so the receiver registered on the activity is not touched
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
