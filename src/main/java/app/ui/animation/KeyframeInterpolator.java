/*
 * Applies a time interpolator piecewise: the keyframes split the input range into segments, and
 * within the segment that holds the input the curve is rescaled to start and end at that segment's
 * bounds.
 */
package app.ui.animation;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class KeyframeInterpolator implements Interpolator {
    public Object timeInterpolator;
    public float[] keyframes;

    public KeyframeInterpolator(TimeInterpolator timeInterpolator, float[] keyframes) {
        this.timeInterpolator = timeInterpolator;
        this.keyframes = keyframes;
    }

    @Override
    public final float getInterpolation(float input) {
        if (keyframes.length > 1) {
            int index = 0;

            for (float[] a = keyframes; index < a.length - 1; index ++) {
                float rangeStart = a[index],
                        rangeEnd = a[index + 1];
                float rangeSize = rangeEnd - rangeStart;
                // Example: keyframes {0, 0.5, 1} and input 0.75 give segment 0.5–1, normalized
                // input 0.5, and result 0.5 + f(0.5) × 0.5.
                if (input >= rangeStart && input <= rangeEnd) {
                    float normalized = (input - rangeStart) / rangeSize;
                    float interpolated = ((TimeInterpolator) timeInterpolator).getInterpolation(normalized);
                    return rangeStart + interpolated * rangeSize;
                }
            }
        }
        // Reached with fewer than two keyframes or with an input outside every segment; the whole
        // range then uses the plain interpolator.
        return ((TimeInterpolator) timeInterpolator).getInterpolation(input);
    }
}
