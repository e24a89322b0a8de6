/*
 * A coroutine body that records a non-empty KYC state: invokeSuspend copies it into the global
 * G.kycState and then writes it to the HomeViewModel's repository under the key "kYCState". create
 * and invoke both build a fresh instance from the same state and view model, and invoke runs that
 * instance's body at once.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import com.app.syrolia.HomeViewModel;
import com.app.syrolia.util.G;

@DebugMetadata(c = "com.app.syrolia.HomeViewModel$updatekYCState$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class KycStateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String kycState;
    public final HomeViewModel viewModel;

    public KycStateUpdateCoroutine(String str, HomeViewModel homeViewModel, Continuation<? super KycStateUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.kycState = str;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KycStateUpdateCoroutine(this.kycState, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        KycStateUpdateCoroutine coroutine = new KycStateUpdateCoroutine(this.kycState, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes synchronously and invoke returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Null and the empty string are both skipped, leaving the previous global and repository
        // values in place.
        boolean z = this.kycState == null || this.kycState.length() == 0;
        if (!z) {
            G.kycState = this.kycState;
            viewModel.getRepository().put("kYCState", this.kycState);
        }
        return Unit.INSTANCE;
    }
}
