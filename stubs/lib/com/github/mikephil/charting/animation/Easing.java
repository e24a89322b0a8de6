/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing functions of chart animations (only the one the app uses). */
public final class Easing {
    private Easing() {
    }

    /** An easing function: a TimeInterpolator. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** No easing: the phase grows evenly (animateY's default). */
    public static final EasingFunction Linear = input -> input;
}
