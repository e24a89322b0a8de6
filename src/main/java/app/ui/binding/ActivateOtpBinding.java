package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the 2FA activation screen (layout fragment_activate_otp), bound by hand in ActivateOtpFragment. */
public final class ActivateOtpBinding {
    public final TextView btnPaste;
    public final TextView btnSendEmail;
    public final Button btnSubmit;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final EditText edtEmailCode;
    public final EditText edtGoogleCode;
    /** edtEmailCode and edtGoogleCode under the names the code-field actions use. */
    public final EditText hintInput;
    public final EditText codeInput;
    public final TextView textView27;
    public final TextView textWrong2authGuide;
    public final Toolbar toolbar;
    public final TextView txtDescription;
    public final TextView txtUsername;

    public ActivateOtpBinding(TextView btnPaste, TextView btnSendEmail, Button btnSubmit, ConstraintLayout constraintLayout,
                              ConstraintLayout constraintLayout2, EditText edtEmailCode, EditText edtGoogleCode, TextView textView27,
                              TextView textWrong2authGuide, Toolbar toolbar, TextView txtDescription, TextView txtUsername) {
        this.btnPaste = btnPaste;
        this.btnSendEmail = btnSendEmail;
        this.btnSubmit = btnSubmit;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.edtEmailCode = edtEmailCode;
        this.edtGoogleCode = edtGoogleCode;
        this.hintInput = edtEmailCode;
        this.codeInput = edtGoogleCode;
        this.textView27 = textView27;
        this.textWrong2authGuide = textWrong2authGuide;
        this.toolbar = toolbar;
        this.txtDescription = txtDescription;
        this.txtUsername = txtUsername;
    }
}
