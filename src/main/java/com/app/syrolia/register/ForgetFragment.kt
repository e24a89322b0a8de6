package com.app.syrolia.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.ErrorUtils
import app.kyc.dialog.ListenerClickHandler
import app.syrolia.navigation.BaseForgetFragment
import app.syrolia.navigation.ObserverDispatcher
import app.syrolia.navigation.registerForget
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentForgetBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Asks for a password-reset code by email or mobile. */
class ForgetFragment : BaseForgetFragment(R.layout.fragment_forget) {
    val viewModel by viewModels<RegisterViewModel>()

    var binding: FragmentForgetBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentForgetBinding.bind(view)

        binding!!.toolbar.setNavigationOnClickListener(ListenerClickHandler(this, 17))
        binding!!.btnSubmit.setOnClickListener {
            val username = ErrorUtils.textOf(binding!!.edtUsername)
            if (username.isEmpty()) {
                ErrorUtils.showMessage(this, getString(R.string.enter_username))
                return@setOnClickListener
            }
            viewModel.isOtpFlow = username.contains('@')
            ErrorUtils.getRegisterActivity(this).showProgress()
            lifecycleScope.launch(Dispatchers.IO) { registerForget(viewModel, username) }
        }

        viewModel.signupLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
