/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and exposes its generated
 * component. Its constructor registers ActivityContextListener2, so injection runs when the
 * context becomes available. It also routes the default ViewModel factory through Hilt's activity
 * factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity2 extends AppCompatActivity
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets the fast path skip the lock, and the
        // second null check under componentLock keeps two threads from creating separate managers.
        if (this.componentManager == null) {
            Object obj = this.componentLock;

            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public InjectableActivity2() {
        addOnContextAvailableListener(new ActivityContextListener2(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
