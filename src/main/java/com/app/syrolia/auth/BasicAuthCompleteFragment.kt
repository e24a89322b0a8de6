/*
 * Shows the screen reached after basic authentication is done. From it the user can go on to KYC,
 * start a deposit, go back, or open external social pages. Every button except the toolbar goes
 * through one onClick that branches on the view id. Starting a deposit loads networks inside the
 * view model, and networksFlow, collected from view creation, then navigates to the deposit
 * fragment with the network whose type is "shaparak". The view model is shared across the
 * authNavigation graph.
 */
package com.app.syrolia.auth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navGraphViewModels
import app.auth.changemobile.ActionBasicAuthCompleteToDepositTmnFragment
import app.auth.changemobile.HiltBasicAuthCompleteFragmentBase
import app.auth.changemobile.NetworksLoader
import com.app.syrolia.databinding.FragmentBasicAuthCompleteBinding
import com.app.syrolia.R
import com.app.syrolia.deposite.Networks
import app.di.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.kyc.dialog.ClickHandler

class BasicAuthCompleteFragment : HiltBasicAuthCompleteFragmentBase(R.layout.fragment_basic_auth_complete),
    View.OnClickListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: FragmentBasicAuthCompleteBinding? = null

    /**
     * Scoped to the authNavigation graph, so fragments in that graph that request it this way
     * share one instance, and loaded networks outlive this fragment's view.
     */
    private val viewModel: AuthViewModel by navGraphViewModels(R.id.authNavigation) { defaultViewModelProviderFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentBasicAuthCompleteBinding.bind(view).also {
            binding = it
            // The toolbar's back action goes to ClickHandler, not to this fragment's onClick.
            it.toolbar.setNavigationOnClickListener(ClickHandler(this, 6))
            it.continueKYC.setOnClickListener(this)
            it.startDepositTMN.setOnClickListener(this)
            it.btnOk.setOnClickListener(this)
            it.btnInstagram.setOnClickListener(this)
            it.btnLinkdin.setOnClickListener(this)
            it.btnTwitter.setOnClickListener(this)
            it.btnFacebook.setOnClickListener(this)
            it.btnTelegram.setOnClickListener(this)
        }

        // Collection starts when the view is created, before any deposit click, so a value emitted
        // once NetworksLoader finishes is received here.
        lifecycleScope.launch {
            viewModel.networksFlow.collect {
                // The pair's second element is cast to Networks, and any other type there throws
                // ClassCastException.
                with((it.second as Networks)) {
                    var networkId: Any = NO_ID
                    for (net in networks.entries) {
                        // Only entries whose type is exactly "shaparak" lead to navigation, and
                        // the matching network object is handed to the deposit destination.
                        if (net.value.type == "shaparak") {
                            networkId = net.key
                            val network = net.value
                            ErrorUtils.safeNavigate(
                                findNavController(),
                                R.id.basicAuthCompleteFragment,
                                ActionBasicAuthCompleteToDepositTmnFragment(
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
                    ActionOnlyNavDirections(R.id.action_basicAuthCompleteFragment_to_authImageFragment)
                )
            }
            R.id.startDepositTMN -> {
                // Runs in the view model's scope on the IO dispatcher, so the load can outlive
                // this fragment's view. Failures go to ErrorUtils.exceptionHandler, and the result
                // comes back through networksFlow rather than here.
                viewModel.viewModelScope.launch(Dispatchers.IO + ErrorUtils.exceptionHandler) {
                    NetworksLoader(viewModel).load()
                }
            }
            R.id.btnOk -> {
                // Pops back one destination in the navigation stack.
                findNavController().navigateUp()
            }
            // Each social button opens a fixed external page through ErrorUtils.openUrl.
            R.id.btnInstagram -> ErrorUtils.openUrl(this, "https://www.instagram.com/example_exchange")
            R.id.btnLinkdin -> ErrorUtils.openUrl(this, "https://www.linkedin.com/in/example_exchange")
            R.id.btnTwitter -> ErrorUtils.openUrl(this, "https://twitter.com/example_exchange")
            R.id.btnFacebook -> ErrorUtils.openUrl(this, "https://www.facebook.com/example_exchange")
            R.id.btnTelegram -> ErrorUtils.openUrl(this, "https://t.me/example_exchange")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    companion object {
        /**
         * Initial value of networkId before any matching entry is found.
         */
        const val NO_ID = 0
    }
}
