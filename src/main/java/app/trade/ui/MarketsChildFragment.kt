package app.trade.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.syrolia.databinding.FragmentTradeMarketsChildBinding
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The market list of the picker; it shares the picker's view model (its tab decides the markets shown). */
class MarketsChildFragment : TradeMarketsChildFragment(), DepthListener {

    private val viewModel: TradeMarketsViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTradeMarketsChildBinding.bind(view)
        val adapter = DepthAdapter(this)
        binding.rvMarkets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMarkets.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onDepthSelected(depth: Depth) {
        tradeui.TradeMarketsFragment.listener?.onMarketSelected(depth.mapToMarket())
    }

    /** The star of a row: [isFavorite] is whether it was a favourite before the tap. */
    override fun onDepthChanged(depth: Depth, isFavorite: Boolean) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            ToggleFavoriteCoroutine(depth, viewModel, isFavorite).invokeSuspend()
        }
    }
}
