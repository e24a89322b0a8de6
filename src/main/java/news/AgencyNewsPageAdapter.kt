package news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemDiffCallback
import com.app.syrolia.R
import com.app.syrolia.agencyNews.AgencyNews
import com.app.syrolia.databinding.ItemAgencyNewsPageBinding
import com.bumptech.glide.Glide

/** The rows of an agency-news page: image, title, brief, and the agency with the time; a tap goes to [onSelected]. */
class AgencyNewsPageAdapter(private val onSelected: (AgencyNews) -> Unit) :
    ListAdapter<AgencyNews, AgencyNewsPageAdapter.AgencyNewsViewHolder>(
        @Suppress("UNCHECKED_CAST") (ItemDiffCallback(1) as DiffUtil.ItemCallback<AgencyNews>)
    ) {

    inner class AgencyNewsViewHolder(val binding: ItemAgencyNewsPageBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onSelected(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgencyNewsViewHolder =
        AgencyNewsViewHolder(ItemAgencyNewsPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AgencyNewsViewHolder, position: Int) {
        val news = getItem(position)
        val binding = holder.binding
        binding.txtTitle.text = news.title
        binding.txtBrief.text = news.brief
        binding.txtSource.text = binding.root.context.getString(R.string.agency_news_source, news.agency ?: "", news.time ?: "")
        Glide.with(binding.imgNews).load(news.image?.trim()).into(binding.imgNews)
    }
}
