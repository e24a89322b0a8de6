/*
 * Completion callback linking one pending result to its registry. Once the result reports a
 * status, the entry is removed, so a later PendingResultRegistry.failAll no longer touches a
 * finished result.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemover implements z9.e_2.a_2 {
    public final PendingResultRegistry registry;

    public final BasePendingResult result;

    public ResultRemover(PendingResultRegistry pendingResultRegistry, BasePendingResult basePendingResult) {
        this.registry = pendingResultRegistry;
        this.result = basePendingResult;
    }

    @Override
    public final void a(Status status) {
        // The status value is ignored; removal happens for any outcome, success or failure.
        this.registry.pendingResults.remove(this.result);
    }
}
