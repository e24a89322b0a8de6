/*
 * BottomSheetDialogFragment base that routes its Context, LayoutInflater and default ViewModel
 * factory through Hilt's FragmentComponentManager. It has only the implicit no-argument
 * constructor. generatedComponent builds the manager lazily. Both onAttach overloads build the
 * context wrapper, then cast the component to BottomSheetEntryPoint and call openBottomSheet once,
 * guarded by the injected flag.
 */
package app.auth.changemobile;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.ApiConfig;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Hilt base for ChangeMobileFragment: wraps the context and injects once on first attach.
public abstract class HiltBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the superclass context and reused by getContext; onAttach(Activity) checks
     * its activity against the new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully
     * constructed manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the entry-point call so that a second attach, including AndroidX forwarding
     * onAttach(Context) to onAttach(Activity), does not repeat it.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to another activity, which happens if this
        // instance is attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint bottomSheetEntryPoint = (BottomSheetEntryPoint) generatedComponent();
            // Requires the concrete subclass to be ChangeMobileFragment; any other subclass throws
            // ClassCastException here.
            ChangeMobileFragment fragment = (ChangeMobileFragment) this;
            bottomSheetEntryPoint.openBottomSheet();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Returns null only before the first attach; once created, the wrapper is returned even
        // after detaching.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint bottomSheetEntryPoint = (BottomSheetEntryPoint) generatedComponent();
            ChangeMobileFragment fragment = (ChangeMobileFragment) this;
            bottomSheetEntryPoint.openBottomSheet();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
