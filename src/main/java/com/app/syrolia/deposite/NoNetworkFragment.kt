package com.app.syrolia.deposite

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deposit.tasks.ActionNoNetworkToSelectNetwork
import app.deposit.tasks.HiltNoNetworkFragment
import app.deposit.tasks.NoNetworkFragmentArgs
import app.deposit.tasks.ReminderTask
import app.di.navigateSafe
import app.ui.ResultObserver
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentNoNetworkBinding
import kotlinx.coroutines.launch

/**
 * A coin's chosen network has no deposit address now: the user can ask to be reminded when it has one
 * (its result goes through the merged group ResultObserver, case 9) or pick another network.
 */
class NoNetworkFragment : HiltNoNetworkFragment(R.layout.fragment_no_network), View.OnClickListener {
    private val args: NoNetworkFragmentArgs by navArgs()
    val viewModel: NoNetworkViewModel by viewModels()
    var binding: FragmentNoNetworkBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNoNetworkBinding.bind(view)
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding!!.txtTitle.text = "واریز ${args.coin}"
        binding!!.txtNetworkName.text = args.network.name
        if (!args.network.note.isNullOrEmpty()) binding!!.txtDescription.text = args.network.note
        binding!!.txtNetworkName.setOnClickListener(this)
        binding!!.btnReminder.setOnClickListener(this)
        viewModel.reminderLiveData.observe(viewLifecycleOwner, ResultObserver(this, 9))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtNetworkName -> findNavController().navigateSafe(
                R.id.noNetworkFragment, ActionNoNetworkToSelectNetwork(args.coin, args.networks)
            )
            // on the main thread: the task sets the result with setValue (the request itself suspends off it)
            R.id.btnReminder -> viewModel.viewModelScope.launch { ReminderTask(viewModel).invoke() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
