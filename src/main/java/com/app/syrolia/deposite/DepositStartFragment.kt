/*
 * Shows the first deposit screen for the coin named in the navigation arguments, then decides
 * where the user goes next. onViewCreated binds the layout, fills the title and coin logo, and
 * routes toolbar menu and button clicks to this fragment. A collector reads the wizard-disabled
 * preference while the view is started and, once resumed, opens either the wizard or network
 * selection. The binding exists only between onViewCreated and onDestroyView.
 */
package com.app.syrolia.deposite

import image.applyDefaults
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.syrolia.R
import com.bumptech.glide.Glide
import com.app.syrolia.databinding.FragmentDepositStartBinding
import app.deposit.tasks.ActionDepositStartToSelectNetwork
import app.deposit.tasks.DepositStartFragmentArgs
import app.deposit.tasks.HiltDepositStartFragment
import kotlinx.coroutines.flow.FlowCollector
import app.di.PrefDataStore
import util.hide
import util.navigateSafe
import util.observeEvent
import util.runWhenResumed
import java.util.Locale

class DepositStartFragment :
    HiltDepositStartFragment(R.layout.fragment_deposit_start),
    Toolbar.OnMenuItemClickListener,
    View.OnClickListener {

    val viewModel: DepositStartViewModel by viewModels()
    val navArgs: DepositStartFragmentArgs by navArgs()
    /**
     * Set in onViewCreated and cleared in onDestroyView; null whenever no view exists.
     */
    var binding: FragmentDepositStartBinding? = null

    /* Lifecycle */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The also block runs before the assignment, so the setup steps use the passed binding,
        // not this field.
        binding = FragmentDepositStartBinding.bind(view).also {
            it.toolbar.setOnMenuItemClickListener(this)
            setupUI(it)
            setupObservers()
            setupListeners(it)
        }
    }

    private fun setupUI(binding: FragmentDepositStartBinding) = with(binding) {
        val coin = navArgs.symbol.uppercase(Locale.ROOT)

        // Compared after uppercasing, so "tmn" or "Tmn" also get the fixed labels and the hidden
        // txtDedicatedHelper.
        if (coin == "TMN") {
            txtTitle.text = "واریز تومان"
            btnSelectNetwork.text = "لطفاً ابتدا روش واریز را انتخاب نمایید"
            txtDedicatedHelper.hide()
            textView16.text = "روش واریز"
        } else {
            txtTitle.text = "واریز ${navArgs.symbol.uppercase(Locale.ROOT)}"
        }

        // The logo URL is the coin_logo format string filled with the lowercased symbol, for
        // example "BTC" becomes "btc"; Glide applies the shared defaults and loads it into
        // imageView.
        root.context.getString(R.string.coin_logo, navArgs.symbol.lowercase())
            .let { Glide.with(root).load(it) }
            .applyDefaults()
            .into(imageView)
    }

    private fun setupListeners(binding: FragmentDepositStartBinding) = with(binding) {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        btnSelectNetwork.setOnClickListener(this@DepositStartFragment)
    }

    private fun setupObservers() {
        // Runs in the view lifecycle scope, so collection pauses below STARTED and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val prefStore = viewModel.prefStore
            val key = PrefDataStore.wizardDisabledKey

            prefStore.getPreference(key)
                .collect(DepositStatusCollector(this@DepositStartFragment))
        }

        observeEvent("DISMISS")
            .observe(viewLifecycleOwner) {
                // Only a true event leaves the screen; false is ignored.
                if (it) findNavController().navigateUp()
            }
    }

    /* Navigation */

    fun navigateToNetworkStep() {
        val coin = navArgs.symbol
        val networks = navArgs.networks

        val direction = ActionDepositStartToSelectNetwork(
            coin,
            networks
        )
        // navigateSafe receives this fragment's destination id along with the direction built from
        // the coin and its networks.
        findNavController().navigateSafe(R.id.depositStartFragment, direction)
    }

    // navigateToNetworkStep under the name the delayed action (app.deposit.tasks.DepositStartFragmentAction) calls
    fun navigateToSelectNetwork() = navigateToNetworkStep()

    override fun onMenuItemClick(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.showWizard -> {
            // Returns true to mark the item handled; any other id, or a null item, returns false.
            findNavController().navigate(
                ActionOnlyNavDirections(R.id.action_global_wizardFragment)
            )
            true
        }

        else -> false
    }

    /* Actions */

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the select-network button is handled; clicks from other views do nothing.
            R.id.btnSelectNetwork -> {
                navigateToNetworkStep()
            }
        }
    }

    /* Cleanup */

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, since the fragment can outlive its view.
        binding = null
    }

    /* Inner Classes */

    /**
     * Handles deposit status collection
     */
    private class DepositStatusCollector(
        private val fragment: DepositStartFragment
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Only null for a non-"TMN" symbol opens the wizard; true and false both go to network
            // selection. The raw symbol is compared, so lowercase "tmn" takes the wizard path.
            if (value == null && fragment.navArgs.symbol != "TMN") {
                fragment.runWhenResumed {
                    fragment.findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_global_wizardFragment)
                    )
                }
                return
            }

            fragment.runWhenResumed {
                fragment.navigateToNetworkStep()
            }
        }
    }


    companion object {
        const val INITIAL_STATE = 0
        // INITIAL_STATE under the name the Java deposit actions read
        const val DEFAULT_FLAG = INITIAL_STATE
    }
}
