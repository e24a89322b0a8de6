package notices

import com.app.syrolia.alarm.AlarmViewModel
import com.app.syrolia.alarm.LocalNotice
import com.app.syrolia.alarm.Notice
import kotlinx.coroutines.CoroutineScope

/** Remembers that [notice] has been shown, so the alarm check does not show it again. */
class InsertNoticeContinuation(
    private val notice: Notice,
    private val viewModel: AlarmViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.noticeDao.insertNotice(LocalNotice(notice.id))
    }
}
