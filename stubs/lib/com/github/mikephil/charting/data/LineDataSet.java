/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The line of a line chart. Beside BaseDataSet's fields the app sets, under R8's names: y = mFillDrawable,
 * A = mLineWidth (in pixels), B = mDrawFilled and D = mCircleColors.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public Drawable y;
    public float A = Utils.convertDpToPixel(2.5f);
    public boolean B;
    public List<Integer> D = new ArrayList<>();

    public LineDataSet(List<Entry> entries) {
        this(entries, "");
    }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setFillDrawable(Drawable drawable) {
        y = drawable;
    }

    public void setLineWidth(float width) {
        A = Utils.convertDpToPixel(width);
    }

    public void setDrawFilled(boolean filled) {
        B = filled;
    }

    public void setCircleColors(List<Integer> colors) {
        D = colors;
    }
}
