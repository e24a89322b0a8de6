/*
 * Runs injection once for an InjectableActivity2 when its context becomes available, by passing
 * the activity as MainActivity to onActivityReady on its generated component.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.app.syrolia.MainActivity;

public final class ActivityContextListener2 implements OnContextAvailableListener {
    public final InjectableActivity2 activity;

    public ActivityContextListener2(InjectableActivity2 receiver) {
        this.activity = receiver;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag stops repeated context callbacks from injecting again, and the
        // activity must be a MainActivity or the cast throws.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityCallback) this.activity.generatedComponent()).onActivityReady((MainActivity) this.activity);
        }
    }

}
