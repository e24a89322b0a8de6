/*
 * Base for a bottom-sheet dialog fragment that hosts its own dependency component, context and
 * ViewModel factory. A lazily built FragmentComponentManager holds the component. Each onAttach
 * overload wraps the host context once, then on the first attach casts that component to
 * CreateReferralEntryPoint and calls inject(). getContext and the layout inflater both hand out
 * the wrapped context, so views and lookups resolve against this fragment's component rather than
 * the bare activity. Before the first attach, getContext returns null.
 */
package app.referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.referral.CreateReferralFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCreateReferralBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to any thread that reads it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Flipped before injecting, so that only the first of several onAttach calls (including both
     * overloads firing on one attach) runs inject().
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only while neither a host context nor a wrapper exists; once the wrapper is built,
        // it keeps being returned even after the fragment detaches.
        if (super.getContext() == null && contextWrapper == null) return null;
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Built from the context the fragment holds at that moment and then reused by every
            // later call.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater the superclass supplies is wrapped, so views inflated for this sheet get a
        // context tied to the fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CreateReferralEntryPoint entryPoint = (CreateReferralEntryPoint) generatedComponent();
            CreateReferralFragment fragment = (CreateReferralFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the sheet is attached again to an activity other than the one its cached
        // wrapper came from; on a first attach the wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " 
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CreateReferralEntryPoint entryPoint = (CreateReferralEntryPoint) generatedComponent();
            CreateReferralFragment fragment = (CreateReferralFragment) this;
            entryPoint.inject();
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's fragment factory over the superclass default, so ViewModels created here
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
