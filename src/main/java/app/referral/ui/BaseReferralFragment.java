/*
 * Base for the referral screen fragment, providing a lazily created dependency component and a
 * context wrapped around it. onAttach builds the wrapper once and, on the first attach only, casts
 * the component to ReferralChangeListener and calls onReferralChanged(). getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through the same component.
 * getContext stays null until the fragment has been attached.
 */
package app.referral.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.referral.ReferralFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseReferralFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in generatedComponent is valid across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Set to true before the entry-point call, so that a second attach or the second onAttach
     * overload skips it.
     */
    public boolean injected = false;

    public BaseReferralFragment() {
    }

    /**
     * Passes the layout id to Fragment, which then inflates that layout itself in its default
     * onCreateView.
     */
    public BaseReferralFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Once a wrapper has been built, it is returned even if the fragment has since detached
        // and the superclass context is null.
        if (super.getContext() == null && contextWrapper == null) return null;
        initContextWrapper();
        return contextWrapper;
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Created at most once, from the host context current at the first call.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock on every call; the second, inside the lock, keeps
        // the creation to a single manager.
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater carries the wrapped context, so inflated views resolve
        // dependencies through this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReferralChangeListener entryPoint = (ReferralChangeListener) generatedComponent();
            ReferralFragment fragment = (ReferralFragment) this;
            entryPoint.onReferralChanged();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists and was built for a different activity than this one;
        // a first attach has no wrapper and always passes.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " 
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReferralChangeListener entryPoint = (ReferralChangeListener) generatedComponent();
            ReferralFragment fragment = (ReferralFragment) this;
            entryPoint.onReferralChanged();
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so ViewModels requested from this fragment
        // can be injected.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
