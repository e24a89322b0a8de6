package components;

import androidx.lifecycle.Observer;

import com.app.syrolia.api.Status;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.WheelChanceResponse;

import api.Resource;
import app.di.ErrorUtils;

/**
 * Observers of the club screen, told apart by kind. Kind 0: the view model's countdown, on whose ticks the lottery
 * icon plays. Kind 1: the answer to a spin of the wheel: its angles are kept for the spin, which starts at once if
 * the button was already let go; an error is shown and the spin button comes back.
 */
public final class ClubEventObserver implements Observer<Object> {
    public final ClubFragment fragment;
    public final int kind;

    public ClubEventObserver(ClubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (fragment.binding == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                if (value != null && !fragment.binding.lotteryIcon.isAnimating()) {
                    fragment.binding.lotteryIcon.playAnimation();
                }
                return;
            case 1: {
                // null: the last answer was used up by a finished spin
                if (value == null) {
                    return;
                }
                Resource<WheelChanceResponse> resource = (Resource<WheelChanceResponse>) value;
                if (resource.status == Status.SUCCESS && resource.data != null && resource.data.getData() != null) {
                    fragment.currentWheel = resource.data.getData();
                    fragment.getViewModel().canStop = true;
                    if (fragment.spinRequested) {
                        fragment.spinWheel();
                    }
                } else if (resource.status == Status.ERROR || resource.status == Status.SUCCESS) {
                    fragment.isPaused = false;
                    fragment.spinRequested = false;
                    ErrorUtils.show(fragment.binding.spinButton);
                    String message = resource.message != null ? resource.message
                            : resource.data != null ? resource.data.getMsg() : null;
                    ErrorUtils.showMessage(fragment, message);
                }
                return;
            }
            default:
                break;
        }
    }
}
