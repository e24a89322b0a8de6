/*
 * Filters the alarm's notices down to unread, already published and unexpired ones, then on the
 * main thread shows each one as an AlarmFragment. It also shows an update AlarmFragment when the
 * update version exceeds 67 and the timing rules allow it, and on Android 13 and later it handles
 * the notification permission. Read state comes from activity.noticeDao, and the timing gates
 * compare G.listSpacing and G.tabHeight against the current epoch seconds.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.di.ErrorUtils
import app.kyc.dialog.NotificationEnableSheet
import com.app.syrolia.MainActivity
import com.app.syrolia.alarm.Alarm
import com.app.syrolia.alarm.AlarmFragment
import com.app.syrolia.util.G
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun noticeAlarmCoroutine(
    activity: MainActivity,
    alarm: Alarm
) {


    // The DAO query runs in the caller's context, before the switch to the main thread.
    val readNotices = activity.noticeDao.getAllNotices().map { it.id }

    val cleaned = alarm.notices

        .filter { it.id !in readNotices }
        .filter { notice ->
            val startTime = notice.publishTime

            // only notices whose publish time (in seconds) has already passed
            startTime
                ?.toLongOrNull()
                ?.let { it < System.currentTimeMillis() / 1000 }
                ?: false
        }
        .filter { notice ->
            val endTime = notice.endTime ?: return@filter true
            // A non-numeric end time drops the notice, while a null end time keeps it through the
            // early return above.
            endTime.toLongOrNull()?.let { ErrorUtils.isNotExpired(it) } ?: false
        }


    val alarmUpdate = alarm.update

    var isRequested = false
    var appRequest = false
    var isAlarmState = false

    // Fragment transactions and permission calls must run on the main thread, so all UI work
    // happens inside this block.
    withContext(Dispatchers.Main) {
        cleaned.forEach {

            AlarmFragment.FACTORY.newInstance(null, it)
                .show(activity.supportFragmentManager, "AlarmFragment")


        }


        val refreshedVersion = G.listSpacing
        isAlarmState = alarmUpdate.version.toFloat() > 67f
        isRequested = alarmUpdate.isForce == "true"
        // True when the current epoch seconds exceed G.listSpacing; for example, a stored 1000
        // with the current time at 2000 gives true.
        appRequest = (System.currentTimeMillis() / 1000).toString().toInt() > refreshedVersion

        if (isAlarmState) {

            // When G.listSpacing is positive, the update dialog appears only if the update is
            // forced or that time has passed; when it is zero or negative, the dialog appears at
            // once.
            if (refreshedVersion > 0) {

                if (isRequested || appRequest) {

                    AlarmFragment.FACTORY.newInstance(alarmUpdate, null)
                        .show(activity.supportFragmentManager, "AlarmFragment")
                }
            } else {
                AlarmFragment.FACTORY.newInstance(alarmUpdate, null)
                    .show(activity.supportFragmentManager, "AlarmFragment")
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    G.appContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When a rationale is due, the explain sheet appears if G.tabHeight is not
                // positive or the current seconds exceed it; otherwise the system permission
                // dialog is launched directly.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val dialogTime = G.tabHeight
                    if (dialogTime > 0) {
                        if ((System.currentTimeMillis() / 1000).toString()
                                .toInt() > dialogTime
                        ) {
                            val explainFragment =
                                NotificationEnableSheet.explain()
                            explainFragment.show(
                                activity.supportFragmentManager,
                                "NotificationExplainFragment"
                            )
                        }

                    } else {
                        val explainFragment =
                            NotificationEnableSheet.explain()
                        explainFragment.show(
                            activity.supportFragmentManager,
                            "NotificationExplainFragment"
                        )
                    }

                } else {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }

            }
        }
    }
}
