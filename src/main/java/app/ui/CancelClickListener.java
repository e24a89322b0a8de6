package app.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Back and close buttons of several screens: the toolbar's back arrow goes up, a dialog's button closes it. */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: // RankDialogFragment: cancel
            case 5: // SuccessDialogFragment: submit
            case 6: // GiftDepositedSheet: submit
                ((DialogFragment) target).dismiss();
                return;
            case 2: // LevelFragment
            case 4: // WithdrawTmnFragment
            case 13: // HistoryFragment
            case 14: // DepositDetailsFragment
            case 15: // WithdrawDetailsFragment
            case 20: // SupportFragment
            default:
                NavHostFragment.findNavController((Fragment) target).navigateUp();
        }
    }
}
