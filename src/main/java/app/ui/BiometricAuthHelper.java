/*
 * Shows a biometric prompt inside an activity and reports failures through Kotlin callbacks. The
 * constructor builds the BiometricPrompt once, bound to the activity and its main-thread executor.
 * The static startBiometricAuth then builds the prompt text and asks BiometricManager whether the
 * authenticator value 15 can be used. Depending on the answer, it shows the prompt, reports an
 * error or opens the system enrollment screen. promptInfo is rebuilt on every start call and is
 * null until the first one.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthHelper {
    public final AppCompatActivity activity;
    public BiometricPrompt prompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public final Function0<Unit> onSuccess;
    public final Function1<String, Unit> onError;
    public final boolean useCrypto;

    public BiometricAuthHelper(AppCompatActivity activity, Function1<String, Unit> onError, Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.useCrypto = false;
        this.onError = onError;
        this.onSuccess = onSuccess;
        // BiometricPrompt delivers AuthCallback events on this executor, so that callback's
        // methods run on the main thread.
        Executor mainExecutor = ContextCompat.getMainExecutor(activity);
        Intrinsics.checkNotNull(mainExecutor);
        this.prompt = new BiometricPrompt(activity, mainExecutor, new AuthCallback(this));
    }

    public static final void startBiometricAuth(BiometricAuthHelper biometricAuthHelper) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle("\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a");
        builder.setDescription("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0627\u0628\u062a\u062f\u0627 \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062d\u0633\u06af\u0631\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f");
        builder.setNegativeButtonText("\u0628\u0633\u062a\u0646");
        builder.setAllowedAuthenticators(15);
        biometricAuthHelper.promptInfo = builder.build();
        // The same authenticator value 15 used for the prompt is checked here. A result of 0 falls
        // through to authenticate, and codes 1 and 12 report a fixed message through onError. Code
        // 11 on API 30 or newer launches enrollment. Any other nonzero result, including 11 below
        // API 30, returns without calling either callback.
        int canAuthenticate = BiometricManager.from(biometricAuthHelper.activity).canAuthenticate(15);
        if (canAuthenticate != 0) {
            if (canAuthenticate == 1 || canAuthenticate == 12) {
                biometricAuthHelper.onError.invoke("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u062d\u0633\u06af\u0631 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0646\u062f\u0627\u0631\u062f");
                return;
            } else if (canAuthenticate == 11 && Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15);
                // The enrollment result goes back to the activity under request code 220; this
                // method does not start authentication again by itself.
                biometricAuthHelper.activity.startActivityForResult(intent, 220);
                return;
            } else {
                return;
            }
        }
        BiometricPrompt biometricPrompt = biometricAuthHelper.prompt;
        if (biometricPrompt != null) {
            BiometricPrompt.PromptInfo currentPromptInfo = biometricAuthHelper.promptInfo;
            Intrinsics.checkNotNull(currentPromptInfo);
            biometricPrompt.authenticate(currentPromptInfo);
        }
    }
}
