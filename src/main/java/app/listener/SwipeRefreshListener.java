package app.listener;

import androidx.navigation.fragment.FragmentKt;

import com.app.syrolia.otp.ManualOtpFragment;
import com.app.syrolia.otp.OtpMethodFragment;
import com.app.syrolia.otp.QrOtpFragment;

import app.ui.Resettable;
import app.ui.Stoppable;

import kotlin.jvm.internal.Intrinsics;

// Listener group of the "two-factor for rial withdrawals too?" dialog the 2FA setup screens show once the code is
// accepted (ResultObserver2): kind 12 is the yes of the method screen (turns on the rial-withdrawal 2FA); kinds 11 and
// 13 are the no of the manual and QR screens (the setup is done: back, with the secret forgotten).
public final class SwipeRefreshListener implements Stoppable, Resettable {
    public final Object owner;
    public final int kind;

    public SwipeRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void stop() {
        run();
    }

    @Override
    public final void reset() {
        run();
    }

    private void run() {
        switch (kind) {
            case 11: {
                ManualOtpFragment fragment = (ManualOtpFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentKt.findNavController(fragment).navigateUp();
                fragment.getViewModel().clear();
                return;
            }
            case 12: {
                OtpMethodFragment fragment = (OtpMethodFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().activeTmnOtp();
                return;
            }
            default: {
                QrOtpFragment fragment = (QrOtpFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentKt.findNavController(fragment).navigateUp();
                fragment.getViewModel().clear();
                return;
            }
        }
    }
}
