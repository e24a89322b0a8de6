/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A data set's colors and options. The app's chart code sets these fields directly under the names R8 gave them
 * in its build: a = mColors (setColors, setColor), j = mDrawValues (setDrawValues).
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    public List<Integer> a = new ArrayList<>();
    public boolean j = true;
    private final String label;

    public BaseDataSet(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Integer> getColors() {
        return a;
    }

    public void setColors(List<Integer> colors) {
        a = colors;
    }

    public void setColor(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return j;
    }
}
