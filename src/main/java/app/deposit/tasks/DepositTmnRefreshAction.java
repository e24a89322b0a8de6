package app.deposit.tasks;

import com.app.syrolia.deposite.DepositTmnFragment;

import cg.Function0;
import app.collections.LambdaBase;
import qf.Unit;
import app.ui.binding.FragmentDepositTmnBinding;

public final class DepositTmnRefreshAction extends LambdaBase implements Function0 {
    public DepositTmnRefreshAction(DepositTmnFragment depositTmnFragment) {
        super(0);
        mFragment = depositTmnFragment;
    }

    @Override
    public final Object invoke() {
        DepositTmnFragment fragment = mFragment;
        FragmentDepositTmnBinding binding = fragment.binding;
        binding.swipeRefreshLayout.setRefreshing(true);
        fragment.getViewModel().selectionEnabled = false;
        fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    public final DepositTmnFragment mFragment;

}
