package di;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Waits delayMs, then runs the action (on the dispatcher the coroutine was launched on). */
public final class DelayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMs;
    public final Function0<?> action;
    public int label;

    public DelayedAction(long delayMs, Function0<?> action, Continuation<? super DelayedAction> continuation) {
        super(2, (Continuation) continuation);
        this.delayMs = delayMs;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedAction(this.delayMs, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(this.delayMs, this) == suspended) {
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
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
