/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/** A bar chart view (the chart itself is not drawn by this stand-in). */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
