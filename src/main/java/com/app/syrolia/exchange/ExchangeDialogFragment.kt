package com.app.syrolia.exchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.switchMap
import app.exchange.coroutines.BaseHiltBottomSheet
import app.exchange.coroutines.ExchangeListFragment
import app.ui.ObserverDispatcher2
import com.app.syrolia.R
import com.app.syrolia.databinding.DialogExchangeBinding

/**
 * The convert tab's coin picker sheet (the dialog its "exchangeDialog" action opens). Its header shows the coin
 * now chosen for the side being picked ([ExchangeViewModel.selectedSide]: 1 the "from" coin, 2 the "to" coin),
 * through the merged observer group (ObserverDispatcher2 case 12); below it the searchable coin list
 * ([ExchangeListFragment]) picks the coin and closes the sheet. The view model is the convert tab's, shared
 * through the activity.
 */
class ExchangeDialogFragment : BaseHiltBottomSheet() {

    @JvmField
    var binding: DialogExchangeBinding? = null

    val viewModel: ExchangeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_exchange, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogExchangeBinding.bind(view)
        if (childFragmentManager.findFragmentById(R.id.coinListContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.coinListContainer, ExchangeListFragment())
                .commit()
        }
        viewModel.selectedSide
            .switchMap { side -> if (side == 1) viewModel.fromCoinLiveData else viewModel.toCoinLiveData }
            .observe(viewLifecycleOwner, ObserverDispatcher2(this, 12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
