/*
 * SwipeRefreshLayout variant that stops intercepting a gesture once the finger has moved sideways
 * past the system touch slop, so horizontally scrolling children keep the touch. Vertical pulls
 * that stay within the slop still reach the normal refresh handling.
 */
package com.app.syrolia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Set for the rest of a gesture once sideways travel passes the slop, and cleared on the next
     * down.
     */
    public boolean isDragging;
    public final int touchSlop;
    public float touchStartX;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Taken from ViewConfiguration, so the threshold scales with screen density.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Once the gesture moves sideways past the touch slop, leave it to the children.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // getAction 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        if (action == 0) {
            this.touchStartX = MotionEvent.obtain(motionEvent).getX();
            this.isDragging = false;
        } else if (action == 2) {
            float abs = Math.abs(motionEvent.getX() - this.touchStartX);
            // Example: with a slop of 16 and a start at x = 100, a move to x = 117 gives 17 > 16,
            // so this move and every later move of the gesture return false.
            if (this.isDragging || abs > ((float) this.touchSlop)) {
                this.isDragging = true;
                return false;
            }
        }
        // Up, cancel and moves within the slop fall through to the standard refresh interception.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
