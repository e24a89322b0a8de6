/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A set of entries drawn together, with its label and colors. */
public interface IDataSet<T extends Entry> {
    List<T> getEntries();

    String getLabel();

    List<Integer> getColors();
}
