/*
 * Ease-out curve 1 − (1 − t)^4: t = 0.5 gives 0.9375, so motion slows near the end.
 */
package app.club;

import android.view.animation.Interpolator;

public final class QuartEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        return 1.0f - ((float) Math.pow((double) (1.0f - input), (double) 4));
    }
}
