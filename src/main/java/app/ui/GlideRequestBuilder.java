/*
 * Subclass of Glide's RequestBuilder whose overrides mostly narrow the return type to
 * GlideRequestBuilder, so call chains keep this type. Nearly every method calls the inherited
 * version and casts the result, which throws ClassCastException if the superclass returns any
 * other builder class. A few methods change behaviour: D passes a fixed value, j sets one option
 * to TRUE, r writes the inherited field w directly instead of calling up, and d_5 returns clone().
 * GlideRequests.as creates this class for every resource type it is asked for, so builders from
 * that manager are of this type.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    @Override
    public final GlideRequestBuilder<TranscodeType> E(Transformation transformation) {
        // Delegates to F with the second argument fixed at true; no method here passes false.
        return (GlideRequestBuilder) F(transformation, true);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> V(Object model) {
        // Delegates in the same way as load(String): both route the model through X, so a String
        // reaches X identically whichever overload is called.
        return (GlideRequestBuilder) X(model);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder) X(string);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> j() {
        // Sets option w5.h_2.b to Boolean.TRUE through the set override below, so the chain gets a
        // GlideRequestBuilder back without a further cast.
        return (GlideRequestBuilder) set(w5.h_2.b, Boolean.TRUE);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        // Calls to set inside this class, such as the one in j, go through this override and
        // receive the narrowed type.
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> B(j5.f_2 key) {
        return (GlideRequestBuilder) super.B(key);
    }

    // The given value is ignored; 60000 is always passed on.
    @Override
    public final GlideRequestBuilder<TranscodeType> D(int i) {
        return (GlideRequestBuilder) super.D(60000);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> I() {
        return (GlideRequestBuilder) super.I();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> J(RequestListener requestListener) {
        return (GlideRequestBuilder) super.J(requestListener);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    /**
     * Duplicates apply under another name, with a wildcard-typed parameter; both end in
     * super.apply with the same options.
     */
    public final GlideRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> d_5() {
        // Returns clone(), which goes through the narrowing clone override above, so the copy is
        // typed as a GlideRequestBuilder.
        return clone();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    /**
     * Takes a listener typed by TranscodeType, while J takes a raw RequestListener; each forwards
     * to its own superclass method.
     */
    public final GlideRequestBuilder<TranscodeType> S(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.S(requestListener);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> C() {
        return (GlideRequestBuilder) super.C();
    }

    public final GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> o(Drawable drawable) {
        return (GlideRequestBuilder) super.o(drawable);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> r() {
        // The only method here that does not call up to the superclass. It sets the inherited
        // field w to true and returns this builder itself, so no cast is needed.
        this.w = true;
        return this;
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> y() {
        return (GlideRequestBuilder) super.y();
    }
}
