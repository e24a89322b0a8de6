package com.app.syrolia.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.ui.HiltNeedToPurchaseFragment
import app.alert.ui.NeedToPurchaseFragmentArgs
import app.alert.ui.PurchaseItemAdapter
import app.alert.ui.PurchaseListener
import app.ui.ClickDispatcher4
import app.ui.ResultObserver2
import com.app.syrolia.databinding.FragmentNeedToPurchaseBinding

/**
 * Sheet shown when a paid (VIP) alert needs a plan: lists the plans the server offered; the chosen one
 * is bought with club points (ClickDispatcher4 case 5 → v2/users/club/spend), the answer is shown by
 * ResultObserver2 case 3.
 */
class NeedToPurchaseFragment : HiltNeedToPurchaseFragment(), PurchaseListener {

    @JvmField
    var binding: FragmentNeedToPurchaseBinding? = null

    val viewModel: AlertViewModel by viewModels()
    val args: NeedToPurchaseFragmentArgs by navArgs()

    lateinit var selectedPlan: PurchaseItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNeedToPurchaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PurchaseItemAdapter(this)
        binding!!.rvPurchaseItems.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvPurchaseItems.adapter = adapter
        adapter.submitList(args.purchaseItems.items)
        binding!!.btnSubmit.setOnClickListener(ClickDispatcher4(this, 5))
        viewModel.createStatus.observe(viewLifecycleOwner, ResultObserver2(this, 3))
    }

    override fun onPurchase(purchaseItem: PurchaseItem, position: Int) {
        selectedPlan = purchaseItem
        binding!!.btnSubmit.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The class-init constant the merged lambda groups read when they run one of this screen's cases. */
        const val DEFAULT_VALUE = 0
    }
}
