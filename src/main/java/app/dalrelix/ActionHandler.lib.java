// Library code that R8 merged into ActionHandler.java (its lines as decompiled): not the app's; kept out of the build
import android.util.SparseArray;
import app.coroutines.AppDispatchers;
import app.coroutines.CoroutineLauncher;
import app.media.Checks;
import app.media.EventFlags;
import app.media.ListenerList;
import app.media.analytics.PlaybackAnalyticsCollector;
import app.media.analytics.PlaybackAnalyticsListener;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
    @Override
    public final Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.target;
        String str = (String) this.argument;
        synchronized (deduplicator) {
            deduplicator.requests.remove(str);
        }
        return task;
    }
    @Override
    public final void onIterationFinished(Object obj, EventFlags eventFlags) {
        PlaybackAnalyticsCollector collector = (PlaybackAnalyticsCollector) this.target;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
        PlaybackAnalyticsListener.Events events = (PlaybackAnalyticsListener.Events) eventFlags;
        SparseArray<PlaybackAnalyticsListener.EventTime> sparseArray = collector.eventTimes;
        int i = 0;
        events.eventTimes.clear();
        while (i < events.flags.size()) {
            boolean inRange = true;
            if (i < 0 || i >= events.flags.size()) {
                inRange = false;
            }
            Checks.checkArgument(inRange);
            int keyAt = events.flags.keyAt(i);
            SparseArray<PlaybackAnalyticsListener.EventTime> sparseArray2 = events.eventTimes;
            PlaybackAnalyticsListener.EventTime eventTime = sparseArray.get(keyAt);
            Objects.requireNonNull(eventTime);
            sparseArray2.append(keyAt, eventTime);
            i++;
        }
        listener.onEvents();
    }
