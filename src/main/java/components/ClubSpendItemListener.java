package components;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.ClubSpend;

import app.di.ErrorUtils;
import app.ui.Stoppable;

/**
 * Confirm callback of the club's spend dialog: spends the club's points on the chosen item (club/spend with the
 * item's id); the answer comes to the view model's gainResult, which the screen observes.
 */
public final class ClubSpendItemListener implements Stoppable {
    public final ClubFragment fragment;
    public final ClubSpend clubSpend;

    public ClubSpendItemListener(ClubFragment fragment, ClubSpend clubSpend) {
        this.fragment = fragment;
        this.clubSpend = clubSpend;
    }

    @Override
    public final void stop() {
        String id = clubSpend.getId();
        if (id == null) {
            ErrorUtils.showToast(fragment, "خطایی رخ داده است");
            return;
        }
        ErrorUtils.getMainActivity(fragment).hideProgressBar();
        fragment.getViewModel().sendClubSpend(id);
    }
}
