package orderactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import app.ui.ClickDispatcher2
import com.app.syrolia.databinding.ItemHistoryRowBinding
import com.app.syrolia.history.order.Order
import com.app.syrolia.history.order.OrderStatus

/** The market orders of the history (FilterFragment2): market and side, amount, status and time; a tap goes to [listener]. */
class OrderAdapter(@JvmField val listener: OrderPresenter) : ListAdapter<Order, OrderAdapter.OrderViewHolder>(OrderDiff) {

    class OrderViewHolder(@JvmField val binding: ItemHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    private object OrderDiff : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val holder = OrderViewHolder(ItemHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener(ClickDispatcher2(this, holder, 5))
        return holder
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        holder.binding.txtTitle.text = order.market.replace("_", "/").uppercase() + " - " +
            (if (order.side == "buy") "خرید" else "فروش")
        holder.binding.txtAmount.text = order.amount
        holder.binding.txtStatus.text = OrderStatus.values().firstOrNull { it.value == order.status }?.toString() ?: order.status
        holder.binding.txtDate.text = ErrorUtils.formatTimestamp(order.timestamp, "Y/m/d - H:i")
    }

    public override fun getItem(position: Int): Order = super.getItem(position)
}
