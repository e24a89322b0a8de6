/*
 * Supplies the Hilt wiring for a fragment that inflates R.layout.fragment_coin. It wraps the host
 * context in a FragmentContextWrapper, builds the fragment's component lazily and runs injection
 * once when attached. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * the fragment inflates reach the component. ViewModels get Hilt's fragment factory by default.
 * The component must implement Injectable, because injectIfNeeded casts it to that type.
 */
package app.coin.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import app.di.ApiConfig;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseCoinFragment extends Fragment implements GeneratedComponentManager<Object> {

    public BaseCoinFragment() {
        // Passing the layout id lets Fragment inflate fragment_coin itself, so subclasses need no
        // onCreateView.
        super(R.layout.fragment_coin);
    }

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set on the first attach and never cleared, so one instance is injected at most once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Reattaching to
        // a different activity fails here instead of keeping a component bound to the old one.
        Preconditions.checkState(
                (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        // Both onAttach overloads run the same wrapper-then-inject steps. The injected flag makes
        // the second call a no-op when both fire.
        ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        this.injectIfNeeded();
    }

    protected final void injectIfNeeded() {
        // The flag is set before inject() runs, so even a failing inject is not retried on a later
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((Injectable) this.generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The platform inflater is rebuilt around a fresh context wrapper, so every view inflated
        // for this fragment sees the fragment's component.
        return LayoutInflater.from((Context) (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only before any host context exists. Once a wrapper has been made it is
        // returned, even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return (Context) this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles injected ViewModels and falls back to the platform factory passed
        // in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() so the overridden getContext() does not call back into this
            // method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked first check see a manager
        // built by another thread, and the second check inside the lock stops two threads from
        // each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
