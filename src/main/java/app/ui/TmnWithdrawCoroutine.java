package app.ui;

import com.app.syrolia.WithdrawTmnViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine WithdrawTmnFragment launches on submit (WithdrawTmnViewModel's scope, on IO): asks for a toman
 * withdraw of [amount] to the card [iban] (tmnWithdrawCoroutine, which posts the outcome to submitResult/loading).
 */
public final class TmnWithdrawCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawTmnViewModel viewModel;
    public final String amount;
    public final String iban;
    private int label;

    public TmnWithdrawCoroutine(WithdrawTmnViewModel viewModel, String amount, String iban, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.amount = amount;
        this.iban = iban;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TmnWithdrawCoroutine(viewModel, amount, iban, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TmnWithdrawCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (TmnWithdrawCoroutineKt.tmnWithdrawCoroutine(viewModel, iban, amount, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
