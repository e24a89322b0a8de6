/*
 * Zero-argument Kotlin function object that resets the given fragment's view model each time it is
 * invoked, then returns Unit.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import com.app.syrolia.WithdrawTmnFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WithdrawResetAction extends Lambda implements Function0 {
    public final WithdrawTmnFragment fragment;

    public WithdrawResetAction(final WithdrawTmnFragment aBaseFragment) {
        // 0 is the lambda's arity, matching Function0.
        super(0);
        this.fragment = aBaseFragment;
    }

    @Override
    public final Object invoke() {
        final WithdrawTmnFragment aBaseFragment = this.fragment;
        final int defaultIndex = WithdrawTmnFragment.DEFAULT_INDEX;
        aBaseFragment.getViewModel().reset();
        return Unit.INSTANCE;
    }
}
