/*
 * Passes the given announcement to the view model's announcement DAO insert, as one suspending
 * call.
 */
package app.trade.ui

import com.app.syrolia.trade.Announcement
import com.app.syrolia.trade.TradeViewModel

class RemoveAnnouncementJob(
    private val viewModel: TradeViewModel,
    private val announcement: Announcement
) {
    suspend fun invokeSuspend() {
        viewModel.announcementDao.insert(announcement)
    }
}
