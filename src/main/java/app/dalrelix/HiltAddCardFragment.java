/*
 * Gives AddCardFragment its Hilt wiring: attaching wraps the host context, builds the fragment
 * component lazily under a lock, and calls the component's onAction once as the injection step.
 * After that, inflaters, getContext and the default ViewModel factory all go through the wrapper.
 * Both onAttach overloads share the injected flag, so the step never repeats. Any subclass other
 * than AddCardFragment fails its first attach on the cast.
 */
package app.dalrelix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApiConfig;
import com.app.syrolia.bank.AddCardFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAddCardFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltAddCardFragment(int contentLayoutId) {
        // Passes the layout to Fragment so the subclass need not inflate it; the no-argument
        // constructor below leaves no layout set.
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Builds the wrapper only once, so getContext keeps returning the same object.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws when a wrapper from an earlier attach points at a different activity than this
        // one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Inject only on the first attach
        if (!this.injected) {
            // Set before onAction, so a throwing onAction is not retried on a later attach.
            this.injected = true;
            ActionCallback component = (ActionCallback) generatedComponent();
            AddCardFragment fragment = (AddCardFragment) this;
            component.onAction();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ActionCallback component = (ActionCallback) generatedComponent();
            AddCardFragment fragment = (AddCardFragment) this;
            component.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a wrapper context tied to this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second check inside the lock mean at most one manager is
        // ever built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only before any attach; after that the wrapper is returned, even once detached.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public HiltAddCardFragment() {
    }
}
