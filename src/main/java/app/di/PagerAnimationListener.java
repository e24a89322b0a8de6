package app.di;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager2.widget.ViewPager2;

// Listener of the home news ticker's page animation: a fake drag of the pager from the animation's start to its end.
public final class PagerAnimationListener extends AnimatorListenerAdapter {
    public final ViewPager2 pager;

    public PagerAnimationListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.pager.beginFakeDrag();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.pager.isFakeDragging()) {
            this.pager.endFakeDrag();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (this.pager.isFakeDragging()) {
            this.pager.endFakeDrag();
        }
    }
}
