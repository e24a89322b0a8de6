/*
 * Bottom-sheet dialog base that hooks Hilt injection into the fragment lifecycle. The first attach
 * lazily creates a FragmentComponentManager, casts its generated component to
 * SelectNetworkFragment_GeneratedInjector and calls inject once. The context and layout inflater
 * are wrapped in a FragmentContextWrapper so that inflated views and view models go through this
 * fragment's component. Both onAttach overloads share the injected flag and the contextWrapper.
 */
package app.deposit.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ApiConfig;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.app.syrolia.deposite.SelectNetworkFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BottomSheetHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Built on first use inside generatedComponent using double-checked locking on componentLock.
     * It is volatile so other threads see the finished object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before inject runs, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    public BottomSheetHiltFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;

        // Allowed only when no wrapper exists yet or the wrapper's activity is the one being
        // attached. Otherwise checkState rejects the call with the given message.
        ApiConfig.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SelectNetworkFragment_GeneratedInjector injector =
                    (SelectNetworkFragment_GeneratedInjector) generatedComponent();
            SelectNetworkFragment fragment =
                    SelectNetworkFragment.class.cast(this);
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt-wrapped context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SelectNetworkFragment_GeneratedInjector injector =
                    (SelectNetworkFragment_GeneratedInjector) generatedComponent();
            SelectNetworkFragment fragment =
                    SelectNetworkFragment.class.cast(this);
            injector.inject();
        }
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once from the base context and reused after that, so every caller of
            // getContext gets the same wrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is neither a base context nor an earlier wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Lets Hilt supply view models, falling back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
