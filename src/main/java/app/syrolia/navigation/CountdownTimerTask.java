/*
 * Timer task that lowers CodeViewModel.secondsLeft by one each time it runs, using postValue so it
 * can run off the main thread.
 */
package app.syrolia.navigation;

import androidx.lifecycle.MutableLiveData;

import com.app.syrolia.register.CodeViewModel;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTimerTask extends TimerTask {
    public final CodeViewModel viewModel;

    @Override
    public void run() {
        MutableLiveData<Integer> secondsLeft = this.viewModel.secondsLeft;
        Object value = secondsLeft.getValue();
        // secondsLeft must hold a value before the first run, or checkNotNull throws. A stored
        // value of 5 posts 4.
        Intrinsics.checkNotNull(value);
        secondsLeft.postValue(((Number) value).intValue() - 1);
    }

    public CountdownTimerTask(CodeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
