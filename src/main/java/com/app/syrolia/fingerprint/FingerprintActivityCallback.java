/*
 * Zero-argument callback that asks the held FingerprintActivity to open the main activity when
 * invoked, then returns Unit because a Function0 must return an object.
 */
package com.app.syrolia.fingerprint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FingerprintActivityCallback extends Lambda implements Function0 {
    public final FingerprintActivity $activity;

    @Override
    public final Object invoke() {
        FingerprintActivity activity = this.$activity;
        activity.openMainActivity();
        return Unit.INSTANCE;
    }

    public FingerprintActivityCallback(FingerprintActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
}
