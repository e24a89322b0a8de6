package notices

import app.di.PrefDataStore
import com.app.syrolia.alarm.AlarmViewModel
import com.app.syrolia.util.G
import kotlinx.coroutines.CoroutineScope

/**
 * The update prompt was shown: it comes back (unless forced) only a day later. The time is kept in
 * the setting MainViewModel loads into G.listSpacing, which the alarm check compares with the clock.
 */
class AlarmSyncContinuation(private val viewModel: AlarmViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextPrompt = (System.currentTimeMillis() / 1000).toInt() + 24 * 60 * 60
        G.listSpacing = nextPrompt
        viewModel.prefDataStore.write(PrefDataStore.listSpacingKey, nextPrompt)
    }
}
