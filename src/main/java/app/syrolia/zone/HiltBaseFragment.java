/*
 * Fragment base that is its own Hilt component holder: it builds a FragmentComponentManager on
 * first demand, wraps the host context and injects itself when attached. One constructor leaves
 * the layout to the subclass and the other passes a layout id to Fragment. Both onAttach paths
 * create the wrapper before asking for the component, then mark the instance injected so a later
 * attach does not inject again. The casts need the component to be a ZoneInjector and this
 * fragment a ZoneFragment. Context lookups, inflaters and the default view-model factory all go
 * through the wrapper or Hilt helpers.
 */
package app.syrolia.zone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.live.zone.ZoneFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps the common path free of locking, and the recheck under
        // componentLock with the volatile write gives one manager per fragment even with racing
        // callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach is accepted only if no wrapper exists yet or it still leads to the same
        // activity; otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.attachContext();
        if (!this.injected) {
            this.injected = true;
            ZoneInjector injector = (ZoneInjector) this.generatedComponent();
            ZoneFragment fragment = (ZoneFragment) this;
            injector.inject();
        }
    }

    private void attachContext() {
        // Built once from the first host context; later calls reuse it, even after the fragment is
        // attached again.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachContext();
        if (!this.injected) {
            this.injected = true;
            ZoneInjector injector = (ZoneInjector) this.generatedComponent();
            ZoneFragment fragment = (ZoneFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment rather
        // than the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        if (context != null) {
            this.attachContext();
            return this.contextWrapper;
        } else {
            if (this.contextWrapper == null) {
                return null;
            }
            this.attachContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
