/*
 * Gives a bottom sheet dialog fragment Hilt injection and a Hilt-aware context. Attaching builds a
 * context wrapper around the host context and injects once through a lazily created fragment
 * component. getContext, the layout inflater and the default ViewModel factory all route through
 * that wrapper or component. The wrapper, component manager and injected flag persist across later
 * attaches, and attaching to a different activity is rejected.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.AgencyNewsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di.ApiConfig;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the first null check in generatedComponent, which runs without the lock,
     * sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity
        // than this one, so a fragment reattached elsewhere fails before anything is reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The casts require this instance to be an AgencyNewsFragment and the component to
            // implement the injector; otherwise they throw ClassCastException.
            final AgencyNewsFragmentInjector injector = (AgencyNewsFragmentInjector) this.generatedComponent();
            final AgencyNewsFragment fragment = (AgencyNewsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated for this fragment also see the Hilt
        // fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and concurrent
        // callers wait on componentLock and then reuse it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final AgencyNewsFragmentInjector injector = (AgencyNewsFragmentInjector) this.generatedComponent();
            final AgencyNewsFragment fragment = (AgencyNewsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is nothing to wrap, so callers get null instead of a wrapper around
        // null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
