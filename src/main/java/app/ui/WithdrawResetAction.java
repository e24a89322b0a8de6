package app.ui;

import app.collections.LambdaBase;
import com.app.syrolia.WithdrawTmnFragment;
import functions.Function0;
import lang.Unit;

public final class WithdrawResetAction extends LambdaBase implements Function0 {
    public final WithdrawTmnFragment fragment;

    public WithdrawResetAction(final WithdrawTmnFragment aBaseFragment) {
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
