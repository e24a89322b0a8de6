package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Hand binding that R8 merged for two layouts: the 2FA activation screen (fragment_activate_otp, ActivateOtpFragment)
 * and the KYC-complete screen (fragment_auth_complete, AuthCompleteFragment). The fields of the other layout are null.
 */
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
    // The KYC-complete screen's views
    public final LottieAnimationView animationView;
    public final ImageButton btnFacebook;
    public final ImageButton btnInstagram;
    public final ImageButton btnLinkdin;
    public final Button btnOk;
    public final ImageButton btnTelegram;
    public final ImageView btnTwitter;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView25;
    public final View view;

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
        this.animationView = null;
        this.btnFacebook = null;
        this.btnInstagram = null;
        this.btnLinkdin = null;
        this.btnOk = null;
        this.btnTelegram = null;
        this.btnTwitter = null;
        this.textView22 = null;
        this.textView23 = null;
        this.textView25 = null;
        this.view = null;
    }

    /** The KYC-complete screen's binding (fragment_auth_complete). */
    public ActivateOtpBinding(LottieAnimationView animationView, ImageButton btnFacebook, ImageButton btnInstagram, ImageButton btnLinkdin,
                              Button btnOk, ImageButton btnTelegram, ImageView btnTwitter, TextView textView22, TextView textView23,
                              TextView textView25, Toolbar toolbar, View view) {
        this.btnPaste = null;
        this.btnSendEmail = null;
        this.btnSubmit = null;
        this.constraintLayout = null;
        this.constraintLayout2 = null;
        this.edtEmailCode = null;
        this.edtGoogleCode = null;
        this.hintInput = null;
        this.codeInput = null;
        this.textView27 = null;
        this.textWrong2authGuide = null;
        this.toolbar = toolbar;
        this.txtDescription = null;
        this.txtUsername = null;
        this.animationView = animationView;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnLinkdin = btnLinkdin;
        this.btnOk = btnOk;
        this.btnTelegram = btnTelegram;
        this.btnTwitter = btnTwitter;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.view = view;
    }
}
