/*
 * Performs a HiltBaseActivity's one-time injection once its context becomes available, by fetching
 * the activity's generated component as a Dismissible and calling onDismiss.
 */
package app.ui;

import android.content.Context;

import com.app.syrolia.IntroActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity owner;

    public ActivityContextListener(HiltBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity baseActivity = this.owner;
        // The flag is set before the component call, so repeated context callbacks never repeat
        // the injection.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            Dismissible root = (Dismissible) baseActivity.generatedComponent();
            IntroActivity activity = (IntroActivity) baseActivity;
            root.onDismiss();
        }
    }
}
