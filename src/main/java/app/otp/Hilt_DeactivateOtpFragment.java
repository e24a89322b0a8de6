/*
 * Gives DeactivateOtpFragment, which it casts itself to, a lazily built component and a wrapped
 * Context. Attaching builds a FragmentContextWrapper around the host context. On the first attach
 * only, it casts the component to OtpDismissCallback and calls onDismissed. getContext and
 * onGetLayoutInflater hand out that wrapper, and ViewModel creation goes through Hilt's default
 * fragment factories.
 */
package app.otp;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApiConfig;

import com.app.syrolia.otp.DeactivateOtpFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DeactivateOtpFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set on the first attach from either onAttach overload, so the component callback runs once
     * per instance even if the fragment attaches again.
     */
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;

    public Hilt_DeactivateOtpFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_DeactivateOtpFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper from the superclass context rather than the overridden getContext, which
     * calls back into this method and would recurse.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)(Object)this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity, for example when one
        // fragment instance is kept across an activity recreation and attached to the new
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            final DeactivateOtpFragment fragment = (DeactivateOtpFragment) this;
            ((OtpDismissCallback)this.generatedComponent()).onDismissed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from((Context)(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper((LayoutInflater)onGetLayoutInflater, (Fragment)(Object)this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock on the fast path,
        // and the second check under componentLock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final DeactivateOtpFragment fragment = (DeactivateOtpFragment) this;
            ((OtpDismissCallback)this.generatedComponent()).onDismissed();
        }
    }
    
    @Override
    public final Context getContext() {
        // Returns null only while the fragment is unattached and no wrapper was ever built. Once a
        // wrapper exists it is returned even if the superclass context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return (Context)this.contextWrapper;
    }

    /**
     * Wraps the superclass factory with Hilt's default fragment factory, passing the original in
     * as its delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
    }
}
