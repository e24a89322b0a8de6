package withdrawals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import app.ui.DiffCallback
import app.ui.MultiClickListener
import com.app.syrolia.databinding.ItemHistoryRowBinding
import com.app.syrolia.withdraw.Withdraw
import com.app.syrolia.withdraw.WithdrawStatus
import java.math.BigDecimal

/** The withdraws of the history: currency and amount, status and date; a tap goes to [listener]. */
@Suppress("UNCHECKED_CAST")
class WithdrawAdapter(@JvmField val listener: WithdrawListener) :
    ListAdapter<Withdraw, WithdrawAdapter.WithdrawViewHolder>(DiffCallback(4) as DiffUtil.ItemCallback<Withdraw>) {

    class WithdrawViewHolder(@JvmField val binding: ItemHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder {
        val holder = WithdrawViewHolder(ItemHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener(MultiClickListener(this, holder, 7))
        return holder
    }

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        val withdraw = getItem(position)
        val context = holder.binding.root.context
        holder.binding.txtTitle.text = ErrorUtils.currencySymbol(withdraw.currency)
        holder.binding.txtAmount.text = ErrorUtils.formatAmount(BigDecimal(withdraw.amount))
        val status = WithdrawStatus.values().firstOrNull { it.value == withdraw.status }
        holder.binding.txtStatus.text = status?.let { context.getString(it.titleRes) } ?: withdraw.status
        if (status != null) holder.binding.txtStatus.setTextColor(ContextCompat.getColor(context, status.color))
        holder.binding.txtDate.text = ErrorUtils.formatTimestamp(withdraw.ts, "Y/m/d - H:i")
    }

    public override fun getItem(position: Int): Withdraw = super.getItem(position)

    /** The withdraw at [position], under the name the click group (MultiClickListener, case 7) gives getItem. */
    fun a(position: Int): Withdraw = getItem(position)
}
