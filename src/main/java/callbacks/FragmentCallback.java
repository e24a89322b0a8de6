package callbacks;

import com.app.syrolia.club.ClubFragment;

import app.di.ErrorUtils;
import app.ui.Stoppable;

/**
 * Confirm callbacks of the screens' confirm dialogs, told apart by kind. Kind 4: the club's lottery chances, whose
 * confirm buys the entered count of chances with the club's points (club/input, input "lottery", the count as its
 * value); the answer comes to the view model's inputResult, which the screen observes.
 */
public final class FragmentCallback implements Stoppable {
    public final Object owner;
    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 4: {
                ClubFragment fragment = (ClubFragment) this.owner;
                String count = ErrorUtils.getTextOrNull(fragment.binding.lotteryChanceEditor);
                if (count == null || count.length() == 0) {
                    return;
                }
                // the chance editor folds back to its add button
                fragment.binding.btnCancelChance.performClick();
                ErrorUtils.getMainActivity(fragment).hideProgressBar();
                fragment.getViewModel().sendClubInput("lottery", count);
                return;
            }
            default:
                break;
        }
    }
}
