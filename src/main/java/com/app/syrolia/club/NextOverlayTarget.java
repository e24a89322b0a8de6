package com.app.syrolia.club;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import databinding.ClubBinding;
import kotlin.text.StringsKt;

/**
 * Listener of the overlay image of the wheel the club screen turned to with its next-wheel arrow: the loaded overlay
 * is laid over the wheels, then the wheel's coin wheel and multiplier wheel are loaded into their views. It does what
 * WheelFrameListener, the decompiled listener of that step, does.
 */
public class NextOverlayTarget implements RequestListener<Drawable> {
    public final ClubFragment fragment;

    public NextOverlayTarget(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ClubBinding binding = fragment.binding;
        if (binding == null) {
            return false;
        }
        binding.wheelFrameImage.setImageDrawable(resource);
        LuckyWheel wheel = currentWheel();
        String wheelUrl = wheel != null && wheel.getWhealUrl() != null ? StringsKt.trim(wheel.getWhealUrl()).toString() : null;
        String multiUrl = wheel != null && wheel.getMultiUrl() != null ? StringsKt.trim(wheel.getMultiUrl()).toString() : null;
        RequestManager requests = Glide.with(binding.root.getContext());
        requests.load(wheelUrl).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.wheelImage);
        requests.load(multiUrl).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.multiImage);
        return false;
    }

    private LuckyWheel currentWheel() {
        List<LuckyWheel> wheels = fragment.getViewModel().getLuckyWheels().getWheals();
        int index = fragment.getViewModel().wheelIndex;
        return wheels != null && index >= 0 && index < wheels.size() ? wheels.get(index) : null;
    }
}
