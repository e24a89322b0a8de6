/*
 * Tracks in-flight pending results and task completions, each with a Boolean flag. Both maps are
 * synchronized, and their weak keys let entries vanish once nothing else references the object.
 * failAll snapshots both maps and fails the selected entries with one Status.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    /**
     * Filled by ApiCallRunner.register and emptied per entry by ResultRemover when a result
     * reports a status.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<za.j_2<?>, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());

    /**
     * When z is true every entry is failed; otherwise only entries whose flag is true. Example:
     * {r1:true, r2:false} with z false fails only r1.
     */
    public final void failAll(boolean z, final Status status) {
        HashMap hashMap;
        final HashMap hashMap2;
        synchronized (this.pendingResults) {
            // The copy is taken while holding the map's own lock, because synchronizedMap does not
            // guard iteration. The loop then walks the copy, so callbacks that remove entries
            // during c cannot disturb it.
            hashMap = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingCallbacks) {
            hashMap2 = new HashMap(this.pendingCallbacks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                BasePendingResult basePendingResult = (BasePendingResult) entry.getKey();
                basePendingResult.c(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                za.j_2 completion = (za.j_2) entry2.getKey();
                // Completions receive the status wrapped in a z9.b_2 rather than the bare Status.
                completion.c(new z9.b_2(status));
            }
        }
    }
}
