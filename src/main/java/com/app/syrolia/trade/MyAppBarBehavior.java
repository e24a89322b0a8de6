/*
 * Stops the app bar from reacting to nested scrolls and touch drags aimed at the view whose id is
 * bottomSheetLayout, and defers to AppBarLayout.Behavior for every other target.
 * onStartNestedScroll records in isBottomSheetTarget whether the current target is that view.
 * onInterceptTouchEvent reads the same flag, so the last nested scroll start decides touch
 * interception until a cancel clears it.
 */
package com.app.syrolia.trade;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MyAppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Written by both overrides and read by both; public, so outside code can change it as well.
     */
    public boolean isBottomSheetTarget;

    // Nested scrolls coming from the bottom sheet must not move the app bar.
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        boolean started = false;
        // Stored before the decision so touch interception later sees the same answer; matching is
        // by id alone, so any view carrying that id counts.
        this.isBottomSheetTarget = target.getId() == R.id.bottomSheetLayout;
        // The && skips the super call for the bottom sheet, so the base behavior never begins
        // tracking that scroll.
        if (!isBottomSheetTarget && super.onStartNestedScroll(coordinatorLayout, appBarLayout, directTargetChild, target, nestedScrollAxes, type)) {
            started = true;
        }
        return started;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // ACTION_CANCEL resets the bottom sheet flag.
        if (motionEvent.getActionMasked() == 3) {
            this.isBottomSheetTarget = false;
        }
        boolean intercepted = false;
        // While the flag is set the touch is left uncaptured and the base drag handling is not
        // even asked.
        if (!isBottomSheetTarget && super.onInterceptTouchEvent(coordinatorLayout, appBarLayout, motionEvent)) {
            intercepted = true;
        }
        return intercepted;
    }
}
