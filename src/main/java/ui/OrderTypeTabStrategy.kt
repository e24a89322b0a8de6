package ui

import com.app.syrolia.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles of the order-type help tabs, in the order of the pages: limit, stop-limit, market, OCO. */
object OrderTypeTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    private val titles = intArrayOf(
        R.string.order_type_limit,
        R.string.order_type_stop_limit,
        R.string.order_type_market,
        R.string.order_type_oco
    )

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
