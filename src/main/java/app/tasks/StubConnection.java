/*
 * Client and ServiceConnection with fixed answers. It reports no scopes, no features and no name
 * from l, answers false to g and m, and returns 0 from h. b and f do nothing. The methods a, c, e,
 * i and k, and both ServiceConnection callbacks, end in throw null, so calling any of them throws
 * NullPointerException.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class StubConnection implements z9.a_2.f_2, ServiceConnection {

    @Override
    public final void b(ba.b_2.e_2 callbacks) {
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final Set<Scope> d() {
        // Collections.emptySet is immutable, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final boolean a() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String l() {
        return null;
    }

    @Override
    public final void c(ba.b_2.c_2 callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String k() {
        // ba.n_2.h receives null before the method throws.
        ba.n_2.h(null);
        throw null;
    }

    @Override
    public final y9.d_2[] j() {
        // A fresh zero-length array is returned on each call.
        return new y9.d_2[0];
    }

    @Override
    public final boolean i() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void f(ba.h_2 accessor, Set<Scope> set) {
    }

    @Override
    public final void e(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
