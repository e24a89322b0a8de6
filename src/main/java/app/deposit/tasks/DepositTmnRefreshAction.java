/*
 * Kotlin Function0 that starts a manual refresh of the deposit-tmn screen. It shows the refresh
 * indicator, clears the view model's isEnabled flag and then asks the view model to refresh.
 */
package app.deposit.tasks;

import com.app.syrolia.deposite.DepositTmnFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.app.syrolia.databinding.FragmentDepositTmnBinding;

public final class DepositTmnRefreshAction extends Lambda implements Function0 {
    public DepositTmnRefreshAction(DepositTmnFragment depositTmnFragment) {
        super(0);
        mFragment = depositTmnFragment;
    }

    @Override
    public final Object invoke() {
        DepositTmnFragment fragment = mFragment;
        FragmentDepositTmnBinding binding = fragment.binding;
        binding.refreshLayout.setRefreshing(true);
        // While isEnabled is false, DepositTmnSpinnerListener treats a pick of the last spinner
        // entry as an ordinary pick instead of opening the add-bank dialog. An ordinary pick sets
        // isEnabled back to true.
        fragment.getViewModel().isEnabled = false;
        fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    public final DepositTmnFragment mFragment;

}
