/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart component has: whether it is drawn and its text color. The app's portfolio code sets these
 * fields directly under the names R8 gave them in its build: a = mEnabled, e = mTextColor.
 */
public abstract class ComponentBase {
    /** Whether the component is drawn (mEnabled). */
    public boolean a = true;

    /** The color of the component's labels (mTextColor). */
    public int e = Color.BLACK;

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public boolean isEnabled() {
        return a;
    }

    public void setTextColor(int color) {
        e = color;
    }

    public int getTextColor() {
        return e;
    }
}
