package app.di;

import com.app.syrolia.MainActivity;

import app.fingerprint.Security_GeneratedInjector;
import app.ui.Dismissible;
import app.ui.LoginActivityInjector;
import app.ui.MainActivityCallback;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's generated base of the activity component: the injector interfaces the activities' Hilt
 * bases cast their component to.
 */
public abstract class ActivityCBase implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        MainActivityCallback, LoginActivityInjector, Security_GeneratedInjector, Dismissible {

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectActivity1();

    public abstract void injectActivity2();

    public abstract void injectActivity3();

    @Override
    public final void onActivityReady(MainActivity activity) {
        injectMainActivity(activity);
    }

    /** LoginActivity and FingerprintActivity. */
    @Override
    public final void inject() {
        injectActivity1();
    }

    /** IntroActivity. */
    @Override
    public final void onDismiss() {
        injectActivity2();
    }
}
