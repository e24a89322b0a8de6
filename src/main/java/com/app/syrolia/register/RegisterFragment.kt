package com.app.syrolia.register

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import app.syrolia.navigation.ActionRegisterToCode
import app.syrolia.navigation.BaseRegisterFragment
import app.syrolia.navigation.RegisterTermsSpan
import app.syrolia.navigation.register
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentRegisterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sign-up with email or mobile, password and an optional referral code; a code is then sent to confirm it. */
class RegisterFragment : BaseRegisterFragment(R.layout.fragment_register), View.OnClickListener {
    val viewModel by viewModels<RegisterViewModel>()

    private var _binding: FragmentRegisterBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRegisterBinding.bind(view)

        // "قوانین" opens the terms page
        val terms = getString(R.string.register_terms)
        val link = getString(R.string.register_terms_link)
        val start = terms.indexOf(link)
        val text = SpannableString(terms)
        if (start >= 0) text.setSpan(RegisterTermsSpan(this), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtTerms.text = text
        binding.txtTerms.movementMethod = LinkMovementMethod.getInstance()

        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.btnRegister.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)

        viewModel.userLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            ErrorUtils.getRegisterActivity(this).hideProgress()
            when (resource.status) {
                Status.SUCCESS -> {
                    ErrorUtils.showMessage(this, resource.data?.second)
                    // The result stays in the LiveData: only go on from this screen
                    if (findNavController().currentDestination?.id == R.id.registerFragment) resource.data?.first?.let { findNavController().navigate(ActionRegisterToCode(it)) }
                }
                Status.ERROR -> ErrorUtils.showMessage(this, resource.message)
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRegister -> {
                val username = ErrorUtils.textOf(binding.edtUsername)
                val password = ErrorUtils.textOf(binding.edtPassword)
                val ref = ErrorUtils.textOf(binding.edtRef)
                val error = UsernameRules.check(username)
                    ?: if (password.isEmpty()) getString(R.string.enter_password) else null
                if (error != null) {
                    ErrorUtils.showMessage(this, error)
                    return
                }
                viewModel.isNewUser = UsernameRules.byEmail(username)
                ErrorUtils.getRegisterActivity(this).showProgress()
                lifecycleScope.launch(Dispatchers.IO) {
                    register(binding.chkTerms.isChecked, viewModel, username, password, ref)
                }
            }
            R.id.btnLogin -> findNavController().navigate(R.id.action_register_to_login)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val companionField = 0
    }
}
