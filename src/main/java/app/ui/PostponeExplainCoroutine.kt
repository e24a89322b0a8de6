/*
 * Computes a Unix-seconds time three days from now and saves it under the postpone key.
 */
package app.ui

import app.di.PrefDataStore
import com.app.syrolia.RankPageViewModel
import com.app.syrolia.util.G

suspend fun postponedExplainNotification(model: RankPageViewModel) {
    val currentTime = System.currentTimeMillis() / 1000
    val threeDays = 3 * 24 * 60 * 60
    // Adds 259,200 seconds; for example, a current time of 1,000,000 gives 1,259,200.
    val postponedTime = (currentTime + threeDays).toString()
    G.tabHeight = postponedTime.toInt()
    model.prefDataStore.save(PrefDataStore.postponeTimeKey, postponedTime.toInt())
}
