/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its label formatter, colors, granularity and range. The app's portfolio code sets these fields directly
 * under the names R8 gave them in its build (the inlined bodies of the setters named beside them):
 * f = mAxisValueFormatter (setValueFormatter), i = mAxisLineColor (setAxisLineColor), o/p = mGranularity and
 * mGranularityEnabled (setGranularity), x/A = mCustomAxisMin and mAxisMinimum (setAxisMinimum), y/z = mCustomAxisMax
 * and mAxisMaximum (setAxisMaximum), B = mAxisRange.
 */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public int i = Color.GRAY;
    public float o = 1f;
    public boolean p;
    public boolean x;
    public boolean y;
    public float z;
    public float A;
    public float B;
    private boolean gridDashed;

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return f;
    }

    public void setAxisLineColor(int color) {
        i = color;
    }

    public void setGranularity(float granularity) {
        o = granularity;
        p = true;
    }

    public void setAxisMinimum(float min) {
        x = true;
        A = min;
        B = Math.abs(z - min);
    }

    public void setAxisMaximum(float max) {
        y = true;
        z = max;
        B = Math.abs(max - A);
    }

    /** Draws the grid lines solid (disableGridDashedLine); R8 named it a() in the app's build. */
    public void disableGridDashedLine() {
        gridDashed = false;
    }

    public void a() {
        disableGridDashedLine();
    }
}
