// Library code that R8 merged into FragmentCallbacks.java (its lines as decompiled): not the app's; kept out of the build
    @Override
    public final void b(za.i_2 task) {
        fd.i_2 target = (fd.i_2) this.first;
        Intent intent = (Intent) this.second;
        int code = fd.i_2.i;
        target.a(intent);
    }
    @Override
    public final Object h() {
        m7.k_2 source = (m7.k_2) first;
        Iterable items = (Iterable) second;
        source.c.p(items);
        return null;
    }
    @Override
    public final Object j(za.i_2 task) {
        Context context = (Context) first;
        Intent intent = (Intent) second;
        Object lock = fd.m_2.b;
        if (ga.f_2.a() && ((Integer) task.h()).intValue() == 402) {
            return fd.m_2.a(context, intent).e(fd.h_2.f, f7.u_2.n);
        }
        return task;
    }
