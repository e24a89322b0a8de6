package com.app.syrolia.exchange;

import api.Resource;

import com.app.syrolia.api.Status;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that publishes a failed open-exchanges load. setValue must be called on the main
 * thread, so this has to be dispatched there.
 */
@DebugMetadata(c = "com.app.syrolia.exchange.ExchangeViewModel$getOpenExchanges$1$1$1", f = "ExchangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenExchangesErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExchangeViewModel viewModel;
    public final String message;

    public OpenExchangesErrorHandler(ExchangeViewModel exchangeViewModel, String str, Continuation<? super OpenExchangesErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = exchangeViewModel;
        this.message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation builds a fresh instance with the same view model and message. The
        // coroutine's input argument is not used.
        return (Continuation<Unit>) (Continuation) new OpenExchangesErrorHandler(this.viewModel, this.message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OpenExchangesErrorHandler) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the exact message "timeout" is swapped for a fixed localized text. Any other
        // message, null included, is passed through unchanged. The data part is always null.
        this.viewModel.openExchanges.setValue(Intrinsics.areEqual(this.message, "timeout") ? new Resource(Status.ERROR, null, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") : new Resource(Status.ERROR, null, this.message));
        return Unit.INSTANCE;
    }
}
