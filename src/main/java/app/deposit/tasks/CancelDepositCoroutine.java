package app.deposit.tasks;

import com.app.syrolia.deposite.DepositConfirmViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that the deposit confirm screen's cancel (FragmentActionHandler case 4) launches on its view
 * model's scope: it runs cancelDepositCoroutine (CancelDepositCoroutine.kt), which cancels the pending deposit.
 */
public final class CancelDepositCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DepositConfirmViewModel viewModel;

    public CancelDepositCoroutine(DepositConfirmViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CancelDepositCoroutineKt.cancelDepositCoroutine(viewModel, continuation);
    }
}
