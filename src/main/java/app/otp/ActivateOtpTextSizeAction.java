/*
 * No-argument Kotlin function object that, when invoked, sets the fragment's edtGoogleCode field
 * to 14sp and gives its code input the primary text color, then returns Unit.
 */
package app.otp;

import android.widget.EditText;

import com.app.syrolia.R;
import com.app.syrolia.otp.ActivateOtpFragment;

import app.ui.binding.ActivateOtpBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivateOtpTextSizeAction extends Lambda implements Function0 {
    public final ActivateOtpFragment fragment;

    public ActivateOtpTextSizeAction(ActivateOtpFragment activateOtpFragment) {
        super(0);
        this.fragment = activateOtpFragment;
    }

    @Override
    public final Object invoke() {
        // The binding is read at call time, so it must be set when this runs, or a
        // NullPointerException follows.
        ActivateOtpBinding binding = this.fragment.binding;
        ((EditText) binding.edtGoogleCode).setTextSize(14.0f);
        ActivateOtpBinding binding2 = this.fragment.binding;
        ((EditText) binding2.codeInput).setTextColor(this.fragment.getResources().getColor(R.color.colorPrimaryText));
        return Unit.INSTANCE;
    }
}
