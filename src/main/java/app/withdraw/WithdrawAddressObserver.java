/*
 * Observes withdraw-screen LiveData, with behavior chosen by kind. Kind 0 treats each value as a
 * navigation flag. Any other kind treats it as a newly added withdraw and schedules
 * AddWithdrawAction when withdraws are pending.
 */
package app.withdraw;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Map;

import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawAddressObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final WithdrawFragment fragment;

    public WithdrawAddressObserver(WithdrawFragment fragment, int i3) {
        this.kind = i3;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Only Boolean.TRUE navigates; null and FALSE do nothing. The flag is set back to
            // FALSE afterwards, so the held TRUE is not acted on again when LiveData redelivers
            // its latest value.
            case 0:
                WithdrawFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    fragment.navigateToConfirm();
                    fragment.getViewModel().navigateEvent.setValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                WithdrawFragment fragment2 = this.fragment;
                AddWithdraw addWithdraw = (AddWithdraw) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Map<String, AddWithdraw> map = fragment2.getViewModel().pendingWithdraws;
                // Posts the action with a 300L delay only when pendingWithdraws is non-null and
                // has at least one entry; a null or empty map drops the value.
                if (map != null && !map.isEmpty()) {
                    ErrorUtils.postDelayed(fragment2, 300L, new AddWithdrawAction(fragment2, addWithdraw));
                    return;
                }
                return;
        }
    }
}
