package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.app.syrolia.WithdrawTmnFragment;

// The card spinner of the toman withdraw screen while the user has no card: a tap opens the add-card dialog
// instead of the (empty) list.
public final class NoCardTouchListener implements View.OnTouchListener {
    public final WithdrawTmnFragment fragment;

    public NoCardTouchListener(WithdrawTmnFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.fragment.showAddBankDialog();
        }
        return true;
    }
}
