package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

/** Views of the security settings screen (layout fragment_security), bound by hand in SecurityFragment. */
public final class SecurityBinding {
    public final TextView btnChangePass;
    public final CardView btnEnable2fa;
    public final CardView btnTmn2fa;
    public final SwitchCompat swFingerPrint;
    public final SwitchCompat swPinCode;
    public final SwitchCompat swSSO;
    public final SwitchCompat switchOtp;
    public final SwitchCompat switchTMN2fa;
    public final Toolbar toolbar;
    public final TextView txtEnable2fa;
    /** The fingerprint switch, as the fingerprint-state observer (SecurityFragmentObserver 0) names it. */
    public final SwitchCompat toggle;
    /** The rial-withdraw 2FA switch, as the submit-code sheet's observer names it. */
    public final SwitchCompat otpSwitch;
    /** The PIN-code switch, as the PIN-state observer (ResultObserver2 12, on MainActivity.passwordState) names it. */
    public final SwitchCompat securitySwitch;

    public SecurityBinding(TextView btnChangePass, CardView btnEnable2fa, CardView btnTmn2fa, SwitchCompat swFingerPrint,
                           SwitchCompat swPinCode, SwitchCompat swSSO, SwitchCompat switchOtp, SwitchCompat switchTMN2fa,
                           Toolbar toolbar, TextView txtEnable2fa) {
        this.btnChangePass = btnChangePass;
        this.btnEnable2fa = btnEnable2fa;
        this.btnTmn2fa = btnTmn2fa;
        this.swFingerPrint = swFingerPrint;
        this.swPinCode = swPinCode;
        this.swSSO = swSSO;
        this.switchOtp = switchOtp;
        this.switchTMN2fa = switchTMN2fa;
        this.toolbar = toolbar;
        this.txtEnable2fa = txtEnable2fa;
        this.toggle = swFingerPrint;
        this.otpSwitch = switchTMN2fa;
        this.securitySwitch = swPinCode;
    }
}
