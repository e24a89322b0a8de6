package app.deposit.tasks;

import com.app.syrolia.deposite.DepositStartFragment;

import cg.Function0;
import app.collections.LambdaBase;
import qf.Unit;

public final class DepositStartFragmentAction extends LambdaBase implements Function0 {

    public DepositStartFragmentAction(DepositStartFragment depositStartFragment) {
        super(0);
        mFragment = depositStartFragment;
    }

    public final DepositStartFragment mFragment;

    @Override
    public final Object invoke() {
        DepositStartFragment fragment = mFragment;
        fragment.navigateToSelectNetwork();
        return Unit.INSTANCE;
    }
}
