package com.app.syrolia.fingerprint;

import app.di.ErrorUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

/** What follows a successful fingerprint: as after the PIN screen, the lock countdown is cleared and the main screen opens. */
public final class LoginAction extends Lambda implements Function0 {
    public final FingerprintActivity activity;

    public LoginAction(FingerprintActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ErrorUtils.runBlocking(new FingerprintResultJob(this.activity, null));
        return Unit.INSTANCE;
    }
}
