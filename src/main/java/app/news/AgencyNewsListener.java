package app.news;

import com.app.syrolia.agencyNews.AgencyNews;

/** Told which headline of an {@link AgencyNewsAdapter} list was tapped. */
public interface AgencyNewsListener {
    void onAgencyNewsClick(AgencyNews news);
}
