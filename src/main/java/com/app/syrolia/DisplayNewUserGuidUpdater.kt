/*
 * A suspend action that records whether the new-user guide is shown, as a boolean in G and as text
 * in the repository.
 */
package com.app.syrolia

import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope

class DisplayNewUserGuidUpdater(
    private val showGuide: Boolean,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        G.showNewUserGuide = showGuide
        // The repository stores the flag under "displayNewUserGuid" as "Y" for true and "N" for
        // false.
        if (showGuide) {
            model.repository.put("displayNewUserGuid", "Y")
        } else {
            model.repository.put("displayNewUserGuid", "N")
        }
    }
}
