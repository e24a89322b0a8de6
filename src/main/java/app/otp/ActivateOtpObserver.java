/*
 * Observer for two ActivateOtpFragment streams, picked by the type passed at construction. Type 0
 * takes an email string and shows it in the username text. Any other type takes a Resource and
 * dismisses the loading dialog. On SUCCESS it stores the OTP flag as "true" and navigates to the
 * OTP graph. On ERROR it shows the activate dialog.
 */
package app.otp;

import androidx.navigation.fragment.FragmentKt;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import api.Resource;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.auth.Settings;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.util.G;

import app.di.ErrorUtils;
import app.ui.binding.ActivateOtpBinding;

public final class ActivateOtpObserver implements Observer {
    /**
     * 0 selects the email handler; every other value selects the Resource handler.
     */
    public final int type;
    public final ActivateOtpFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int currentType = this.type;
        String email = null;
        Resource response = null;
        ActivateOtpFragment activateOtpFragment = this.fragment;
        switch (currentType) {
            case 0:
                // A non-String value here throws ClassCastException.
                email = (String) value;
                ActivateOtpBinding binding = activateOtpFragment.binding;
                ((TextView) binding.txtUsername).setText("کد به " + email + " ارسال می\u200cشود.");
                return;
            default:
                response = (Resource) value;
                // The dialog is dismissed before the status check, so every status closes it.
                ErrorUtils.loadingDialog(activateOtpFragment).dismiss();
                Status status = response.status;
                switch (status) {
                    case SUCCESS:
                        Settings settings = G.settings;
                        // With no settings the flag is skipped, but navigation still happens.
                        if (settings != null) {
                            settings.setOtpTMN("true");
                        }
                        FragmentKt.findNavController(activateOtpFragment).navigate(R.id.otp_navigation, new Bundle(), null);
                        return;
                    case ERROR:
                        activateOtpFragment.showActivateDialog();
                        return;
                    // Any other status only closes the dialog.
                    default:
                        return;
                }
        }
    }

    public ActivateOtpObserver(ActivateOtpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
