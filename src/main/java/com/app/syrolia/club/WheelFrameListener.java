/*
 * Glide listener for the wheel frame image. Once the frame has loaded, it puts the frame on its
 * view and then starts two more Glide loads, the wheel image and the multiplier image. Both images
 * come from the wheel at the view model's wheelIndex in the fragment state's list. URLs are
 * trimmed first, and both loads cross-fade, center-crop, skip the memory cache and use
 * DiskCacheStrategy.ALL. Both callbacks return false, so Glide carries on with its default
 * handling.
 */
package com.app.syrolia.club;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import databinding.ClubBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.DataSource;
import kotlin.text.StringsKt;

public final class WheelFrameListener
implements RequestListener<Drawable> {
    public final ClubFragment fragment;

    /**
     * If the frame fails to load, the wheel and multiplier loads are never started, because only
     * onResourceReady starts them.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    // Shows the loaded frame, then loads the current wheel and its multiplier image.
    @Override
    public final boolean onResourceReady(Drawable object, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Sets the frame directly on wheelFrameImage before the two follow-up requests are built.
        Drawable drawable = (Drawable)object;
        ClubBinding clubBinding = this.fragment.binding;
        Intrinsics.checkNotNull(clubBinding);
        clubBinding.wheelFrameImage.setImageDrawable(drawable);
        ClubBinding wheelContextBinding = this.fragment.binding;
        Intrinsics.checkNotNull(wheelContextBinding);
        RequestManager wheelRequests = Glide.with(wheelContextBinding.root.getContext());
        List<LuckyWheel> wheals = this.fragment.getViewModel().getState().getWheals();
        String multiUrl = null;
        LuckyWheel luckyWheel;
        String whealUrl;
        String trimmedWhealUrl;
        // A null list, null element or null URL leaves the URL null; an index outside the list
        // makes get throw instead. Trimming drops surrounding whitespace, so a URL with a trailing
        // space loads without it.
        if (wheals != null && (luckyWheel = wheals.get(this.fragment.getViewModel().wheelIndex)) != null && (whealUrl = luckyWheel.getWhealUrl()) != null) {
            trimmedWhealUrl = StringsKt.trim(whealUrl).toString();
        } else {
            trimmedWhealUrl = null;
        }
        // The memory cache is skipped but disk caching stays on with ALL, so a repeat load is
        // served from disk rather than memory.
        RequestBuilder<Drawable> wheelRequest = wheelRequests.load(trimmedWhealUrl).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        RequestBuilder wheelBuilder = wheelRequest.diskCacheStrategy(cacheStrategy);
        ClubBinding wheelBinding = this.fragment.binding;
        Intrinsics.checkNotNull(wheelBinding);
        wheelBuilder.into(wheelBinding.wheelImage);
        ClubBinding multiContextBinding = this.fragment.binding;
        Intrinsics.checkNotNull(multiContextBinding);
        RequestManager multiRequests = Glide.with(multiContextBinding.root.getContext());
        // The list and index are read again rather than reused, so both images use the same
        // wheelIndex as it stands at this moment.
        List<LuckyWheel> multiWheals = this.fragment.getViewModel().getState().getWheals();
        if (multiWheals != null) {
            LuckyWheel multiWheel = multiWheals.get(this.fragment.getViewModel().wheelIndex);
            if (multiWheel != null) {
                String wheelMultiUrl = multiWheel.getMultiUrl();
                if (wheelMultiUrl != null) {
                    multiUrl = StringsKt.trim(wheelMultiUrl).toString();
                }
            }
        }
        // Applies the same options and the same cacheStrategy value as the wheel request.
        RequestBuilder multiBuilder = multiRequests.load(multiUrl).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(cacheStrategy);
        ClubBinding multiBinding = this.fragment.binding;
        Intrinsics.checkNotNull(multiBinding);
        multiBuilder.into(multiBinding.multiImage);
        // Returning false lets Glide also deliver the frame to the request's own target after this
        // method has set it on wheelFrameImage.
        return false;
    }

    public WheelFrameListener(ClubFragment clubFragment) {
        this.fragment = clubFragment;
    }
}
