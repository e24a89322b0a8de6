package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the change-mobile sheet (layout fragment_change_mobile), bound by hand in ChangeMobileFragment.onCreateView. */
public final class FragmentChangeMobileBinding {
    public final ConstraintLayout rootView;
    public final Button btnCancel;
    public final ImageView btnClose;
    public final MaterialButton btnSubmit;
    public final CircularProgressIndicator btnSubmitProgress;
    public final TextInputLayout edtMobile;
    public final TextInputEditText edtMobileInput;
    public final PinView edtVerificationCode;
    public final TextView txtContent;
    public final TextView txtMessage;
    public final TextView txtTimer;

    public FragmentChangeMobileBinding(ConstraintLayout rootView, Button btnCancel, ImageView btnClose, MaterialButton btnSubmit,
                                       CircularProgressIndicator btnSubmitProgress, TextInputLayout edtMobile, TextInputEditText edtMobileInput,
                                       PinView edtVerificationCode, TextView txtContent, TextView txtMessage, TextView txtTimer) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.btnSubmitProgress = btnSubmitProgress;
        this.edtMobile = edtMobile;
        this.edtMobileInput = edtMobileInput;
        this.edtVerificationCode = edtVerificationCode;
        this.txtContent = txtContent;
        this.txtMessage = txtMessage;
        this.txtTimer = txtTimer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
