// R8-merged lambda group (Runnable) of ClubFragment, parked by R8 in androidx.activity.
package androidx.activity

import com.app.syrolia.club.ClubFragment
import java.util.Timer
import java.util.TimerTask

class g_2(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            7 -> { // ClubFragment: a second after the user turned the slider, it turns on by itself again
                val fSelf = target as ClubFragment
                val viewModel = fSelf.getViewModel()
                viewModel.slideTimer?.cancel()
                val timer = Timer()
                viewModel.slideTimer = timer
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.pagePosition.postValue((viewModel.pagePosition.value ?: 0) + 1)
                    }
                }, 3000L, 3000L)
            }
        }
    }
}
