/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.components;

/**
 * The x axis. Beside AxisBase's fields the app sets, under R8's names: E = mLabelRotationAngle and F = mPosition,
 * the XAxisPosition enum that R8 unboxed to its ordinal + 1 (1 TOP, 2 BOTTOM, 3 BOTH_SIDED, 4 TOP_INSIDE, 5 BOTTOM_INSIDE).
 */
public class XAxis extends AxisBase {
    public float E;
    public int F = 1;

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public void setLabelRotationAngle(float angle) {
        E = angle;
    }

    public void setPosition(XAxisPosition position) {
        F = position.ordinal() + 1;
    }

    public XAxisPosition getPosition() {
        return XAxisPosition.values()[F - 1];
    }
}
