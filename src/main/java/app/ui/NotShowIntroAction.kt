/*
 * Marks the intro as not to be shown again.
 */
package app.ui

import app.di.PrefDataStore
import com.app.syrolia.IntroViewModel

class NotShowIntroAction(private val viewModel: IntroViewModel) {
    suspend fun invoke() {
        // Stores 67 under PrefDataStore.introKey.
        viewModel.prefDataStore.put(PrefDataStore.introKey, 67)

    }
}
