/*
 * Listener for the wheel frame image. When l receives the loaded drawable, it puts the drawable on
 * the frame view and builds two GlideRequests loads into wheelImage and multiImage. Both loads
 * come from the wheel at the view model's currentWheel index in the fragment state's list. The
 * flow matches WheelFrameListener but reads currentWheel, and l returns nothing.
 */
package com.app.syrolia.club;

import android.graphics.drawable.Drawable;

import androidx.activity.result.k_2;

import b6.g_2;
import b6.h_2;

import com.bumptech.glide.RequestBuilder;

import app.ui.GlideRequestBuilder;
import app.ui.GlideRequests;

import databinding.ClubBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l5.m_2;
import l5.s_2;

import u5.c_2;

public final class WheelImageListener
implements g_2<Drawable> {
    public final ClubFragment fragment;

    /**
     * The body is empty, so the s_2 argument passed to d is ignored.
     */
    @Override
    public final void d(s_2 sizeReadyCallback) {
    }

    // Shows the loaded frame, then loads the current wheel and its multiplier image.
    @Override
    public final void l(Object object) {
        // The cast relies on l receiving a Drawable, as the g_2<Drawable> type argument declares.
        Drawable drawable = (Drawable)object;
        ClubBinding clubBinding = this.fragment.binding;
        Intrinsics.checkNotNull(clubBinding);
        clubBinding.wheelFrameImage.setImageDrawable(drawable);
        ClubBinding wheelContextBinding = this.fragment.binding;
        Intrinsics.checkNotNull(wheelContextBinding);
        GlideRequests wheelRequests = k_2.i(wheelContextBinding.root.getContext());
        List<LuckyWheel> wheals = this.fragment.getViewModel().getState().getWheals();
        String multiUrl = null;
        LuckyWheel luckyWheel;
        String whealUrl;
        String trimmedWhealUrl;
        // A null list, element or whealUrl leaves the URL null; an index outside the list makes
        // get throw instead.
        if (wheals != null && (luckyWheel = wheals.get(this.fragment.getViewModel().currentWheel)) != null && (whealUrl = luckyWheel.getWhealUrl()) != null) {
            trimmedWhealUrl = kg.o_2.c0(whealUrl).toString();
        } else {
            trimmedWhealUrl = null;
        }
        // The same chain of option calls is used for both requests, and the cacheStrategy read
        // from m_2.a is passed to f each time.
        GlideRequestBuilder wheelRequest = wheelRequests.load(trimmedWhealUrl).b0(h_2.M()).a0(c_2.b()).C();
        m_2 cacheStrategy = m_2.a;
        RequestBuilder wheelBuilder = wheelRequest.f(cacheStrategy);
        ClubBinding wheelBinding = this.fragment.binding;
        Intrinsics.checkNotNull(wheelBinding);
        wheelBuilder.into(wheelBinding.wheelImage);
        ClubBinding multiContextBinding = this.fragment.binding;
        Intrinsics.checkNotNull(multiContextBinding);
        GlideRequests multiRequests = k_2.i(multiContextBinding.root.getContext());
        // The list and currentWheel are read again, so the multiplier comes from the same wheel
        // index as it stands now.
        List<LuckyWheel> multiWheals = this.fragment.getViewModel().getState().getWheals();
        if (multiWheals != null) {
            LuckyWheel multiWheel = multiWheals.get(this.fragment.getViewModel().currentWheel);
            if (multiWheel != null) {
                String wheelMultiUrl = multiWheel.getMultiUrl();
                if (wheelMultiUrl != null) {
                    multiUrl = kg.o_2.c0(wheelMultiUrl).toString();
                }
            }
        }
        // Built with the same calls as the wheel request and the same cacheStrategy value.
        RequestBuilder multiBuilder = multiRequests.load(multiUrl).b0(h_2.M()).a0(c_2.b()).C().f(cacheStrategy);
        ClubBinding multiBinding = this.fragment.binding;
        Intrinsics.checkNotNull(multiBinding);
        multiBuilder.into(multiBinding.multiImage);
    }

    public WheelImageListener(ClubFragment clubFragment) {
        this.fragment = clubFragment;
    }
}
