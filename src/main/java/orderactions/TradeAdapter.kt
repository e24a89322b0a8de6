package orderactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import app.ui.DiffCallback
import app.ui.MultiClickListener
import com.app.syrolia.databinding.ItemHistoryRowBinding
import com.app.syrolia.history.order.Trade
import java.math.BigDecimal

/** The trades of an order (OrderFragment): price and amount, fee and time; a tap goes to [listener]. */
@Suppress("UNCHECKED_CAST")
class TradeAdapter(@JvmField val listener: TradeListener) :
    ListAdapter<Trade, TradeAdapter.TradeViewHolder>(DiffCallback(3) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Trade>) {

    class TradeViewHolder(@JvmField val binding: ItemHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeViewHolder {
        val holder = TradeViewHolder(ItemHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener(MultiClickListener(this, holder, 6))
        return holder
    }

    override fun onBindViewHolder(holder: TradeViewHolder, position: Int) {
        val trade = getItem(position)
        holder.binding.txtTitle.text = ErrorUtils.formatAmount(BigDecimal(trade.price))
        holder.binding.txtAmount.text = ErrorUtils.formatAmount(BigDecimal(trade.amount))
        holder.binding.txtStatus.text = "کارمزد: " + trade.fee
        holder.binding.txtDate.text = ErrorUtils.formatTimestamp(trade.timestamp, "Y/m/d - H:i")
    }

    public override fun getItem(position: Int): Trade = super.getItem(position)

    /** The trade at [position], under the name the click group (MultiClickListener, case 6) gives getItem. */
    fun a(position: Int): Trade = getItem(position)
}
