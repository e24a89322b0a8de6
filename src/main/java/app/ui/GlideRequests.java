/*
 * Glide RequestManager subclass that makes each builder it creates a GlideRequestBuilder and
 * routes default request options through ImageRequestOptions. The n, load and l overrides cast
 * what the superclass returns, which holds only while those builders come from as.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Each builder is made here, from the inherited d and e together with this manager.
        return new GlideRequestBuilder<>(this.d, this, resourceClass, this.e);
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final void s(RequestOptions requestOptions) {
        // Options that are already ImageRequestOptions pass straight through. Any other
        // RequestOptions is applied onto a fresh ImageRequestOptions, so the superclass receives a
        // value built from that subclass.
        if (requestOptions instanceof ImageRequestOptions) {
            super.s(requestOptions);
        } else {
            super.s(new ImageRequestOptions().applyOptions(requestOptions));
        }
    }

    @Override
    public final GlideRequestBuilder<Bitmap> l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final GlideRequestBuilder<Drawable> load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }
}
