package app.di;

import android.animation.ValueAnimator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

// Update listener of the home news ticker's page animation: drags the pager by the animated distance since the last
// frame (the last value kept in the captured IntRef).
public final class DelegateRunnableThree implements ValueAnimator.AnimatorUpdateListener {
    public final Ref.IntRef previousValue;
    public final ViewPager2 pager;

    public DelegateRunnableThree(Ref.IntRef previousValue, ViewPager2 pager) {
        this.previousValue = previousValue;
        this.pager = pager;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        float delta = value - this.previousValue.element;
        if (this.pager.isFakeDragging()) {
            this.pager.fakeDragBy(-delta);
        }
        this.previousValue.element = value;
    }
}
