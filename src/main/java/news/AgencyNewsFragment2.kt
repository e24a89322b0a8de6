package news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news.AgencyNewsAdapter
import app.news.AgencyNewsListener as AgencyNewsClickListener
import app.ui.HomeToAgencyNewsAction
import app.ui.ObserverDispatcher2
import com.app.syrolia.R
import com.app.syrolia.agencyNews.AgencyNews
import com.app.syrolia.agencyNews.NewsAgencyViewModel
import com.app.syrolia.databinding.FragmentAgencyNewsListBinding

/**
 * The home screen's page of the news agencies' headlines (HomeFragment names it FetchAgencyNewsPageFragment):
 * [NewsAgencyViewModel] fetches them a page at a time. [kind] is the page last asked for, from the "page" argument
 * on: page 0 replaces the list, later pages (asked for when the list has scrolled to its end) are appended; the
 * merged observer group (ObserverDispatcher2 case 1) does both. The view model is the parent screen's (the page has
 * no Hilt component of its own). A tapped headline (ClickDispatcher case 3) opens its page, the home screen's
 * agency-news sheet.
 */
class AgencyNewsFragment2 : Fragment(R.layout.fragment_agency_news_list), AgencyNewsClickListener {

    @JvmField
    var binding: FragmentAgencyNewsListBinding? = null

    val viewModel: NewsAgencyViewModel by viewModels({ requireParentFragment() })

    lateinit var dashboardAdapter: AgencyNewsAdapter

    /** The page last asked for. */
    var kind = 0

    /** The list's size when the last page was asked for: the next one is asked for once that page has come. */
    private var itemsAtLastRequest = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAgencyNewsListBinding.bind(view)
        this.binding = binding
        kind = arguments?.getString("page")?.toIntOrNull() ?: 0
        dashboardAdapter = AgencyNewsAdapter(this)
        binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNews.adapter = dashboardAdapter
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val items = dashboardAdapter.itemCount
                if (dy > 0 && !recyclerView.canScrollVertically(1) && items > 0 && items != itemsAtLastRequest) {
                    itemsAtLastRequest = items
                    kind++
                    viewModel.getNews(kind.toString())
                }
            }
        })
        binding.shimmerLayout.startShimmer()
        viewModel.newsState.observe(viewLifecycleOwner, ObserverDispatcher2(this, 1))
        viewModel.getNews(kind.toString())
    }

    override fun onAgencyNewsClick(news: AgencyNews) {
        findNavController().navigate(HomeToAgencyNewsAction(news))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
