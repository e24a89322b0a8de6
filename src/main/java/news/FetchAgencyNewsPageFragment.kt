package news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.ErrorUtils
import com.app.syrolia.R
import com.app.syrolia.agencyNews.AgencyNews
import com.app.syrolia.agencyNews.NewsAgencyViewModel
import com.app.syrolia.api.Status
import com.app.syrolia.databinding.FragmentAgencyNewsPageBinding

/**
 * A page of the home screen's agency-news pager: the news agencies' headlines of the page its "page" argument
 * names, fetched by [NewsAgencyViewModel]. The view model is the home screen's (the page is its child and has no
 * Hilt component of its own). A tapped item goes to the home screen ([AgencyNewsListener]) and opens its article.
 */
class FetchAgencyNewsPageFragment : Fragment(R.layout.fragment_agency_news_page) {

    private var binding: FragmentAgencyNewsPageBinding? = null

    private val viewModel: NewsAgencyViewModel by viewModels({ requireParentFragment() })

    private lateinit var adapter: AgencyNewsPageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAgencyNewsPageBinding.bind(view)
        this.binding = binding
        adapter = AgencyNewsPageAdapter(::onNewsSelected)
        binding.rvAgencyNews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAgencyNews.adapter = adapter
        binding.shimmerAgencyNews.startShimmer()

        viewModel.newsState.observe(viewLifecycleOwner) { resource ->
            val current = this.binding ?: return@observe
            current.shimmerAgencyNews.stopShimmer()
            current.shimmerAgencyNews.isVisible = false
            when (resource.status) {
                Status.SUCCESS -> adapter.submitList(resource.data)
                Status.ERROR -> ErrorUtils.showMessage(this, resource.message)
                else -> {}
            }
        }
        viewModel.getNews(arguments?.getString("page") ?: "0")
    }

    private fun onNewsSelected(news: AgencyNews) {
        (parentFragment as? AgencyNewsListener)?.onAgencyNewsSelected(news)
        val url = news.url
        if (URLUtil.isValidUrl(url)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
