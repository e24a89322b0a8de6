/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import java.util.List;

/** A data set holding its entries. */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    private final List<T> entries;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.entries = entries;
    }

    @Override
    public List<T> getEntries() {
        return entries;
    }
}
