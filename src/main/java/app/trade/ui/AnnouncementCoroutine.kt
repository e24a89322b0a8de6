/*
 * Fetches market announcements from the server, drops any already stored locally or not live for
 * this market, and posts the rest as a success resource on the view model's announcement state.
 * Every failure is posted there as an error resource instead.
 */
package app.trade.ui

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.handleError
import com.app.syrolia.api.Status
import com.app.syrolia.trade.TradeViewModel

internal class AnnouncementCoroutine(private val viewModel: TradeViewModel, private val currency: String) {
    suspend fun invokeSuspend() {
        try {
            val response = viewModel.apiService.getAnnouncements(ApiConfig.baseUrl + "v2/core/market/announcement")
            val cachedAnnouncements = viewModel.announcementDao.getAnnouncements()
            val cachedIds = cachedAnnouncements.map { it.id }
            // Announcements meant for every market carry the token "all", so it is matched
            // alongside this market's own code.
            val currencies = listOf("all", currency)
            // Times are compared in epoch seconds. A missing or non-numeric publish time drops the
            // item, a missing end time keeps it, and a non-numeric end time drops it. A markets
            // value such as "{'all', 'btc'}" splits into the tokens all and btc.
            if (response.isSuccess) {
                // Keep unseen, already published, still running announcements for this market
                val filtered = response.announcements
                    .filter { !cachedIds.contains(it.id) }
                    .filter { it.publishTime?.let { pt -> pt.toLongOrNull()?.let { p -> p < System.currentTimeMillis() / 1000 } } == true }
                    .filter { it.endTime?.let { et -> et.toLongOrNull()?.let { e -> e > System.currentTimeMillis() / 1000 } == true } != false }
                    .filter { it.markets?.split("{", "}", ",", " ", "'")?.any { m -> m in currencies } == true }
                viewModel.announcementsState.postValue(Resource(Status.SUCCESS, filtered, null))
            } else {
                val errorMessage = response.message
                // A "timeout" message is replaced by a fixed text, and any other message passes
                // through unchanged.
                viewModel.announcementsState.postValue(if (errorMessage == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(Status.ERROR, null, errorMessage))
            }
        } catch (e: Exception) {
            // Exceptions are first mapped to a message key, then get the same timeout substitution
            // as a failed response.
            e.handle { _, msg ->
                val errorMessage = ErrorUtils.messageKey(msg)
                viewModel.announcementsState.postValue(if (errorMessage == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق") else Resource(Status.ERROR, null, errorMessage))
            }
        }
    }
}
