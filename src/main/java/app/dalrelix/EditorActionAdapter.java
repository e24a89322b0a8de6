/*
 * Handles the keyboard action key for an AddCardFragment field. Kind 0 shows a loading dialog and
 * submits the card number on the done action; any other kind leaves the event unhandled.
 */
package app.dalrelix;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.ErrorUtils;

import com.app.syrolia.bank.AddCardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment owner;

    /**
     * Arguments are the owning fragment, then the kind.
     */
    public EditorActionAdapter(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                AddCardFragment addCardFragment = (AddCardFragment) this.owner;
                int i2 = AddCardFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(addCardFragment, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i == 6) {
                    ErrorUtils.loadingDialog(addCardFragment).show();
                    addCardFragment.submitCardNumber();
                }
                // Returns true for every action in kind 0, so other action keys are also consumed
                // without doing anything.
                return true;
            default:
                // the other case R8 merged here is the Crisp SDK's own (its internals are not built)
                return false;
        }
    }
}
