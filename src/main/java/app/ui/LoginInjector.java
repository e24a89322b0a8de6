/*
 * Performs one-time member injection for the login activity when its context becomes available,
 * using the component obtained from InjectableActivity.
 */
package app.ui;

import android.content.Context;

import com.app.syrolia.LoginActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
public final class LoginInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public LoginInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The injected flag makes repeat callbacks do nothing. It is set before injecting, so a
        // failing inject is not retried.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            LoginActivityInjector injector = (LoginActivityInjector) injectableActivity.generatedComponent();
            // fails fast when this base is not a LoginActivity
            LoginActivity loginActivity = (LoginActivity) injectableActivity;
            injector.inject();
        }
    }
}
