/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Chart utilities (only the one the app uses). */
public final class Utils {
    private Utils() {
    }

    /** Density-independent pixels to pixels, by the system's display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
