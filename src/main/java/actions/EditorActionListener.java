package actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.syrolia.club.ClubFragment;

import app.di.ErrorUtils;

/**
 * Editor-action listeners of the screens' number fields, told apart by kind. Kind 1: the club's lottery-chance
 * field, whose done key applies the entered count as the apply button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public EditorActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 1: {
                ClubFragment fragment = (ClubFragment) this.owner;
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId != EditorInfo.IME_ACTION_DONE && !enter) {
                    return false;
                }
                ErrorUtils.hideKeyboard(view);
                if (fragment.binding != null) {
                    fragment.binding.btnApplyChance.performClick();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
