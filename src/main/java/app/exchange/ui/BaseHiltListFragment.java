/*
 * The list-screen form of the Hilt base fragment, always built with the fragment_exchange_list
 * layout. getContext and inflation hand back a FragmentContextWrapper created lazily from the host
 * context. generatedComponent builds one FragmentComponentManager under a lock. On attach the
 * wrapper is created first, then the component is cast to ExchangeNavigator and onRetry is called
 * once. ViewModel creation goes through Hilt's fragment factory, with the default factory as its
 * fallback.
 */
package app.exchange.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApiConfig;
import com.app.syrolia.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltListFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the lock-free first read in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Plain boolean, set before the onRetry call so that later attaches skip that call.
     */
    public boolean injected = false;

    public BaseHiltListFragment() {
        // Subclasses get this layout through the Fragment layout constructor and have no
        // constructor that picks another.
        super(R.layout.fragment_exchange_list);
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Until the fragment is attached there is no host context to wrap, so callers get null.
        if (super.getContext() == null && contextWrapper == null) return null;
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses the wrapped context, so views inflated here see the Hilt fragment context
        // rather than the bare activity.
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // -------------------- Hilt Component --------------------
    @Override
    public final Object generatedComponent() {
        // Two threads may both see null here; the second check inside the lock keeps it to a
        // single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // -------------------- onAttach injection --------------------
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks that a wrapper made earlier belongs to the same activity as this attach; a
        // different activity means the fragment was kept across hosts.
        ApiConfig.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper must exist before inject, because the component call runs against the
        // wrapped context.
        inject();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Runs the generated member injection only once
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ExchangeNavigator) generatedComponent()).onRetry();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
