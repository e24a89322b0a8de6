package tradeui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.trade.ui.MarketSelectListener
import app.trade.ui.MarketTabListener
import app.trade.ui.MarketsChildFragment
import com.app.syrolia.R
import com.app.syrolia.databinding.FragmentTradeMarketsBinding
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel

/**
 * The market picker in the trade screen's drawer: USDT, TMN and favourite markets, one list below the tabs
 * and the search field (which narrows the list to the symbols holding the text).
 * The trade screen hands it the markets it has ("items") and the tab of the current quote ("POSITION").
 */
class TradeMarketsFragment : app.trade.ui.TradeMarketsFragment() {

    companion object {
        /** Told which market was picked; the trade screen sets itself before showing the picker. */
        @JvmField
        var listener: MarketSelectListener? = null
    }

    val viewModel: TradeMarketsViewModel by viewModels()

    @JvmField
    var binding: FragmentTradeMarketsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTradeMarketsBinding.bind(view)
        val items = requireArguments().getParcelableArrayList<Depth>("items") ?: arrayListOf()
        val position = requireArguments().getInt("POSITION")
        binding!!.tabLayout.addOnTabSelectedListener(MarketTabListener(this, items))
        binding!!.edtSearch.doAfterTextChanged { viewModel.queryFlow.value = it?.toString() }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.marketsContainer, MarketsChildFragment()).commit()
        }
        val tab = binding!!.tabLayout.getTabAt(position)
        if (tab != null && tab.isSelected) {
            MarketTabListener(this, items).onTabSelected(tab)
        } else {
            binding!!.tabLayout.selectTab(tab)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
