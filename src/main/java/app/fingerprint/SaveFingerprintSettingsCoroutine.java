package app.fingerprint;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine block that stores the fingerprint setting: runs saveFingerprintSettings of SaveFingerprintSettingsCoroutine.kt. */
public final class SaveFingerprintSettingsCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final com.app.syrolia.fingerprint.SecurityViewModel viewModel;
    public final boolean enabled;
    public SaveFingerprintSettingsCoroutine(com.app.syrolia.fingerprint.SecurityViewModel viewModel, boolean enabled, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        SaveFingerprintSettingsCoroutineKt.saveFingerprintSettings(viewModel, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
