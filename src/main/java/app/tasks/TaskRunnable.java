/*
 * Runnable that performs one of seven actions chosen by an int code, casting target and argument
 * differently for each. Code 1 stores consent from the argument for its package and calls p when
 * the new consent differs by g from the stored one. Code 2 queues a q2_2 on a client. Code 3 fills
 * an AtomicReference with a configured double and wakes its waiter. Code 4 sends settings to a
 * service, logging on failure. Codes 5, 6 and the default pass a za.i_2 on through a za.m_2
 * continuation.
 */
package app.tasks;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import va.f5_2;
import va.n4_2;
import va.o5_2;
import va.p2_2;
import va.q2_2;
import va.u3_2;
import va.z2_2;

public final class TaskRunnable implements Runnable {
    public final int action;
    public final Object argument;
    public final Object target;

    /**
     * The argument order is target, argument, action; the action code alone decides how the other
     * two are cast in run.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Each code expects specific runtime types for target and argument; a mismatched pair
        // throws ClassCastException.
        switch (this.action) {
            case 1: {
                ((z2_2) this.target).a.a();
                f5_2 service = ((z2_2) this.target).a;
                o5_2 data = (o5_2) this.argument;
                service.c().i();
                service.b();
                ba.n_2.e(data.d);
                va.h_2 consent = va.h_2.b(data.y);
                // The stored consent is read before s overwrites it, so the comparison below is
                // made against the previous value.
                va.h_2 storedConsent = service.L(data.d);
                service.e().q.c("Setting consent, package, consent", data.d, consent);
                service.s(data.d, consent);
                // p runs only when g, given the stored consent and all keys of the new one,
                // returns true; otherwise the new consent is stored without calling p.
                if (consent.g(storedConsent, (va.g_2[]) consent.a.keySet().toArray(new va.g_2[0]))) {
                    service.p(data);
                }
                return;
            }
            case 2: {
                n4_2 client = ((AppMeasurementDynamiteService) this.target).a.z();
                ra.t0_2 callback = (ra.t0_2) this.argument;
                client.i();
                client.j();
                o5_2 data = client.s(false);
                // The client itself, the data from s(false) and the callback are packed into a
                // q2_2 and handed to v.
                client.v(new q2_2(client, data, callback));
                return;
            }
            case 3: {
                // The block locks the reference because the notify in finally must own its
                // monitor, or it throws IllegalMonitorStateException.
                synchronized ((AtomicReference) this.argument) {
                    try {
                        AtomicReference ref = (AtomicReference) this.argument;
                        u3_2 owner = (u3_2) this.target;
                        va.f_2 config = ((p2_2) owner.d).j;
                        // appId may be null; a null id skips the lookup and uses the default.
                        String appId = ((p2_2) owner.d).r().n();
                        va.y0_2 flag = va.z0_2.O;
                        Objects.requireNonNull(config);
                        double value;
                        parsed:
                        {
                            if (appId != null) {
                                String raw = config.f.a(appId, flag.a);
                                // TextUtils.isEmpty is true for both null and "", so either skips
                                // parsing.
                                if (!TextUtils.isEmpty(raw)) {
                                    try {
                                        // The parsed number goes through flag.a before use.
                                        // Example: raw "0.5" parses to 0.5 and the value is
                                        // flag.a(0.5).
                                        value = (Double) flag.a(Double.parseDouble(raw));
                                        break parsed;
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                            // Reached when there is no app id, no raw value, or a
                            // NumberFormatException; flag.a(null) supplies the fallback.
                            value = (Double) flag.a(null);
                        }
                        // The set happens inside try, so if the lookup throws, the finally notify
                        // still wakes the waiter, which then sees the reference unchanged.
                        ref.set(value);
                    } finally {
                        // Wakes the thread waiting on the reference.
                        ((AtomicReference) this.argument).notify();
                    }
                }
                return;
            }
            case 4: {
                n4_2 client = (n4_2) this.target;
                va.c1_2 service = client.g;
                // With no service connected, nothing is sent and only a log line is written.
                if (service == null) {
                    ((p2_2) client.d).e().i.a("Failed to send consent settings to service");
                } else {
                    try {
                        // This never-taken throw lets the RemoteException catch compile, since
                        // nothing else in the block declares it.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ba.n_2.h((o5_2) this.argument);
                        // If D throws RemoteException, the following u call is skipped and the
                        // failure is logged instead.
                        service.D((o5_2) this.argument);
                        ((n4_2) this.target).u();
                    } catch (RemoteException e) {
                        ((p2_2) ((n4_2) this.target).d).e().i.b("Failed to send consent settings to the service", e);
                    }
                }
                return;
            }
            case 5: {
                // When the source task's j is true, q is called on the target's g and the
                // continuation function is never run.
                if (((za.i_2) this.argument).j()) {
                    ((za.r_2) ((za.m_2) this.target).g).q();
                    return;
                }
                za.m_2 continuation = (za.m_2) this.target;
                Object result;
                try {
                    // f is applied to the source task. Its return value goes to p, and any
                    // exception goes to o.
                    result = ((za.a_2) continuation.f).j((za.i_2) this.argument);
                } catch (za.g_2 e) {
                    // A za.g_2 carrying an Exception cause is unwrapped so o receives the cause; a
                    // Throwable cause that is not an Exception leaves the wrapper itself as the
                    // reported error.
                    if (e.getCause() instanceof Exception) {
                        ((za.r_2) continuation.g).o((Exception) e.getCause());
                        return;
                    }
                    ((za.r_2) continuation.g).o(e);
                    return;
                } catch (Exception e) {
                    ((za.r_2) continuation.g).o(e);
                    return;
                }
                ((za.r_2) continuation.g).p(result);
                return;
            }
            case 6: {
                // The listener is read and used under the lock on target.f.
                synchronized (((za.m_2) this.target).f) {
                    Object listener = ((za.m_2) this.target).g;
                    // With no listener set, the failure is silently dropped.
                    if (listener != null) {
                        za.e_2 failureListener = (za.e_2) listener;
                        Exception exception = ((za.i_2) this.argument).g();
                        // The task's g must return a non-null exception here, or this throws
                        // NullPointerException with message "null reference".
                        Objects.requireNonNull(exception, "null reference");
                        failureListener.d(exception);
                    }
                }
                return;
            }
            default: {
                za.m_2 continuation = (za.m_2) this.target;
                za.i_2 next;
                try {
                    // f maps the source task's h value to a new task. A za.g_2 is unwrapped as in
                    // code 5, CancellationException leads to q, and other exceptions go to d.
                    next = ((za.h_2) continuation.f).b(((za.i_2) this.argument).h());
                } catch (za.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.d((Exception) e.getCause());
                        return;
                    }
                    continuation.d(e);
                    return;
                } catch (CancellationException e) {
                    ((za.r_2) continuation.g).q();
                    return;
                } catch (Exception e) {
                    continuation.d(e);
                    return;
                }
                // A null task from f is reported to d as a NullPointerException rather than being
                // dereferenced.
                if (next == null) {
                    continuation.d(new NullPointerException("Continuation returned null"));
                } else {
                    // The continuation is registered on the new task three times, through d, c and
                    // a, all on executor za.k_2.b, so each of those outcomes of that task reaches
                    // it.
                    za.p_2 executor = za.k_2.b;
                    next.d(executor, continuation);
                    next.c(executor, continuation);
                    next.a(executor, continuation);
                }
                return;
            }
        }
    }
}
