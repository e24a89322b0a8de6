/*
 * Flips the saved biometric setting. When invoked with no arguments, the lambda reads the current
 * securityEnabled value from the fragment's view model and launches a save coroutine that carries
 * the opposite value.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricToggleLambda extends Lambda implements Function0 {

    public final SecurityFragment fragment;

    public BiometricToggleLambda(SecurityFragment securityFragment0) {
        super(0);
        this.fragment = securityFragment0;
    }

    @Override
    public final Object invoke() {
        SecurityViewModel securityViewModel0 = this.fragment.getViewModel();
        // securityEnabled must already hold a value; checkNotNull throws a NullPointerException
        // while it is null, before anything is launched.
        Boolean object0 = (Boolean)this.fragment.getViewModel().securityEnabled.getValue();
        Intrinsics.checkNotNull(object0);
        // The save runs on the IO dispatcher in the view model's scope, so it is cancelled along
        // with the view model; e.g. a current value of true saves false.
        BuildersKt.launch(ViewModelKt.getViewModelScope(securityViewModel0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFingerprintSettingsCoroutine(securityViewModel0, !object0.booleanValue(), null));
        return Unit.INSTANCE;
    }
}
