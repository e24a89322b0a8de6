package app.syrolia.navigation;

import androidx.lifecycle.g0_2;

import com.app.syrolia.register.CodeViewModel;

import java.util.TimerTask;

public final class CountdownTimerTask extends TimerTask {
    public final CodeViewModel viewModel;

    @Override
    public void run() {
        g0_2<Integer> secondsLeft = this.viewModel.secondsLeft;
        Object value = secondsLeft.d();
        Intrinsics.checkNotNull(value);
        secondsLeft.j(((Number) value).intValue() - 1);
    }

    public CountdownTimerTask(CodeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
