/*
 * Relays biometric prompt outcomes to a BiometricAuthHelper. Success runs its onSuccess action. An
 * error or a failed attempt passes a message to onError, and when the helper's useCrypto flag is
 * set it also finishes the helper's activity.
 */
package app.ui;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricAuthHelper helper;

    public AuthCallback(BiometricAuthHelper biometricAuthHelper) {
        this.helper = biometricAuthHelper;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "errString");
        this.helper.onError.invoke(charSequence.toString());
        // The activity is closed only in crypto mode. Otherwise the screen stays open after
        // reporting, so the user can retry.
        if (this.helper.useCrypto) {
            this.helper.activity.finish();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        this.helper.onError.invoke("Authentication Failed");
        if (this.helper.useCrypto) {
            this.helper.activity.finish();
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.helper.onSuccess.invoke();
    }
}
