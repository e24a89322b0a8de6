package app.action;

import androidx.navigation.fragment.FragmentKt;

import com.app.syrolia.otp.OtpMethodFragment;

import app.ui.Resettable;

import kotlin.jvm.internal.Intrinsics;

// Cancel listener group of the "two-factor for rial withdrawals too?" dialog (ResultObserver2): kind 10 is the no of the
// 2FA method screen (the setup is done: back, with the secret forgotten).
public final class ActionCallback implements Resettable {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void reset() {
        switch (kind) {
            default: {
                OtpMethodFragment fragment = (OtpMethodFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentKt.findNavController(fragment).navigateUp();
                fragment.getViewModel().clear();
                return;
            }
        }
    }
}
