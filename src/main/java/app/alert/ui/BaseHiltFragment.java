/*
 * Hilt base for CoinSelectorFragment. On first attach it builds a context wrapper and triggers
 * field injection through the fragment component, which is created once per instance. The same
 * wrapper backs getContext and layout inflation, and view models are created through Hilt's
 * fragment factory. The content layout is fixed to the alert coin list.
 */
package app.alert.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApiConfig;

import com.app.syrolia.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach or getContext call, then kept for the life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read without the lock in generatedComponent, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails fast if this fragment is attached again to an activity other than the one its
        // existing wrapper came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // The flag is set before injection, so a failing injection is not retried on a later
            // attach.
            injected = true;
            CoinSelectorFragmentInjector injector = (CoinSelectorFragmentInjector) generatedComponent();
            // The cast ties this base to CoinSelectorFragment; any other subclass would fail here
            // with ClassCastException.
            CoinSelectorFragment fragment = (CoinSelectorFragment) this;
            injector.injectCoinSelectorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater handed out is rebuilt around a Hilt context wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null when the fragment has never had a context; otherwise the wrapper, built here if
        // attach has not yet made it.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so non-Hilt view models still resolve.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public BaseHiltFragment() {
        // The no-argument constructor fixes the content layout, which CoinSelectorFragment then
        // binds in onViewCreated.
        super(R.layout.fragment_alert_coin_list);
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller builds the manager; later calls return the same component.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Unlike the Activity overload, this path has no reattachment check.
        initContextWrapper();
        if (!injected) {
            injected = true;
            CoinSelectorFragmentInjector injector = (CoinSelectorFragmentInjector) generatedComponent();
            CoinSelectorFragment fragment = (CoinSelectorFragment) this;
            injector.injectCoinSelectorFragment();
        }
    }
}
