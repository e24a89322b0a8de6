/*
 * Dialog screen that collects a one-time code and submits it to RegisterViewModel.login together
 * with the email, password, byEmail flag and idToken received as navigation arguments.
 * onCreateView builds the binding after checking each required child view, and onViewCreated wires
 * the clicks, the six-character auto-submit and the login observer. onDestroyView clears the
 * binding, so every binding!! access assumes a live view between those two calls. While login runs
 * a progress frame is shown. Success posts an "otpSuccess" result to the parent fragment manager
 * and closes the screen, while an error hides the frame and shows a message.
 */
package com.app.syrolia.otp

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.ErrorUtils
import app.otp.HiltSubmitOtpBottomSheet
import app.otp.SubmitOtpFragmentArgs
import app.ui.ResourceObserver as ResultObserver
import app.ui.binding.CurrentStakedHistoryBinding
import com.app.syrolia.R
import com.app.syrolia.register.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings as ViewFinder

@AndroidEntryPoint
class SubmitOtpFragment : HiltSubmitOtpBottomSheet(), View.OnClickListener {
    /**
     * Navigation arguments for this destination; they are read only on submit, where email,
     * password, byEmail and idToken are forwarded to login.
     */
    private val otpDataViewModel: SubmitOtpFragmentArgs by navArgs()
    /**
     * Holds views only between onCreateView and onDestroyView; any binding!! access outside that
     * window throws.
     */
    private var binding: CurrentStakedHistoryBinding? = null
    /**
     * Scoped to this fragment through viewModels(), so its loginLiveData is the one observed in
     * onViewCreated.
     */
    private val registerViewModel: RegisterViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_submit_otp, container, false)
        // Each required child view is looked up in turn; the first missing one is reported below
        var missingId = R.id.bottomContainer
        val bottomContainer = ViewFinder.findChildViewById(view, R.id.bottomContainer) as LinearLayout?
        if (bottomContainer != null) {
            missingId = R.id.btnClose
            val btnClose = ViewFinder.findChildViewById(view, R.id.btnClose) as ImageView?
            if (btnClose != null) {
                missingId = R.id.btnNoOtp
                val btnNoOtp = ViewFinder.findChildViewById(view, R.id.btnNoOtp) as TextView?
                if (btnNoOtp != null) {
                    missingId = R.id.btnPaste
                    val btnPaste = ViewFinder.findChildViewById(view, R.id.btnPaste) as TextView?
                    if (btnPaste != null) {
                        missingId = R.id.btnSubmit
                        val btnSubmit = ViewFinder.findChildViewById(view, R.id.btnSubmit) as Button?
                        if (btnSubmit != null) {
                            missingId = R.id.constraintLayout2
                            // constraintLayout2 and textView15 are only checked for presence; the
                            // binding does not receive them.
                            if ((ViewFinder.findChildViewById(view, R.id.constraintLayout2) as ConstraintLayout?) != null) {
                                missingId = R.id.constraintLayout3
                                val constraintLayout3 = ViewFinder.findChildViewById(view, R.id.constraintLayout3) as ConstraintLayout?
                                if (constraintLayout3 != null) {
                                    missingId = R.id.container
                                    val scrollContainer = ViewFinder.findChildViewById(view, R.id.container) as NestedScrollView?
                                    if (scrollContainer != null) {
                                        missingId = R.id.edtGoogleCode
                                        val edtGoogleCode = ViewFinder.findChildViewById(view, R.id.edtGoogleCode) as EditText?
                                        if (edtGoogleCode != null) {
                                            missingId = R.id.openOTP
                                            val openOTP = ViewFinder.findChildViewById(view, R.id.openOTP) as ImageView?
                                            if (openOTP != null) {
                                                missingId = R.id.progressbar
                                                val progressbar = ViewFinder.findChildViewById(view, R.id.progressbar) as FrameLayout?
                                                if (progressbar != null) {
                                                    missingId = R.id.textView15
                                                    if ((ViewFinder.findChildViewById(view, R.id.textView15) as TextView?) != null) {
                                                        missingId = R.id.textView16
                                                        val textView16 = ViewFinder.findChildViewById(view, R.id.textView16) as TextView?
                                                        if (textView16 != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top view must be one; the twelve views go
                                                            // to the binding constructor in this order.
                                                            binding = CurrentStakedHistoryBinding(view as ConstraintLayout, bottomContainer, btnClose, btnNoOtp,
                                                                btnPaste, btnSubmit, constraintLayout3, scrollContainer, edtGoogleCode, openOTP, progressbar,
                                                                textView16)


                                                            // requireDialog throws if the fragment has no
                                                            // dialog, and the hidden soft-input state keeps the
                                                            // keyboard closed when the screen opens.
                                                            val windowCode = requireDialog().window
                                                            if(windowCode != null) {
                                                                windowCode.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                                                            }

                                                            // Back presses and outside touches no longer dismiss
                                                            // the dialog, so it closes only through navigateUp,
                                                            // either from the close button or after a successful
                                                            // login.
                                                            isCancelable = false


                                                            ErrorUtils.setupKeyboardHandling(this)


                                                            return binding!!.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btnPaste is absent, missingId
        // still holds R.id.btnPaste and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All five views share this listener, and onClick tells them apart by view id, so a view
        // whose id it does not list does nothing when clicked.
        binding!!.arrow.setOnClickListener(this)
        (binding!!.apyText as Button).setOnClickListener(this)
        binding!!.amount.setOnClickListener(this)
        binding!!.apy.setOnClickListener(this)
        binding!!.coinImage.setOnClickListener(this)
        (binding!!.statusText as EditText).requestFocus()

        (binding!!.statusText as EditText).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                // This runs after every edit, so typing the sixth character or pasting "123456"
                // hides the keyboard and clicks apyText, which routes through onClick. Any later
                // edit that still leaves six or more characters clicks again.
                if(s.toString().length >= 6) {
                    ErrorUtils.hideKeyboard(binding!!.statusText as EditText)
                    (binding!!.apyText as Button).performClick()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Observed with viewLifecycleOwner so the callbacks stop once the view is destroyed and
        // binding is null. Both the loading callback and the submit click show the typeText frame.
        registerViewModel.loginLiveData.observe(viewLifecycleOwner, ResultObserver(onLoading = {
            ErrorUtils.show(binding!!.typeText as FrameLayout)
        }, onSuccess = {

            getParentFragmentManager().setFragmentResult("otpSuccess",  bundleOf("bundleKey" to true))
            findNavController().navigateUp()
        },onError = {
            ErrorUtils.hide(binding!!.typeText as FrameLayout)
            ErrorUtils.showMessage(this@SubmitOtpFragment, it)
        }))


    }

    override fun onClick(view: View?) {
        // A null view gives a null id and matches no branch.
        when(view?.id) {
            R.id.btnClose -> {
                findNavController().navigateUp()


            }
            R.id.btnSubmit -> {
                // Shown before login starts so the frame appears at once, ahead of any loading
                // update.
                ErrorUtils.show(binding!!.typeText as FrameLayout)

                // The entered code is read through ErrorUtils.getInputText and sent with the
                // navigation arguments.
                registerViewModel.login(otpDataViewModel.email, otpDataViewModel.password, otpDataViewModel.byEmail, otpDataViewModel.idToken, ErrorUtils.getInputText(binding!!.statusText as EditText))
            }
            R.id.btnPaste -> {
                (binding!!.statusText as EditText).setText(ErrorUtils.getClipboardText(this))
            }
            R.id.btnNoOtp -> {
                ErrorUtils.openUrl(this, "https://help.exchange.example/knowledgebase/why-am-i-getting-2fa-incorrect-code/")
            }
            R.id.openOTP -> {
                val context = requireContext()
                val pm = context.packageManager
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launcher activity, and in that case the click does nothing.
                val app = pm.getLaunchIntentForPackage("com.google.android.apps.authenticator2")
                if(app != null) {
                    app.addCategory(Intent.CATEGORY_LAUNCHER)
                    context.startActivity(app)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireView().parent as View).setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // Each step of this chain may be null, and then no animation style is set.
        dialog?.window?.attributes?.windowAnimations = R.style.MyBottomSheetAnimation

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
