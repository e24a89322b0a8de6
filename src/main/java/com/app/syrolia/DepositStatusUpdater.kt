/*
 * A suspend action that copies a deposit status into the global G field and into the view model's
 * repository under the key "depositStatus".
 */
package com.app.syrolia

import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope

class DepositStatusUpdater(
    private val depositStatus: String?,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null and empty input both store an empty string, so neither G nor the repository ever
        // holds null.
        if (!depositStatus.isNullOrEmpty()) {
            G.depositStatus = depositStatus
            model.repository.put("depositStatus", depositStatus)
        } else {
            G.depositStatus = ""
            model.repository.put("depositStatus", "")
        }
    }
}
