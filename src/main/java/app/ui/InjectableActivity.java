package app.ui;

import components.ComponentHolder;
import factories.ViewModelFactories;

public abstract class InjectableActivity extends androidx.appcompat.app.e_2 implements ComponentHolder {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.t();
    }
    
    public InjectableActivity() {
        addOnContextAvailableListener(new LoginInjector(this));
    }

    @Override
    public final androidx.lifecycle.y0_2.b_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
