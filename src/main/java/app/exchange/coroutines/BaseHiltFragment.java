/*
 * Hilt base for the coin converter fragment, with the same lazy component, wrapped context and
 * inflater, and one-time injection as the bottom-sheet base. It also fixes the content layout
 * through the constructor. Injection goes through CoinConverterFragmentInjector, and the concrete
 * subclass must be a CoinConverterFragment.
 */
package app.exchange.coroutines;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment
extends Fragment
implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the base context, made on first need and reused afterwards; it is null before
     * any attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile with lock, so that generatedComponent creates exactly one manager even when threads
     * race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards against double injection, because one attach can pass through both onAttach
     * overloads.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        // Passing the layout id lets the default onCreateView inflate fragment_coin_converter
        // without an override.
        super(R.layout.fragment_coin_converter);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must match the new activity, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement CoinConverterFragmentInjector and the fragment must be
            // a CoinConverterFragment; otherwise these casts throw ClassCastException on the first
            // attach.
            CoinConverterFragmentInjector injector = (CoinConverterFragmentInjector) generatedComponent();
            CoinConverterFragment fragment = (CoinConverterFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper handed to inflated views carries the fragment component for Hilt.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers take the lock, and the inner check
        // prevents a second manager.
        if (componentManager == null) {
            synchronized (lock) {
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
            CoinConverterFragmentInjector injector = (CoinConverterFragmentInjector) generatedComponent();
            CoinConverterFragment fragment = (CoinConverterFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only while both the base context and the wrapper are absent, and never
        // wraps a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
