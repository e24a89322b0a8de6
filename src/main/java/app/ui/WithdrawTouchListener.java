/*
 * Touch handler for the withdraw screen that opens its add-bank dialog on a press and consumes
 * every touch event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.app.syrolia.WithdrawTmnFragment;

public final class WithdrawTouchListener implements View.OnTouchListener {
    public final WithdrawTmnFragment fragment;

    public WithdrawTouchListener(WithdrawTmnFragment withdrawTmnFragment) {
        this.fragment = withdrawTmnFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WithdrawTmnFragment fragment = this.fragment;
        // 0 is MotionEvent.ACTION_DOWN
        if (motionEvent.getAction() == 0) {
            fragment.showAddBankDialog();
        }
        // Set on every event, not just ACTION_DOWN, so move and up events also push true into the
        // loading LiveData.
        fragment.getViewModel().getLoading().setValue(true);
        return true;
    }
}
