/*
 * Observes LiveData for the fingerprint screen. Type 0 reads each value as countdown seconds,
 * updates the timer text and launches a PIN check at zero. Any other type finishes the activity on
 * every value it receives.
 */
package app.fingerprint

import androidx.lifecycle.Observer
import api.Resource
import app.deposit.tasks.DepositUtils
import app.di.ErrorUtils
import com.app.syrolia.fingerprint.FingerprintActivity
import android.widget.TextView

class FingerprintObserver(
    private val activity: FingerprintActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // type 0 observes the countdown seconds; any other type closes the screen on a result
        when (type) {
            0 -> {
                val time = value as Int
                // A negative time stops the countdown. Values of 30 or more fall through every
                // branch, so a value of 45 leaves the timer text unchanged.
                when {
                    time < 0 -> activity.viewModel.stopCountdown()
                    time == 0 -> {
                        (activity.binding.timer as TextView).text = ErrorUtils.formatSeconds(time)
                        DepositUtils.launchPinCheck(activity, FingerprintActivity.authLauncher, activity.viewModel.statusMessage.value as String, activity.authInProgress, 3, false)
                    }
                    time < 30 -> (activity.binding.timer as TextView).text = ErrorUtils.formatSeconds(time)
                }
            }
            else -> {
                val msg = value as Resource<*>
                activity.finish()
            }
        }
    }
}
