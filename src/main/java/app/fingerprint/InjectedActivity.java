/*
 * Base activity that wires itself into a Hilt component: the constructor registers a listener that
 * injects once, the component manager is created lazily on the first generatedComponent call, and
 * ViewModels get Hilt's activity factory wrapped around the default one.
 */
package app.fingerprint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor, before any lifecycle callback, puts the listener in
        // place before the context first becomes available.
        this.addOnContextAvailableListener(new InjectedContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
