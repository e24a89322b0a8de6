package com.app.syrolia.register

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import app.kyc.dialog.ClickHandler
import app.syrolia.navigation.BaseRegisterFragment
import app.syrolia.navigation.ObserverDispatcher
import app.syrolia.navigation.RegisterTermsSpan
import app.syrolia.navigation.googleSignIn
import app.syrolia.navigation.register
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver2
import app.ui.binding.SignInFormBinding
import com.app.syrolia.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sign-up with email or mobile, password and an optional referral code (a code is then sent to confirm it), or with a Google account. */
class RegisterFragment : BaseRegisterFragment(R.layout.fragment_register), View.OnClickListener {
    val viewModel by viewModels<RegisterViewModel>()

    // fragment_register's binding; its fields keep the decompiled names: layoutAddress = edtUsername,
    // divider2 = edtPassword, ivwNameToken = edtRef, btnWalletConnect = chkTerms, txtLock = txtTerms,
    // btnConfirm = btnRegister, txtConfirm = btnLogin, btnImport = btnGoogle
    @JvmField
    var binding: SignInFormBinding? = null

    lateinit var mGoogleSignInClient: GoogleSignInClient

    private val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            val idToken = account.idToken ?: return@registerForActivityResult
            ErrorUtils.getRegisterActivity(this).showProgress()
            lifecycleScope.launch(Dispatchers.IO) { googleSignIn(viewModel, idToken) }
        } catch (e: ApiException) {
            ErrorUtils.showMessage(this, getString(R.string.google_sign_in_failed))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SignInFormBinding(
            null, null, null, view.findViewById<SignInButton>(R.id.btnGoogle),
            view.findViewById<TextView>(R.id.btnLogin), view.findViewById<Button>(R.id.btnRegister), null, null, null,
            view.findViewById<CheckBox>(R.id.chkTerms), null, view.findViewById<EditText>(R.id.edtPassword),
            view.findViewById<EditText>(R.id.edtRef), view.findViewById<EditText>(R.id.edtUsername), null, null, null,
            null, null, null, view.findViewById<Toolbar>(R.id.toolbar), view.findViewById<TextView>(R.id.txtTerms),
            null, null, null
        )

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), options)

        // "قوانین" opens the terms page
        val terms = getString(R.string.register_terms)
        val link = getString(R.string.register_terms_link)
        val start = terms.indexOf(link)
        val text = SpannableString(terms)
        if (start >= 0) text.setSpan(RegisterTermsSpan(this), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.txtLock.text = text
        binding!!.txtLock.movementMethod = LinkMovementMethod.getInstance()

        binding!!.toolbar.setNavigationOnClickListener(ClickHandler(this, 13))
        binding!!.btnConfirm.setOnClickListener(this)
        binding!!.txtConfirm.setOnClickListener(this)
        binding!!.btnImport.setOnClickListener(this)

        viewModel.userLiveData.observe(viewLifecycleOwner, ResultObserver2(this, 28))
        viewModel.otpRequiredLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        viewModel.signupResponseLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 28))
        // The 2FA sheet reports a finished sign-in
        parentFragmentManager.setFragmentResultListener("otpSuccess", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("bundleKey")) ErrorUtils.getRegisterActivity(this).finishWithRestart()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRegister -> {
                val username = ErrorUtils.textOf(binding!!.layoutAddress as EditText)
                val password = ErrorUtils.textOf(binding!!.divider2 as EditText)
                val ref = ErrorUtils.textOf(binding!!.ivwNameToken as EditText)
                when {
                    username.isEmpty() -> ErrorUtils.showMessage(this, getString(R.string.enter_username))
                    password.isEmpty() -> ErrorUtils.showMessage(this, getString(R.string.enter_password))
                    else -> {
                        viewModel.isNewUser = username.contains('@')
                        ErrorUtils.getRegisterActivity(this).showProgress()
                        val accepted = (binding!!.btnWalletConnect as CheckBox).isChecked
                        lifecycleScope.launch(Dispatchers.IO) {
                            register(accepted, viewModel, username, password, ref)
                        }
                    }
                }
            }
            R.id.btnLogin -> findNavController().navigate(R.id.action_register_to_login)
            R.id.btnGoogle -> googleSignInLauncher.launch(mGoogleSignInClient.signInIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultValue = 0
        const val companionField = 0
    }
}
