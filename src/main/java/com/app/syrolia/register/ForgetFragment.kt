package com.app.syrolia.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import app.syrolia.navigation.ActionForgetToCode
import app.syrolia.navigation.BaseForgetFragment
import app.syrolia.navigation.registerForget
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentForgetBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Asks for a password-reset code by email or mobile. */
class ForgetFragment : BaseForgetFragment(R.layout.fragment_forget) {
    val viewModel by viewModels<RegisterViewModel>()

    private var _binding: FragmentForgetBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentForgetBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.btnSubmit.setOnClickListener {
            val username = ErrorUtils.textOf(binding.edtUsername)
            val error = UsernameRules.check(username)
            if (error != null) {
                ErrorUtils.showMessage(this, error)
                return@setOnClickListener
            }
            viewModel.isOtpFlow = UsernameRules.byEmail(username)
            ErrorUtils.getRegisterActivity(this).showProgress()
            lifecycleScope.launch(Dispatchers.IO) { registerForget(viewModel, username) }
        }

        viewModel.signupLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            ErrorUtils.getRegisterActivity(this).hideProgress()
            when (resource.status) {
                Status.SUCCESS -> {
                    ErrorUtils.showMessage(this, resource.data?.second)
                    // The result stays in the LiveData: only go on from this screen
                    if (findNavController().currentDestination?.id == R.id.forgetFragment) resource.data?.first?.let { findNavController().navigate(ActionForgetToCode(it)) }
                }
                Status.ERROR -> ErrorUtils.showMessage(this, resource.message)
                else -> {}
            }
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
