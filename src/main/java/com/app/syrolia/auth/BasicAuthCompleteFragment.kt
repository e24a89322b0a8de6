package com.app.syrolia.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.auth.changemobile.HiltBasicAuthCompleteFragmentBase
import authflow.networksLoader
import app.ui.binding.SignInFormBinding
import com.app.syrolia.R
import com.app.syrolia.deposite.Networks
import app.di.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kyc.dialog.ClickHandler

class BasicAuthCompleteFragment : HiltBasicAuthCompleteFragmentBase(R.layout.fragment_basic_auth_complete),
    View.OnClickListener {
    var binding: SignInFormBinding? = null

    private val viewModel: AuthViewModel by navGraphViewModels(R.id.authNavigation) { defaultViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SignInFormBinding.bind(view).also {
            binding = it
            it.toolbar.setNavigationOnClickListener(ClickHandler(this, 6))
            it.submitButton.setOnClickListener(this)
            it.input3.setOnClickListener(this)
            it.layout4.setOnClickListener(this)
            it.logoImage.setOnClickListener(this)
            it.layout1.setOnClickListener(this)
            it.layout2.setOnClickListener(this)
            it.chipGroup.setOnClickListener(this)
            it.chip2.setOnClickListener(this)
        }

        lifecycleScope.launch {
            viewModel.networksFlow.collect {
                with((it.e as Networks)) {
                    var networkId: Any = NO_ID
                    for (net in networks.entries) {
                        if (net.value.type == "shaparak") {
                            networkId = net.key
                            val network = net.value
                            ErrorUtils.safeNavigate(
                                findNavController(),
                                R.id.basicAuthCompleteFragment,
                                BasicAuthCompleteFragmentDirections.actionBasicAuthCompleteToDepositTmnFragment(
                                    network
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.continueKYC -> {
                ErrorUtils.safeNavigate(
                    findNavController(),
                    R.id.basicAuthCompleteFragment,
                    BasicAuthCompleteFragmentDirections.actionBasicAuthCompleteFragmentToAuthImageFragment()
                )
            }
            R.id.startDepositTMN -> {
                viewModel.viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
                    networksLoader(viewModel)
                }
            }
            R.id.btnOk -> {
                findNavController().navigateUp()
            }
            R.id.btnInstagram -> ErrorUtils.openUrl(this, "https://www.instagram.com/example_exchange")
            R.id.btnLinkdin -> ErrorUtils.openUrl(this, "https://www.linkedin.com/in/example_exchange")
            R.id.btnTwitter -> ErrorUtils.openUrl(this, "https://twitter.com/example_exchange")
            R.id.btnFacebook -> ErrorUtils.openUrl(this, "https://www.facebook.com/example_exchange")
            R.id.btnTelegram -> ErrorUtils.openUrl(this, "https://t.me/example_exchange")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val NO_ID = 0
    }
}
