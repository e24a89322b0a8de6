/*
 * Runs a wrapped a_2 API method against the client taken from a binding, and turns every failure
 * into a Status delivered to that same method through j. Remote errors get status code 8. Runtime
 * errors get code 10 with the exception's class name and message. register records the method in a
 * PendingResultRegistry and attaches a ResultRemover, so the entry drops out of the registry once
 * the method reports a status.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public final class ApiCallRunner<A extends com.google.android.gms.common.api.internal.a_2<? extends z9.h_2, z9.a_2.b_2>>
        extends FetchDepthSells {
    public final A apiMethod;

    public ApiCallRunner(com.google.android.gms.common.api.internal.a_2 apiMethod) {
        super(1);
        // Unchecked cast: because of erasure no type check happens here, so a mismatched a_2 only
        // fails later where A is used.
        this.apiMethod = (A) apiMethod;
    }

    @Override
    public final void execute(NavHeaderGuestBinding<?> binding) throws DeadObjectException {
        try {
            A method = this.apiMethod;
            z9.a_2.f_2 client = binding.client;
            Objects.requireNonNull(method);
            try {
                method.i(client);
            } catch (DeadObjectException e) {
                // DeadObjectException is a subclass of RemoteException, so it must be caught
                // first. It is reported with code 8 and then rethrown so the caller still sees
                // that the remote side died.
                method.j(new Status(1, 8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                // Any other RemoteException is reported the same way but swallowed, so execute
                // returns normally.
                method.j(new Status(1, 8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            // Runtime errors thrown by i or j are routed through failWithException rather than
            // propagated.
            failWithException(e);
        }
    }

    @Override
    public final void failWith(Status status) {
        try {
            // An IllegalStateException from j is logged instead of thrown, so a failure report
            // never raises a second error.
            this.apiMethod.j(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void failWithException(Exception exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        // The capacity is the name length plus 2 for ": " plus the message length. String.valueOf
        // makes a null message count as 4 chars. Example: IllegalStateException (21) with message
        // "boom" (4) gives 27.
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        Status status = new Status(10, sb.toString());
        try {
            apiMethod.j(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void register(PendingResultRegistry registry, boolean z) {
        BasePendingResult basePendingResult = this.apiMethod;
        // The map value is the caller's flag z, which PendingResultRegistry.failAll checks when it
        // is not failing everything.
        registry.pendingResults.put(basePendingResult, z);
        // The callback removes this entry from pendingResults when a status arrives, so the
        // registry only holds unfinished results.
        basePendingResult.a(new ResultRemover(registry, basePendingResult));
    }
}
