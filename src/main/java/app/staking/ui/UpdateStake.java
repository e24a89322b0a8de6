package app.staking.ui;

import com.app.syrolia.staking.StakeHistoryDetailsViewModel;
import com.app.syrolia.staking.StakedItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block of the stake details screen's cancel/auto-renew update: runs the suspend updateStake of
 * UpdateStake.kt. It posts to the view model's result with setValue, so it is launched on the main dispatcher.
 */
public final class UpdateStake implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final StakeHistoryDetailsViewModel viewModel;
    public final StakedItem item;

    public UpdateStake(StakeHistoryDetailsViewModel viewModel, StakedItem item, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return UpdateStakeKt.updateStake(viewModel, item, continuation);
    }
}
