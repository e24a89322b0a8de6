/*
 * Re-declares inherited methods of b6.h_2 so that their results come back typed as
 * ImageRequestOptions. Most overrides call the superclass method of the same name and cast the
 * result. The exceptions are E, which calls F with true, and r, which sets the field w and returns
 * this. clone and applyOptions forward to d_5 and a. Each cast assumes the superclass returns an
 * object of this runtime type; otherwise it throws ClassCastException.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends b6.h_2 {
    @Override
    public final b6.a_2 E(j5.l_2 transformation) {
        // Forwards to F with the flag true, not to the superclass's E.
        return (ImageRequestOptions) F(transformation, true);
    }

    @Override
    public final b6.a_2 A(j5.g_2 option, Object value) {
        return (ImageRequestOptions) super.A(option, value);
    }

    @Override
    public final b6.a_2 C() {
        return (ImageRequestOptions) super.C();
    }

    @Override
    public final b6.a_2 D(int value) {
        return (ImageRequestOptions) super.D(value);
    }

    @Override
    public final b6.a_2 I() {
        return (ImageRequestOptions) super.I();
    }

    /**
     * Same forwarding as a, but declared to return ImageRequestOptions, so callers need no cast.
     */
    public final ImageRequestOptions applyOptions(b6.a_2<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final ImageRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public final ImageRequestOptions m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    public final ImageRequestOptions o(Drawable drawable) {
        return (ImageRequestOptions) super.o(drawable);
    }

    @Override
    public final ImageRequestOptions B(j5.f_2 key) {
        return (ImageRequestOptions) super.B(key);
    }

    @Override
    public final b6.a_2 a(b6.a_2 options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final b6.a_2 b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final b6.a_2 c() {
        return (ImageRequestOptions) super.c();
    }

    /**
     * Object.clone is answered by d_5, so both routes end in the same superclass method.
     */
    @Override
    public final Object clone() {
        return (ImageRequestOptions) super.d_5();
    }

    @Override
    public final b6.a_2 d_5() {
        return (ImageRequestOptions) super.d_5();
    }

    @Override
    public final b6.a_2 e(Class type) {
        return (ImageRequestOptions) super.e(type);
    }

    @Override
    public final b6.a_2 f(l5.m_2 cacheStrategy) {
        return (ImageRequestOptions) super.f(cacheStrategy);
    }

    @Override
    public final b6.a_2 l(s5.m_2 strategy) {
        return (ImageRequestOptions) super.l(strategy);
    }

    @Override
    public final b6.a_2 p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public final b6.a_2 r() {
        // Sets w directly and returns this instance without calling the superclass's r.
        this.w = true;
        return this;
    }

    @Override
    public final b6.a_2 s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    public final b6.a_2 t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    public final b6.a_2 u() {
        return (ImageRequestOptions) super.u();
    }

    @Override
    public final b6.a_2 w(int width, int height) {
        return (ImageRequestOptions) super.w(width, height);
    }

    @Override
    public final b6.a_2 x() {
        return (ImageRequestOptions) super.x();
    }

    @Override
    public final b6.a_2 y() {
        return (ImageRequestOptions) super.y();
    }
}
