package account;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.syrolia.auth.AuthProfileFragment;

import app.di.ErrorUtils;

/** Keyboard action of the KYC profile form's last field (kind 0): "done" closes the keyboard and submits the form. */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final AuthProfileFragment fragment;
    public final int kind;

    public EditorActionHandler(AuthProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ErrorUtils.hideKeyboard(textView);
            fragment.binding.submitButton.performClick();
            return true;
        }
        return false;
    }
}
