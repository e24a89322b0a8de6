package com.app.syrolia.register

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import app.kyc.dialog.ClickHandler
import app.syrolia.navigation.BaseLoginFragment
import app.syrolia.navigation.ObserverDispatcher
import app.syrolia.navigation.googleSignIn
import app.ui.ObserverDispatcher2
import app.ui.ResultObserver2
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentLoginBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Login with email or mobile and password, or with a Google account; a 2FA code is asked when the server needs one. */
class LoginFragment : BaseLoginFragment(R.layout.fragment_login), View.OnClickListener {
    val viewModel by viewModels<RegisterViewModel>()

    var binding: FragmentLoginBinding? = null

    lateinit var googleSignInClient: GoogleSignInClient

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
        binding = FragmentLoginBinding.bind(view)

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), options)

        binding!!.toolbar.setNavigationOnClickListener(ClickHandler(this, 11))
        binding!!.btnLogin.setOnClickListener(this)
        binding!!.btnForget.setOnClickListener(this)
        binding!!.btnRegister.setOnClickListener(this)
        binding!!.btnGoogle.setOnClickListener(this)

        viewModel.loginLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
        viewModel.signupResponseLiveData.observe(viewLifecycleOwner, ResultObserver2(this, 27))
        viewModel.otpRequiredLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 26))
        // The 2FA sheet reports a finished login
        parentFragmentManager.setFragmentResultListener("otpSuccess", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("bundleKey")) ErrorUtils.getRegisterActivity(this).finishWithRestart()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                val username = ErrorUtils.textOf(binding!!.edtUsername)
                val password = ErrorUtils.textOf(binding!!.edtPassword)
                when {
                    username.isEmpty() -> ErrorUtils.showMessage(this, getString(R.string.enter_username))
                    password.isEmpty() -> ErrorUtils.showMessage(this, getString(R.string.enter_password))
                    else -> {
                        viewModel.isNewUser = username.contains('@')
                        ErrorUtils.hideKeyboard(binding!!.edtPassword)
                        ErrorUtils.getRegisterActivity(this).showProgress()
                        viewModel.login(username, password, viewModel.isNewUser, null, null)
                    }
                }
            }
            R.id.btnForget -> findNavController().navigate(R.id.action_login_to_forget)
            R.id.btnRegister -> findNavController().navigate(R.id.action_login_to_register)
            R.id.btnGoogle -> googleSignInLauncher.launch(googleSignInClient.signInIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultValue = 0
    }
}
