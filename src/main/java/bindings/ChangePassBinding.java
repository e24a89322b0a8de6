package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/** Views of the change-password screen (layout fragment_change_pass), bound by hand in ChangePassFragment. */
public final class ChangePassBinding {
    public final Button btnChangePass;
    public final ImageView btnShowPass1;
    public final ImageView btnShowPass2;
    public final EditText edtNewPass;
    public final EditText edtNewPass2;
    public final EditText edtOldPass;
    public final Toolbar toolbar;
    public final TextView warning;

    public ChangePassBinding(Button btnChangePass, ImageView btnShowPass1, ImageView btnShowPass2, EditText edtNewPass,
                             EditText edtNewPass2, EditText edtOldPass, Toolbar toolbar, TextView warning) {
        this.btnChangePass = btnChangePass;
        this.btnShowPass1 = btnShowPass1;
        this.btnShowPass2 = btnShowPass2;
        this.edtNewPass = edtNewPass;
        this.edtNewPass2 = edtNewPass2;
        this.edtOldPass = edtOldPass;
        this.toolbar = toolbar;
        this.warning = warning;
    }
}
