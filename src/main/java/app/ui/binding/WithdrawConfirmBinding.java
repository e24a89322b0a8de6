package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/** Views of the withdraw confirmation (res/layout/fragment_withdraw_confirm.xml), bound by hand in WithdrawConfirmFragment. */
public final class WithdrawConfirmBinding {
    public final TextView btnPaste;
    public final TextView btnSendEmail;
    public final Button btnSubmit;
    public final EditText edtEmailCode;
    public final EditText edtGoogleCode;
    public final Toolbar toolbar;
    public final TextView txtMessage;
    public final TextView txtUsername;

    public WithdrawConfirmBinding(TextView btnPaste, TextView btnSendEmail, Button btnSubmit, EditText edtEmailCode,
                                  EditText edtGoogleCode, Toolbar toolbar, TextView txtMessage, TextView txtUsername) {
        this.btnPaste = btnPaste;
        this.btnSendEmail = btnSendEmail;
        this.btnSubmit = btnSubmit;
        this.edtEmailCode = edtEmailCode;
        this.edtGoogleCode = edtGoogleCode;
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.txtUsername = txtUsername;
    }
}
