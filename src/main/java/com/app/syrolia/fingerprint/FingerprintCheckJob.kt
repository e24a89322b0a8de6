/*
 * Starts the view model's lock timer, saving an unlock time 30 seconds ahead.
 */
package com.app.syrolia.fingerprint

class FingerprintCheckJob(private val activity: FingerprintActivity) {
    suspend fun run() {
        activity.viewModel.startLockTimer()
    }
}
