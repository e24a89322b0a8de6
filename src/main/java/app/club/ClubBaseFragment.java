/*
 * Gives a fragment Hilt dependency injection. It wraps the host context so that lookups and
 * inflated views see the component, builds the fragment component lazily, and injects members once
 * on first attach. getContext, onGetLayoutInflater and both onAttach overloads go through the same
 * context wrapper. generatedComponent is the one source of the component, used for injection and
 * reached by the default view-model factory. Attach casts this to ClubFragment, so only that
 * subclass can attach without a ClassCastException.
 */
package app.club;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.club.ClubFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ClubBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Created on the first generatedComponent call while holding componentManagerLock; volatile so
     * the double-checked read outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second attach through either onAttach overload does not inject
     * again.
     */
    public boolean injected = false;

    public ClubBaseFragment() {
    }

    public ClubBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach both are null, so this returns null like the base Fragment
        // instead of wrapping a missing context.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one; checkState throws IllegalStateException in that case.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ClubFragment fragment = (ClubFragment) this;
            ((ClubFragmentEntryPoint) generatedComponent()).injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context as well, so views inflated for this fragment get the
        // component-aware context rather than the plain activity one.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ClubFragment fragment = (ClubFragment) this;
            ((ClubFragmentEntryPoint) generatedComponent()).injectMembers();
        }
    }
}
