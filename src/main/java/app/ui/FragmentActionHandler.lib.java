// Library code that R8 merged into FragmentActionHandler.java (its lines as decompiled): not the app's; kept out of the build
    @Override
    public final void a(u7.h_2 outputBuffer) {
        c9.d_2 decoder = (c9.d_2) this.target;
        c9.d_2.b_2 buffer = (c9.d_2.b_2) outputBuffer;
        Objects.requireNonNull(decoder);
        buffer.d = 0;
        buffer.f = null;
        decoder.b.add(buffer);
    }
    public final void b(r7.x_2.d_2 event) {
        r7.v_2 source = (r7.v_2) this.target;
        f.q_2 handlerHolder = source.e;
        e0.h_2 task = new e0.h_2(source, event, 10);
        ((Handler) handlerHolder.a).post(task);
    }
