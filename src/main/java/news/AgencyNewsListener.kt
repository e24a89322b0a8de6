package news

import com.app.syrolia.agencyNews.AgencyNews

/** Told when an item of the agency-news pages is tapped (the home screen holds those pages). */
interface AgencyNewsListener {
    fun onAgencyNewsSelected(news: AgencyNews)
}
