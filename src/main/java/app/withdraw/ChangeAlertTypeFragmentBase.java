/*
 * Hilt base for the ChangeAlertTypeFragment bottom sheet: it injects dependencies once when
 * attached and hands out contexts that carry the fragment's component. Attach wraps the host
 * context in a FragmentContextWrapper, fetches the component from a lazily made
 * FragmentComponentManager, casts it to ChangeAlertTypeFragmentInjector and calls injectFragment.
 * getContext, onGetLayoutInflater and the default ViewModel factory all route through Hilt, so
 * later lookups see the same component.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.app.syrolia.withdraw.ChangeAlertTypeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;



public abstract class ChangeAlertTypeFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true before injecting, so later attaches and the second onAttach overload skip
     * injection.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before the first attach; after that, the cached wrapper is returned
        // even when detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when the fragment is reattached to an activity other
        // than the one its wrapper was made for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ChangeAlertTypeFragmentInjector injector = (ChangeAlertTypeFragmentInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a ChangeAlertTypeFragment.
            ChangeAlertTypeFragment fragment = (ChangeAlertTypeFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the dialog's inflater context anew, so inflated views can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component used to inject dependencies into this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock give one FragmentComponentManager per fragment, even
        // with concurrent first calls.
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
        initContextWrapper();
        if (!injected) {
            injected = true;
            ChangeAlertTypeFragmentInjector injector = (ChangeAlertTypeFragmentInjector) generatedComponent();
            ChangeAlertTypeFragment fragment = (ChangeAlertTypeFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is returned, with the framework's default factory passed in as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
