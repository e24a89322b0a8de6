/*
 * Base Fragment tied to Hilt's generated component. It lazily builds a FragmentComponentManager,
 * wraps the fragment's context and layout inflater in a Hilt context wrapper, and routes default
 * ViewModel creation through Hilt's factory. On the first onAttach, whichever overload runs, it
 * casts the generated component to Refreshable2 and calls refresh.
 */
package app.deposit.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.deposite.CurrencyListFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.ApiConfig;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layResId) {
        super(layResId);
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when neither a host context nor a wrapper exists. Otherwise it builds
        // the wrapper if needed and returns the wrapper instead of the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // Created once and then reused: later calls see the non-null field and keep the first
            // wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // The condition holds on first attach, when no wrapper exists yet, or when the existing
        // wrapper belongs to the activity now attaching. It is passed to ApiConfig.checkState
        // together with the message.
        ApiConfig.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads share the injected flag, so refresh runs only on the first
        // attach, even when both are called.
        if (!injected) {
            injected = true;
            Refreshable2 injector = (Refreshable2) generatedComponent();
            CurrencyListFragment fragment = (CurrencyListFragment) this;
            injector.refresh();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            Refreshable2 injector = (Refreshable2) generatedComponent();
            CurrencyListFragment fragment = (CurrencyListFragment) this;
            injector.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the Hilt context wrapper as their
        // context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on lock with a volatile field. The outer check skips locking once
        // the manager is set, and the inner check stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

}
