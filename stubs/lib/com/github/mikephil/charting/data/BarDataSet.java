/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The bars of a bar chart. Beside BaseDataSet's fields the app sets, under R8's names, w = mBarBorderWidth and
 * x = mBarBorderColor. R8 dropped the label argument of the app's constructor call (it passed none).
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public float w;
    public int x = Color.BLACK;

    public BarDataSet(List<BarEntry> entries) {
        this(entries, "");
    }

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarBorderWidth(float width) {
        w = width;
    }

    public void setBarBorderColor(int color) {
        x = color;
    }
}
