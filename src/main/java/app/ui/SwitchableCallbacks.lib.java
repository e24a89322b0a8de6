// Library code that R8 merged into SwitchableCallbacks.java (its lines as decompiled): not the app's; kept out of the build
public final class SwitchableCallbacks implements ub.g_2.a_2, TabLayoutMediator.TabConfigurationStrategy, n7.q_2.a_2,
        o9.f_2, x7.l_2, j8.n_2.f_2, hd.f_2.a_2 {
    @Override
    public final x7.h_2[] e(Uri uri, Map map) {
        switch (kind) {
            default:
                int i = x7.k_2.a;
                return createExtractors();
        }
    }

    public final x7.h_2[] createExtractors() {
        switch (kind) {
            case 5:
                return new x7.h_2[] {new z7.b_2()};
            case 6:
                return new x7.h_2[] {new c8.d_2(0)};
            default:
                return new x7.h_2[] {new h8.a_2()};
        }
    }

    @Override
    public final String d(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void a(Object obj) {
        ((w7.g_2.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2: {
                Throwable cause = (Throwable) obj;
                c7.b_2 ignored = n7.q_2.i;
                throw new o7.a_2("Timed out while trying to open db.", cause);
            }
            default: {
                Cursor cursor = (Cursor) obj;
                c7.b_2 ignored = n7.q_2.i;
                return Boolean.valueOf(cursor.getCount() > 0);
            }
        }
    }

    @Override
    public final int c(Object obj) {
        j8.j_2 codecInfo = (j8.j_2) obj;
        Pattern ignored = j8.n_2.a;
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

