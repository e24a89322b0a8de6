/*
 * Touch handler shared by a withdraw screen and a deposit screen, chosen by kind. Kind 0 forwards
 * a press to the withdraw screen's card selector, and any other kind opens the deposit screen's
 * add-bank dialog. Both branches return true, so every touch event is consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.WithdrawTmnBinding;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.deposite.DepositTmnFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                {
                    WithdrawTmnFragment withdrawFragment = (WithdrawTmnFragment) this.fragment;
                    // 0 is MotionEvent.ACTION_DOWN
                    if (motionEvent.getAction() == 0) {
                        WithdrawTmnBinding binding = withdrawFragment.binding;
                        // Throws NullPointerException when the fragment's binding is null, so this
                        // branch must fire only while the fragment's view exists.
                        Intrinsics.checkNotNull(binding);
                        binding.cardSelector.performClick();
                    }
                    return true;
                }
            default:
                {
                    DepositTmnFragment depositFragment = (DepositTmnFragment) this.fragment;
                    if (motionEvent.getAction() == 0) {
                        DepositTmnFragment.showAddBankDialog(depositFragment);
                    }
                    // Runs for every event, not only ACTION_DOWN, so move and up events also set
                    // loading to true.
                    depositFragment.getViewModel().loading = true;
                    return true;
                }
        }
    }

    public FragmentTouchListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
