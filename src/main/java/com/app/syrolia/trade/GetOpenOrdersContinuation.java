/*
 * Defines a two-argument coroutine body whose only work is to rethrow a failed resume result and
 * finish with Unit. invoke goes through create to get a fresh instance for each call and runs it
 * at once, so no state is shared between calls.
 */
package com.app.syrolia.trade;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.app.syrolia.trade.TradeViewModel$getOpenOrders$1$1$1", f = "TradeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetOpenOrdersContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public GetOpenOrdersContinuation(Continuation<? super GetOpenOrdersContinuation> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation; the continuation passed
        // here is resumed when the body completes.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetOpenOrdersContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is handed to create but not kept, and the body starts with Unit as
        // its resume value.
        return ((GetOpenOrdersContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result carries an exception, which is thrown here; with no suspension points
        // the body then returns Unit rather than the suspended marker.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
