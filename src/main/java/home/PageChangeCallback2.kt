package home

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import api.Resource
import com.app.syrolia.HomeFragment
import com.app.syrolia.R
import com.app.syrolia.api.Status

/**
 * Observers of the home screen's counts and news, one R8-merged group:
 * 0 = the news list (the ticker row shows only when there is news),
 * 1 = the number of the user's price alerts (on the add-alert button),
 * 2 = the number of notifications (the bell's badge).
 */
class PageChangeCallback2(private val fragment: HomeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                if (resource.status == Status.SUCCESS) {
                    fragment.getContentHomeBinding().viewPagerNews.isVisible = !(resource.data as List<*>?).isNullOrEmpty()
                }
            }
            1 -> {
                val count = value as Int? ?: 0
                fragment.getContentHomeBinding().btnAddAlert.text =
                    if (count > 0) fragment.getString(R.string.home_price_alerts_count, count)
                    else fragment.getString(R.string.home_add_price_alert)
            }
            else -> {
                val count = value as Int? ?: 0
                val badge = fragment.getContentHomeBinding().counter.txtCount as TextView
                badge.text = count.toString()
                badge.isVisible = count > 0
            }
        }
    }
}
