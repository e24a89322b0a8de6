package components;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.LuckyWheel;

import java.util.List;

import app.di.ErrorUtils;

/**
 * Touch listeners of the club screen, told apart by kind. Kind 0: the wheel's spin button. Pressing it asks the
 * server for the spin of the wheel on show (its angles come to the view model's wheelChance, observed by
 * ClubEventObserver kind 1); letting go spins the wheel, which turns to the answer as soon as it is there.
 */
public final class ClubTouchListener implements View.OnTouchListener {
    public final ClubFragment fragment;
    public final int kind;

    public ClubTouchListener(ClubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.kind != 0) {
            return false;
        }
        if (fragment.isAnimating || fragment.spinRequested) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                LuckyWheel wheel = currentWheel();
                int chance = 0;
                try {
                    chance = wheel != null && wheel.getChance() != null ? Integer.parseInt(wheel.getChance()) : 0;
                } catch (NumberFormatException ignored) {
                }
                if (wheel == null || wheel.getId() == null || chance <= 0) {
                    ErrorUtils.showToast(fragment, "شانس خود را افزایش دهید");
                    return true;
                }
                if (!fragment.isPaused) {
                    fragment.isPaused = true;
                    fragment.getViewModel().requestWheelChance(wheel.getId());
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (fragment.isPaused) {
                    fragment.spinWheel();
                }
                view.performClick();
                return true;
            default:
                return true;
        }
    }

    private LuckyWheel currentWheel() {
        List<LuckyWheel> wheels = fragment.getViewModel().getLuckyWheels().getWheals();
        int index = fragment.getViewModel().wheelIndex;
        return wheels != null && index >= 0 && index < wheels.size() ? wheels.get(index) : null;
    }
}
