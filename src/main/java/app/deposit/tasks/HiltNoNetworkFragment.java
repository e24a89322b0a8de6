/*
 * Base fragment that links a Hilt component to the fragment's lifecycle. On attach it wraps the
 * host context in a FragmentContextWrapper and creates a FragmentComponentManager on demand. On
 * the first attach only, it casts the component to DepositCallback and calls onComplete().
 * getContext() and onGetLayoutInflater() return the wrapped context in place of the host's, and
 * getDefaultViewModelProviderFactory() routes ViewModel creation through Hilt's fragment factory.
 */
package app.deposit.tasks;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.syrolia.deposite.NoNetworkFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltNoNetworkFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the unsynchronized read in generatedComponent() observes a manager completely
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marked true before injection runs, so later onAttach calls through either overload leave it
     * alone.
     */
    public boolean injected = false;

    public HiltNoNetworkFragment() {
    }

    public HiltNoNetworkFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses the wrapper context, not the host's context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids componentLock after the first creation,
        // and the inner check keeps two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built a single time and reused. It reads super.getContext() since this class's
            // getContext() returns the wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DepositCallback injector = (DepositCallback) generatedComponent();
            NoNetworkFragment fragment = (NoNetworkFragment) this;
            injector.onComplete();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean valid = false;
        // A null wrapper means the first attach. Otherwise the wrapper's activity must equal the
        // one attaching, or checkState throws.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            valid = true;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DepositCallback injector = (DepositCallback) generatedComponent();
            NoNetworkFragment fragment = (NoNetworkFragment) this;
            injector.onComplete();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            // Null only before attach, when neither a host context nor a wrapper exists. A
            // previously created wrapper is returned even when super.getContext() is null.
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's standard default factory is passed to Hilt's fragment factory as the
        // delegate it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
