package app.ui;

import android.content.Context;

import com.app.syrolia.IntroActivity;

public final class ActivityContextListener implements c.b_2 {
    public final HiltBaseActivity owner;

    public ActivityContextListener(HiltBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void a(Context context) {
        HiltBaseActivity baseActivity = this.owner;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            Dismissible root = (Dismissible) baseActivity.t();
            IntroActivity activity = (IntroActivity) baseActivity;
            root.onDismiss();
        }
    }
}
