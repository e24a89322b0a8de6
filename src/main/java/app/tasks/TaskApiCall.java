/*
 * Base for calls that finish by completing a za.j_2. Subclasses supply doExecute, and execute maps
 * what it throws onto the completion. DeadObjectException is reported as a Status and rethrown,
 * other RemoteExceptions are reported and swallowed, and runtime exceptions are passed through
 * unwrapped.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends StakedBinding {
    public final za.j_2<T> completion;

    public TaskApiCall(za.j_2 completion) {
        super(4);
        this.completion = completion;
    }

    public abstract void doExecute(NavHeaderGuestBinding<?> binding);

    @Override
    public final void failWith(Status status) {
        // A Status is wrapped in a z9.b_2 before completing, while failWithException passes the
        // exception as is.
        this.completion.c(new z9.b_2(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.completion.c(exception);
    }

    @Override
    public final void execute(NavHeaderGuestBinding<?> binding) throws DeadObjectException {
        try {
            // doExecute declares no checked exception, so this never-taken throw is what lets the
            // DeadObjectException and RemoteException catches compile.
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(binding);
        } catch (DeadObjectException e) {
            failWith(FetchDepthSells.toStatus(e));
            // Rethrown after reporting so the caller also learns the remote side died; the
            // completion has already been given the failure.
            throw e;
        } catch (RemoteException e2) {
            failWith(FetchDepthSells.toStatus(e2));
        } catch (RuntimeException e3) {
            // Runtime exceptions go straight to the completion, without being converted to a
            // Status.
            this.completion.c(e3);
        }
    }

}
