package com.app.syrolia.auth

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import api.Resource
import app.auth.changemobile.BaseAuthImageFragment
import app.auth.changemobile.FetchCommitmentText
import app.auth.changemobile.FragmentCallbackAdapter
import app.di.ErrorUtils
import app.kyc.dialog.ClickHandler
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentAuthImageBinding
import kotlinx.coroutines.launch

/**
 * Selfie step of KYC: shows the commitment text the user writes and holds in the photo, then lets them pick
 * the photo; the chosen image goes to the upload dialog (FragmentCallbackAdapter).
 */
class AuthImageFragment : BaseAuthImageFragment(R.layout.fragment_auth_image) {
    val viewModel by navGraphViewModels<AuthViewModel>(R.id.authNavigation) { defaultViewModelProviderFactory }
    var binding: FragmentAuthImageBinding? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> FragmentCallbackAdapter(this, 0).onActivityResult(uri) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAuthImageBinding.bind(view).also { this.binding = it }
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 5))
        binding.btnSelectImage.setOnClickListener { pickImage.launch("image/*") }
        viewModel.commitmentText.observe(viewLifecycleOwner) { result: Resource<String> ->
            if (result.status == Status.SUCCESS) binding.txtCommitment.text = result.data
        }
        lifecycleScope.launch(ErrorUtils.exceptionHandler) { FetchCommitmentText(viewModel).load() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // DEFAULT_VALUE under the name FragmentCallbackAdapter gives it
        const val MARKER = DEFAULT_VALUE
    }
}
