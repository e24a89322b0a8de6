package com.app.syrolia.register

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.Resource
import app.di.ErrorUtils
import app.syrolia.navigation.ActionLoginToSubmitOtp1
import app.syrolia.navigation.BaseLoginFragment
import app.syrolia.navigation.googleSignIn
import com.app.syrolia.R
import com.app.syrolia.api.Status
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

    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    private lateinit var googleSignInClient: GoogleSignInClient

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
        _binding = FragmentLoginBinding.bind(view)

        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), options)

        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.btnLogin.setOnClickListener(this)
        binding.btnForget.setOnClickListener(this)
        binding.btnRegister.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)

        viewModel.loginLiveData.observe(viewLifecycleOwner) { onLoginResult(it) }
        viewModel.signupResponseLiveData.observe(viewLifecycleOwner) { onLoginResult(it) }
        viewModel.otpRequiredLiveData.observe(viewLifecycleOwner) { required ->
            if (required == true) {
                ErrorUtils.getRegisterActivity(this).hideProgress()
                val username = ErrorUtils.textOf(binding.edtUsername)
                val password = ErrorUtils.textOf(binding.edtPassword)
                findNavController().navigate(
                    ActionLoginToSubmitOtp1(username, password, UsernameRules.byEmail(username), viewModel.ref)
                )
                viewModel.otpRequiredLiveData.value = false
            }
        }
        // The 2FA sheet reports a finished login
        parentFragmentManager.setFragmentResultListener("otpSuccess", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("bundleKey")) ErrorUtils.getRegisterActivity(this).finishWithRestart()
        }
    }

    private fun onLoginResult(resource: Resource<RegisterResponse>?) {
        if (resource == null) return
        ErrorUtils.getRegisterActivity(this).hideProgress()
        when (resource.status) {
            Status.SUCCESS -> {
                viewModel.updateDisplayNewUserGuid(true)
                ErrorUtils.getRegisterActivity(this).finishWithRestart()
            }
            Status.ERROR -> ErrorUtils.showMessage(this, resource.message)
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                val username = ErrorUtils.textOf(binding.edtUsername)
                val password = ErrorUtils.textOf(binding.edtPassword)
                val error = UsernameRules.check(username)
                    ?: if (password.isEmpty()) getString(R.string.enter_password) else null
                if (error != null) {
                    ErrorUtils.showMessage(this, error)
                    return
                }
                ErrorUtils.hideKeyboard(binding.edtPassword)
                ErrorUtils.getRegisterActivity(this).showProgress()
                viewModel.login(username, password, UsernameRules.byEmail(username), null, null)
            }
            R.id.btnForget -> findNavController().navigate(R.id.action_login_to_forget)
            R.id.btnRegister -> findNavController().navigate(R.id.action_login_to_register)
            R.id.btnGoogle -> googleSignInLauncher.launch(googleSignInClient.signInIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
