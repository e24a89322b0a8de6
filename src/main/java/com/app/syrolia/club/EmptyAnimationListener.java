/*
 * Animation listener whose three callbacks do nothing, for use where a listener is required but
 * start, repeat and end need no reaction.
 */
package com.app.syrolia.club;

import android.view.animation.Animation;

public final class EmptyAnimationListener
implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }
}
