package app.deposit.tasks;

import com.app.syrolia.deposite.SharedViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The shared-address deposit request the screen starts: runs addDepositCoroutine (AddDepositCoroutine.kt) for the amount typed. */
public final class AddDepositCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedViewModel viewModel;
    public final String amount;
    public int label;

    public AddDepositCoroutine(SharedViewModel viewModel, String amount, Continuation<? super AddDepositCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.amount = amount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddDepositCoroutine(this.viewModel, this.amount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddDepositCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (AddDepositCoroutineKt.addDepositCoroutine(this.viewModel, this.amount, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
