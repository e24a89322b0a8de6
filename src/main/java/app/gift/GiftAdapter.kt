package app.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import app.ui.ClickDispatcher
import app.ui.ItemDiffCallback
import com.app.syrolia.databinding.ItemHistoryRowBinding
import com.app.syrolia.deposite.DepositStatus
import com.app.syrolia.history.gift.Gift
import java.math.BigDecimal

/** The gift cards of the history: currency and amount, status and date; a tap goes to [listener]. */
@Suppress("UNCHECKED_CAST")
class GiftAdapter(@JvmField val listener: GiftListener) :
    ListAdapter<Gift, GiftAdapter.GiftViewHolder>(ItemDiffCallback(7) as DiffUtil.ItemCallback<Gift>) {

    class GiftViewHolder(@JvmField val binding: ItemHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val holder = GiftViewHolder(ItemHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener(ClickDispatcher(this, holder, 9))
        return holder
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val gift = getItem(position)
        holder.binding.txtTitle.text = ErrorUtils.currencySymbol(gift.currency)
        holder.binding.txtAmount.text = ErrorUtils.formatAmount(BigDecimal(gift.amount))
        holder.binding.txtStatus.text = DepositStatus.Companion.titleOf(gift.status)
        holder.binding.txtDate.text = ErrorUtils.formatTimestamp(gift.ts ?: gift.date, "Y/m/d - H:i")
    }

    public override fun getItem(position: Int): Gift = super.getItem(position)
}
