/*
 * Hilt base for TicketsFragment. It wraps both the fragment's context and its layout inflater in
 * Hilt's FragmentContextWrapper, and creates a FragmentComponentManager lazily. On first attach it
 * casts the component to TicketsFragmentEntryPoint and calls inject(). Both onAttach overloads
 * check and set the same injected flag, so inject() runs once per instance. The wrapper is built
 * once and then kept. The default view model factory is wrapped by Hilt's fragment factory.
 */
package app.ticket.async;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApiConfig;

import com.app.syrolia.ticket.TicketsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseTicketsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A cached wrapper from an earlier attach must belong to this same activity; otherwise
        // this throws IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        // The fragment library can invoke both onAttach overloads for one attach, and this flag
        // stops a second inject().
        if (this.injected) {
            return;
        }
        this.injected = true;
        TicketsFragmentEntryPoint entryPoint = (TicketsFragmentEntryPoint) generatedComponent();
        // Requires the instance to be a TicketsFragment; any other subclass fails here with
        // ClassCastException.
        TicketsFragment fragment = (TicketsFragment) this;
        entryPoint.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater hands the Hilt context wrapper to every view it inflates.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            // With the volatile read first and the re-check under the lock, concurrent callers end
            // up with one shared manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseTicketsFragment() {
    }

    public BaseTicketsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With no host context and no cached wrapper this yields null rather than building a
        // wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        TicketsFragmentEntryPoint entryPoint = (TicketsFragmentEntryPoint) generatedComponent();
        TicketsFragment fragment = (TicketsFragment) this;
        entryPoint.inject();
    }
}
