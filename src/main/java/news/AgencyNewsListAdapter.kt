package news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ErrorUtils
import com.app.syrolia.agencyNews.AgencyNews
import com.app.syrolia.databinding.ItemAgencyNewsBinding
import com.bumptech.glide.Glide

/** The headlines of [AgencyNewsFragment2]: picture, title, agency and time; a tap hands the item to [onSelected]. */
class AgencyNewsListAdapter(private val onSelected: (AgencyNews) -> Unit) :
    ListAdapter<AgencyNews, AgencyNewsListAdapter.AgencyNewsViewHolder>(DIFF) {

    inner class AgencyNewsViewHolder(val binding: ItemAgencyNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onSelected(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgencyNewsViewHolder =
        AgencyNewsViewHolder(ItemAgencyNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AgencyNewsViewHolder, position: Int) {
        val news = getItem(position)
        holder.binding.txtTitle.text = news.title
        holder.binding.txtAgency.text = news.agency
        holder.binding.txtTime.text = ErrorUtils.formatDate(news.time, "Y/m/d - H:i")
        Glide.with(holder.binding.imgNews).load(news.image).into(holder.binding.imgNews)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AgencyNews>() {
            override fun areItemsTheSame(oldItem: AgencyNews, newItem: AgencyNews) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AgencyNews, newItem: AgencyNews) = oldItem == newItem
        }
    }
}
