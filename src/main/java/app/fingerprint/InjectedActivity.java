package app.fingerprint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodels.HiltViewModelFactoryHelper;

public abstract class InjectedActivity extends AppCompatActivity implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new InjectedContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.forActivity(this, super.getDefaultViewModelProviderFactory());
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
