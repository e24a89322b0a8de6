/*
 * Resets the saved countdown end to zero, then opens the main activity.
 */
package com.app.syrolia.fingerprint

class FingerprintStartJob(private val activity: FingerprintActivity) {
    suspend fun run() {
        activity.viewModel.saveCountdown(0)
        activity.openMainActivity()
    }
}
