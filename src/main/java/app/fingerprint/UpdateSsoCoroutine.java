package app.fingerprint;

import com.app.syrolia.fingerprint.SecurityViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What the security screen starts when its SSO switch changes: sends the new SSO state (1 on, 0 off) to the server
 * through SecurityViewModel.updateSSO (UpdateSsoCoroutine.kt), whose answer comes in the view model's saveResponse.
 */
public final class UpdateSsoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecurityViewModel viewModel;
    public final int enabled;

    public UpdateSsoCoroutine(SecurityViewModel viewModel, int enabled, Continuation<? super UpdateSsoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateSsoCoroutine(this.viewModel, this.enabled, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateSsoCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UpdateSsoCoroutineKt.updateSSO(this.viewModel, this.enabled);
        return Unit.INSTANCE;
    }
}
