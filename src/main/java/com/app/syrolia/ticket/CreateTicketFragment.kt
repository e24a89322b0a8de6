/*
 * Shows a form for sending a support ticket: two spinners filled with every Section and Priority
 * value, plus subject and content fields. Tapping send reads the four values, shows the progress
 * bar and passes them to CreateTicketViewModel. Its ticketResult LiveData then hides the bar and
 * shows an error message or stores the returned data under "result" for the previous screen.
 * Either way it then navigates up. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.app.syrolia.ticket

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import app.ticket.async.BaseCreateTicketFragment
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentCreateTicketBinding
import utils.toEmptyString

class CreateTicketFragment : BaseCreateTicketFragment(R.layout.fragment_create_ticket),
    View.OnClickListener {

    /**
     * Null outside the view lifecycle; every binding!! call here assumes the view exists.
     */
    private var binding: FragmentCreateTicketBinding? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSendTicket -> {
                // These casts hold because each spinner's adapter is built from Section or
                // Priority values in onViewCreated.
                val section = binding!!.spinnerSection.selectedItem as Section
                val priority = binding!!.spinnerPriority.selectedItem as Priority
                val subject = binding!!.edtSubject.toEmptyString()
                val content = binding!!.edtContent.toEmptyString()
                // Both subject and content are required; otherwise nothing is sent
                if (subject.isNotEmpty() && content.isNotEmpty()) {
                    showLoading()
                    viewModel.sendTicket(
                        section.selectedValue,
                        priority.selectedValue,
                        subject,
                        content
                    )
                }

            }
        }
    }

    private val viewModel by viewModels<CreateTicketViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateTicketBinding.bind(view)
        showBaseContent()
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding!!.spinnerSection.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner,
                Section.values()
            )
        binding!!.spinnerPriority.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.layout_spinner,
                Priority.values()
            )
        binding!!.btnSendTicket.setOnClickListener(this)
        // Observing with viewLifecycleOwner stops updates after onDestroyView nulls the binding.
        // Every result, success or error, ends in navigateUp.
        viewModel.ticketResult.observe(viewLifecycleOwner) {
            showBaseContent()
            if (it.status == com.app.syrolia.api.Status.ERROR) ErrorUtils.showMessage(this, it.message)
            // The previous back-stack entry can read the created ticket data from its
            // SavedStateHandle under the key "result".
            if (it.status == com.app.syrolia.api.Status.SUCCESS) findNavController().previousBackStackEntry?.savedStateHandle?.set("result", it.data)
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy alive.
        this.binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    // The progress bar over the form, while a ticket is being sent
    private fun showLoading() = ErrorUtils.show(binding!!.progressBar)

    private fun showBaseContent() = ErrorUtils.hide(binding!!.progressBar)

}
