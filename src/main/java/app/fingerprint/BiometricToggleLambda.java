package app.fingerprint;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.fingerprint.SecurityViewModel;

import kotlin.Unit;
import dispatch.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import launcher.CoroutineLauncher;

public final class BiometricToggleLambda extends Lambda implements Function0 {

    public final SecurityFragment fragment;

    public BiometricToggleLambda(SecurityFragment securityFragment0) {
        super(0);
        this.fragment = securityFragment0;
    }

    @Override
    public final Object invoke() {
        SecurityViewModel securityViewModel0 = this.fragment.getViewModel();
        Boolean object0 = (Boolean)this.fragment.getViewModel().securityEnabled.d();
        Intrinsics.checkNotNull(object0);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(securityViewModel0), Dispatchers.background, 0, new SaveFingerprintSettingsCoroutine(securityViewModel0, !object0.booleanValue(), null), 2);
        return Unit.INSTANCE;
    }
}
