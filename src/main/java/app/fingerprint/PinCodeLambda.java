/*
 * Saves the biometric setting after a PIN code arrives: the lambda checks that its String argument
 * is non-null, reads securityEnabled from the fragment's view model and launches the save
 * coroutine on the IO dispatcher. It passes that value unchanged, whereas BiometricToggleLambda
 * inverts it.
 */
package app.fingerprint;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Lambda;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.fingerprint.SecurityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PinCodeLambda extends Lambda implements Function1 {

    public final SecurityFragment fragment;

    public PinCodeLambda(SecurityFragment securityFragment0) {
        super(1);
        this.fragment = securityFragment0;
    }

    @Override
    public final Object invoke(Object object0) {
        // Only this null check touches the argument; its content does not change what is saved.
        Intrinsics.checkNotNullParameter(((String)object0), "it");
        SecurityViewModel securityViewModel0 = this.fragment.getViewModel();
        Boolean object00 = (Boolean)this.fragment.getViewModel().securityEnabled.getValue();
        // A null securityEnabled throws here, before any coroutine starts.
        Intrinsics.checkNotNull(object00);
        BuildersKt.launch(ViewModelKt.getViewModelScope(securityViewModel0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFingerprintSettingsCoroutine(securityViewModel0, object00.booleanValue(), null));
        return Unit.INSTANCE;
    }
}
