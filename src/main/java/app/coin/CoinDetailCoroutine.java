package app.coin;

import app.coroutines.CoinResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The block the coin detail screen runs once started (ResultObserver2 case 15): shows the coin in its views. */
public final class CoinDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinDetailFragment fragment;
    public final CoinResponse response;

    public CoinDetailCoroutine(CoinDetailFragment fragment, CoinResponse response, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CoinDetailCoroutine(fragment, response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoinDetailCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.showCoin(response);
        return Unit.INSTANCE;
    }
}
