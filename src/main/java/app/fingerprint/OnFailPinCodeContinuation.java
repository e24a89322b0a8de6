/*
 * Holds the resumable state of FingerprintViewModel.onFailPinCode. When resumed, it stores the
 * incoming result, marks itself as resuming and calls onFailPinCode again with itself, so that
 * function can continue from its saved label.
 */
package app.fingerprint;

import com.app.syrolia.fingerprint.FingerprintViewModel;

import continuations.Continuation;
import suspending.SuspendContinuation;
import suspending.SuspendDebugInfo;

@SuspendDebugInfo(c = "com.app.syrolia.fingerprint.FingerprintViewModel", f = "FingerprintViewModel.kt", l = 64, m = "onFailPinCode")
public final class OnFailPinCodeContinuation extends SuspendContinuation {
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
        // Setting the sign bit of label tags this call as a resumption rather than a fresh start.
        this.label |= 0x80000000;
        return this.L$0.onFailPinCode(this);
    }
}
