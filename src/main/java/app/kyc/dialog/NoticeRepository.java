/*
 * Suspending access to stored LocalNotice entries, either reading all of them or inserting one.
 * Each method takes a Continuation and returns Object, as Kotlin suspend functions do.
 */
package app.kyc.dialog;

import com.app.syrolia.alarm.LocalNotice;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NoticeRepository {
    Object getAllNotices(Continuation<? super List<LocalNotice>> continuation);

    Object insertNotice(LocalNotice localNotice, Continuation<? super Unit> continuation);
}
