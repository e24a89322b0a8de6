/*
 * Hilt scaffolding for a fragment built on the fragment_trade_markets layout. It lazily creates a
 * single FragmentComponentManager and routes inflation and getContext through a Hilt context
 * wrapper. On the first attach it casts the component to LoadListener and calls onLoaded. Both
 * onAttach overloads share the injected flag and the wrapper, so the work happens once, whichever
 * runs first. ViewModels come from Hilt's default factory wrapped around the fragment's own
 * factory.
 */
package app.trade.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for the trade markets fragment.
 */
public abstract class TradeMarketsFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a manager created under the lock is fully visible to the unlocked check.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created at most once, and later calls return
        // without taking the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // If a wrapper already exists, the new activity must be the one it was built for;
        // otherwise checkState throws IllegalStateException.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The shared flag keeps the onLoaded step to a single run per instance.
        if (!this.injected) {
            this.injected = true;
            LoadListener listener = (LoadListener) generatedComponent();
            tradeui.TradeMarketsFragment fragment = (tradeui.TradeMarketsFragment) this;
            listener.onLoaded();
        }
    }

    public TradeMarketsFragment() {
        // The layout id given here is the one Fragment inflates by default in onCreateView.
        super(R.layout.fragment_trade_markets);
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass call can itself reach onAttach(Activity) when the host has an activity;
        // the flag check below then skips the second run.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LoadListener listener = (LoadListener) generatedComponent();
            tradeui.TradeMarketsFragment fragment = (tradeui.TradeMarketsFragment) this;
            listener.onLoaded();
        }
    }

    @Override
    public final Context getContext() {
        // Null only until some context exists. After the wrapper is built, it is returned even if
        // the host context is later null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is created from the host context the first time it is needed and reused
            // after that.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
