package app.fingerprint;

import com.app.syrolia.fingerprint.FingerprintViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.app.syrolia.fingerprint.FingerprintViewModel", f = "FingerprintViewModel.kt", l = 64, m = "onFailPinCode")
public final class OnFailPinCodeContinuation extends ContinuationImpl {
    public FingerprintViewModel spilledViewModel;
    public Object result;
    public int label;
    public final FingerprintViewModel L$0;

    public OnFailPinCodeContinuation(FingerprintViewModel fingerprintviewmodel, Continuation<? super OnFailPinCodeContinuation> continuation) {
        super(continuation);
        this.L$0 = fingerprintviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        return this.L$0.onFailPinCode(this);
    }
}
