// Library code that R8 merged into FeatureCallbacks.java (its lines as decompiled): not the app's; kept out of the build
public final class FeatureCallbacks implements TabLayoutMediator.TabConfigurationStrategy, Stoppable, n7.q_2.a_2, x7.l_2,
        p8.g_2.a_2, hd.f_2.a_2, za.a_2 {
    @Override
    public final x7.h_2[] e(Uri uri, Map map) {
        switch (kind) {
            default:
                final int i = x7.k_2.a;
                return createExtractors();
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2: {
                final Cursor cursor = (Cursor) obj;
                final c7.b_2 ignored = n7.q_2.i;
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            default: {
                final Cursor cursor = (Cursor) obj;
                final c7.b_2 ignored = n7.q_2.i;
                final ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    final f7.s_2.a_2 builder = f7.s_2.a();
                    builder.a(cursor.getString(1));
                    final c7.d_2 decodedValue = q7.a_2.b(cursor.getInt(2));
                    final f7.k_2.a_2 contextBuilder = (f7.k_2.a_2) builder;
                    contextBuilder.c = decodedValue;
                    final String string = cursor.getString(3);
                    contextBuilder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(contextBuilder.b());
                }
                return arrayList;
            }
        }
    }

    public final x7.h_2[] createExtractors() {
        switch (kind) {
            case 4:
                return new x7.h_2[] { new a8.b_2() };
            case 5:
                return new x7.h_2[] { new e8.e_2(0, null, null, Collections.emptyList()) };
            case 6:
                return new x7.h_2[] { new f8.c_2() };
            case 7:
                return new x7.h_2[] { new h8.c_2() };
            case 8:
                return new x7.h_2[] { new h8.w_2() };
            default:
                return new x7.h_2[] { new i8.a_2() };
        }
    }

    @Override
    public final String d(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public final boolean b(int n, int n2, int n3, int n4, int n5) {
        final FeatureCallbacks ignored = p8.g_2.d;
        return false;
    }

    @Override
    public final Object j(za.i_2 task) {
        Object ignored = fd.m_2.b;
        return -1;
    }
