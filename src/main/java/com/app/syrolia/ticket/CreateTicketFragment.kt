package com.app.syrolia.ticket

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.ErrorUtils
import app.kyc.dialog.ClickHandler
import app.staking.ui.ResultObserver
import app.ticket.async.BaseCreateTicketFragment
import app.ticket.async.sendTicketCoroutine
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentCreateTicketBinding
import kotlinx.coroutines.launch

class CreateTicketFragment : BaseCreateTicketFragment(R.layout.fragment_create_ticket),
    View.OnClickListener {

    private var binding: FragmentCreateTicketBinding? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSendTicket -> {
                val section = binding!!.spinnerSection.selectedItem as Section
                val priority = binding!!.spinnerPriority.selectedItem as Priority
                val subject = ErrorUtils.textOf(binding!!.edtSubject)
                val content = ErrorUtils.textOf(binding!!.edtContent)
                // Both subject and content are required; otherwise nothing is sent
                if (subject.isNotEmpty() && content.isNotEmpty()) {
                    ErrorUtils.show(binding!!.progressBar)
                    lifecycleScope.launch(ErrorUtils.exceptionHandler) { sendTicketCoroutine(viewModel,
                        section.selectedValue,
                        priority.selectedValue,
                        subject,
                        content
                    ) }
                }

            }
        }
    }

    private val viewModel by viewModels<CreateTicketViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCreateTicketBinding.bind(view)
        ErrorUtils.hide(binding!!.progressBar)
        binding!!.toolbar.setNavigationOnClickListener(ClickHandler(this, 17))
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
        viewModel.ticketResult.observe(viewLifecycleOwner, ResultObserver(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
