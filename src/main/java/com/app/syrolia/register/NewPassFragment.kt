package com.app.syrolia.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.ErrorUtils
import app.kyc.dialog.ClickHandler
import app.syrolia.navigation.BaseNewPassFragment
import app.syrolia.navigation.NewPassFragmentArgs
import app.ui.ObserverDispatcher2
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentNewPassBinding

/** Sets a new password with the reset code, then goes back to login. */
class NewPassFragment : BaseNewPassFragment(R.layout.fragment_new_pass) {
    val viewModel by viewModels<NewPassViewModel>()
    private val args by navArgs<NewPassFragmentArgs>()

    var binding: FragmentNewPassBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewPassBinding.bind(view)

        binding!!.toolbar.setNavigationOnClickListener(ClickHandler(this, 12))
        binding!!.btnSubmit.setOnClickListener {
            val password = ErrorUtils.textOf(binding!!.edtPassword)
            val repeat = ErrorUtils.textOf(binding!!.edtRepeatPassword)
            when {
                password.isEmpty() -> ErrorUtils.showMessage(this, getString(R.string.enter_password))
                password != repeat -> ErrorUtils.showMessage(this, getString(R.string.passwords_differ))
                else -> {
                    ErrorUtils.getRegisterActivity(this).showProgress()
                    viewModel.submit(args.user, args.code, password)
                }
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 27))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
