package com.app.syrolia.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.ErrorUtils
import app.syrolia.navigation.ActionNewPassToLogin
import app.syrolia.navigation.BaseNewPassFragment
import app.syrolia.navigation.NewPassFragmentArgs
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentNewPassBinding

/** Sets a new password with the reset code, then goes back to login. */
class NewPassFragment : BaseNewPassFragment(R.layout.fragment_new_pass) {
    val viewModel by viewModels<NewPassViewModel>()
    private val args by navArgs<NewPassFragmentArgs>()

    private var _binding: FragmentNewPassBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNewPassBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.btnSubmit.setOnClickListener {
            val password = ErrorUtils.textOf(binding.edtPassword)
            val repeat = ErrorUtils.textOf(binding.edtRepeatPassword)
            when {
                password.isEmpty() -> ErrorUtils.showMessage(this, getString(R.string.enter_password))
                password != repeat -> ErrorUtils.showMessage(this, getString(R.string.passwords_differ))
                else -> {
                    ErrorUtils.getRegisterActivity(this).showProgress()
                    viewModel.submit(args.user, args.code, password)
                }
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            ErrorUtils.getRegisterActivity(this).hideProgress()
            when (resource.status) {
                Status.SUCCESS -> {
                    ErrorUtils.showMessage(this, resource.data)
                    findNavController().navigate(ActionNewPassToLogin())
                    viewModel.resultLiveData.value = null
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
