/*
 * Fragment-bound worker that registers itself as a callback on the fragment and keeps a set of
 * client keys. On f and d it asks the ApiManager to schedule it, but only when keys are present.
 * On g it clears started and, if it is the manager's current worker, detaches itself and clears
 * the manager's pending work.
 */
package app.tasks;

import java.util.Objects;

public final class QueueWorker extends FragmentCallback {
    public final r.c_2<ClientKey<?>> keys = new r.c_2<>(0);
    public final ApiManager manager;

    public QueueWorker(FavoriteDao_Impl fragment, ApiManager manager) {
        super(fragment);
        y9.e_2 availability = y9.e_2.d;
        this.manager = manager;
        fragment.addCallback(this);
    }

    @Override
    public final void f() {
        // started is set before scheduling, so the manager sees an active worker.
        this.started = true;
        if (!this.keys.isEmpty()) {
            this.manager.schedule(this);
        }
    }

    @Override
    public final void g() {
        this.started = false;
        ApiManager apiManager = this.manager;
        Objects.requireNonNull(apiManager);
        // The check and the reset run under ApiManager.LOCK, so they are atomic with respect to
        // other code holding that lock.
        synchronized (ApiManager.LOCK) {
            // Only the worker currently installed clears the manager; stopping any other worker
            // leaves the manager's state untouched.
            if (apiManager.current == this) {
                apiManager.current = null;
                apiManager.pending.clear();
            }
        }
    }

    @Override
    public final void d() {
        if (!this.keys.isEmpty()) {
            this.manager.schedule(this);
        }
    }
}
