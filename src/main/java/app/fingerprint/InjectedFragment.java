/*
 * Base fragment that attaches to a Hilt component. On attach it builds a context wrapper around
 * the host context, then calls SecurityEntryPoint.onSecurityReady once through the lazily created
 * component. getContext and the layout inflater hand out that wrapper, so views see the fragment's
 * component. The injected flag and the lock-guarded componentManager are the shared state, and an
 * attach must come before getContext can return a wrapper.
 */
package app.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept afterwards, so getContext still returns it after the
     * fragment detaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectedFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public InjectedFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Must run while the fragment is attached, because it wraps super.getContext(), which has no
     * host context otherwise.
     */
    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), ((Fragment)this));
        }
    }

    @Override
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        // Rejects re-attachment to a different activity: a wrapper left from an earlier attach
        // must point at this same Activity, otherwise checkState throws.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag makes onSecurityReady run once per fragment instance, even if both onAttach
        // overloads run for one attach.
        if(!this.injected) {
            this.injected = true;
            ((SecurityEntryPoint)this.generatedComponent()).onSecurityReady();
        }
    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((SecurityEntryPoint)this.generatedComponent()).onSecurityReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Wrapping the inflater's context gives views inflated by this fragment a context tied to
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater0, ((Fragment)this)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only before the first attach; once a wrapper exists it is returned even
        // when the host context is gone.
        if(super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
