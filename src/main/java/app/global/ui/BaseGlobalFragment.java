/*
 * Abstract fragment base that ties a Hilt fragment component to the fragment's lifecycle and uses
 * the fragment_global layout. On attach, it wraps the host context in a fragment context wrapper.
 * It then gets the component from a lazily built component manager and runs its injector, guarded
 * by the injected flag so it runs once per instance. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the default ViewModel factory is routed through Hilt's fragment factory.
 * The component manager is built under double-checked locking on lock, so every caller shares one
 * manager.
 */
package app.global.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.app.syrolia.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseGlobalFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once by ensureContextWrapper and reused afterwards; it stays null until a host
     * context exists.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so a thread that sees a non-null manager without taking the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other skips.
     */
    public boolean injected = false;

    /**
     * The layout id is handed to the Fragment constructor, so the framework inflates
     * fragment_global without an onCreateView override.
     */
    public BaseGlobalFragment() {
        super(R.layout.fragment_global);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails fast if a wrapper already exists around a different activity, because that wrapper
        // cannot be reused with a new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The first call here also creates the component manager through generatedComponent's
            // lazy path.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            GlobalFragment fragment = (GlobalFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed as the delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Re-wraps the inflater's context so views inflated for this fragment get a context tied
        // to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with no host and no wrapper, keeps the framework's null result instead of
        // wrapping null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach runs first; injection then happens here only if the Activity overload has
        // not already done it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            GlobalFragment fragment = (GlobalFragment) this;
            injector.inject();
        }
    }
}
