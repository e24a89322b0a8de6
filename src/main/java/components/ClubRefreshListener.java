package components;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.LuckyWheel;

import java.util.List;

import app.di.ErrorUtils;
import app.ui.Stoppable;

/**
 * Two callbacks of the club screen. As the swipe layout's refresh listener it fetches the club again. As the confirm
 * callback of the wheel-chance dialog it buys the entered count of chances of the wheel on show with the club's
 * points (club/input, input "wheel_" and the wheel's id, the count as its value); the answer comes to inputResult.
 */
public final class ClubRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Stoppable {
    public final ClubFragment fragment;

    public ClubRefreshListener(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (fragment.binding != null) {
            fragment.binding.refreshLayout.setRefreshing(false);
        }
        fragment.getViewModel().getClubs();
    }

    @Override
    public final void stop() {
        String count = ErrorUtils.getTextOrNull(fragment.binding.wheelChanceEditor);
        if (count == null || count.length() == 0) {
            return;
        }
        List<LuckyWheel> wheels = fragment.getViewModel().getLuckyWheels().getWheals();
        int index = fragment.getViewModel().wheelIndex;
        LuckyWheel wheel = wheels != null && index < wheels.size() ? wheels.get(index) : null;
        if (wheel == null || wheel.getId() == null) {
            return;
        }
        // the chance editor folds back to its add button
        fragment.binding.btnCancelWheelChance.performClick();
        ErrorUtils.getMainActivity(fragment).hideProgressBar();
        fragment.getViewModel().sendClubInput("wheel_" + wheel.getId(), count);
    }
}
