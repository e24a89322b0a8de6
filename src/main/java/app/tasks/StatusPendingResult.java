/*
 * Pending result whose b returns the given Status itself, so a failure status is also the result.
 */
package app.tasks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(z9.d_2 client) {
        super(client);
    }

    @Override
    public final z9.h_2 b(Status status) {
        // The result type is Status here, so no wrapping is needed.
        return status;
    }
}
