/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/**
 * The base of every chart view: its data, description, legend, marker and touch options (nothing is drawn by this
 * stand-in). The app's portfolio code reaches some members under the one-letter names R8 gave them in its build:
 * x is the animator (mAnimator), e() and g() the calls it makes after and before filling a chart.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private IMarker marker;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;

    /** The chart's animator (mAnimator); the app animates its phaseY, redrawing the chart on each step. */
    public final ChartAnimator x = new ChartAnimator(animation -> postInvalidate());

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the chart's data and redraws it empty. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** R8's name of clear(), as the app calls it before refilling a chart. */
    public void g() {
        clear();
    }

    /** Lets the chart take in a change of its data and redraws it. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** R8's name of notifyDataSetChanged(), as the app calls it after filling a chart. */
    public void e() {
        notifyDataSetChanged();
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }
}
