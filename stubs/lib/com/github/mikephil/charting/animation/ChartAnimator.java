/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * A chart's animation phases. The app animates phaseY with an ObjectAnimator of its own (the inlined body of
 * animateY) and hands it a, the chart's redraw listener (mListener under R8's name).
 */
public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
