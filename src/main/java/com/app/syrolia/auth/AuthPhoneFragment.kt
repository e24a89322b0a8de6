package com.app.syrolia.auth

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import api.Resource
import app.auth.changemobile.BaseAuthPhoneFragment
import app.di.ErrorUtils
import app.kyc.dialog.ListenerClickHandler
import com.app.syrolia.R
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentAuthPhoneBinding

/** First KYC step: the mobile number, to which the code checked on the next screen is sent. */
class AuthPhoneFragment : BaseAuthPhoneFragment(R.layout.fragment_auth_phone) {
    val viewModel by navGraphViewModels<AuthViewModel>(R.id.authNavigation) { defaultViewModelProviderFactory }
    var binding: FragmentAuthPhoneBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAuthPhoneBinding.bind(view).also { this.binding = it }
        binding.toolbar.setNavigationOnClickListener(ListenerClickHandler(this, 6))
        binding.btnSendCode.setOnClickListener {
            val mobile = ErrorUtils.textOf(binding.edtMobile)
            if (!mobile.matches(Regex("09\\d{9}"))) {
                ErrorUtils.showMessage(this, getString(R.string.invalid_mobile))
                return@setOnClickListener
            }
            ErrorUtils.show(binding.progressBar)
            binding.btnSendCode.isEnabled = false
            viewModel.authenticate(mobile)
        }
        viewModel.authenticateResult.observe(viewLifecycleOwner) { result: Resource<Response>? ->
            // handled once: coming back to this screen does not send the user on again
            if (result == null) return@observe
            viewModel.authenticateResult.value = null
            ErrorUtils.hide(binding.progressBar)
            binding.btnSendCode.isEnabled = true
            if (findNavController().currentDestination?.id != R.id.authPhoneFragment) return@observe
            when (result.status) {
                Status.SUCCESS -> {
                    viewModel.startCountdown()
                    findNavController().navigate(R.id.action_authPhone_to_authCode, bundleOf("phone" to viewModel.lastMobile))
                }
                Status.ERROR -> ErrorUtils.showMessage(this, result.message)
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
