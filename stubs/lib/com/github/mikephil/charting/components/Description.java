/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only what the app calls, written from its callers. */
package com.github.mikephil.charting.components;

/** The chart's description (enabled or not, as ComponentBase holds). */
public class Description extends ComponentBase {
}
