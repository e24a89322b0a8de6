/*
 * Adds Hilt-style context wrapping and a one-time attach hook on top of EarnsFragment, passing the
 * fragment_stake_earns layout up. On first attach the generated component is cast to Reloadable
 * and its reload() is called, guarded by the injected flag. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through Hilt wrappers, and the
 * FragmentComponentManager is created lazily under componentLock.
 */
package app.staking.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StakeEarnsFragmentBase extends EarnsFragment implements GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;

	public boolean injected;

	public StakeEarnsFragmentBase() {
		super(R.layout.fragment_stake_earns);
		componentLock = new Object();
		injected = false;
	}

	/**
	 * Passes super.getContext() because the overridden getContext() calls back into this method.
	 */
	private void injectIfNeeded() {
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		Preconditions.checkState(contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
				+ " should not be retained.");
		injectIfNeeded();
		if (!injected) {
			injected = true;
			// Each cast throws ClassCastException: the first when the component is not Reloadable,
			// the second when this is not a StakeEarnsFragment.
			Reloadable entryPoint =((Reloadable)this.generatedComponent());
			StakeEarnsFragment fragment = (StakeEarnsFragment) this;
			entryPoint.reload();
		}
	}

	/**
	 * When an activity hosts the fragment, the framework's onAttach(Context) forwards to
	 * onAttach(Activity), which has already run the hook. The injected flag stops reload() from
	 * being called twice.
	 */
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
		if (!injected) {
			injected = true;
			Reloadable entryPoint =((Reloadable)this.generatedComponent());
			StakeEarnsFragment fragment = (StakeEarnsFragment) this;
			entryPoint.reload();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
	}

	@Override
	public final Context getContext() {
		// Returns null only while nothing is attached and no wrapper exists. After that the cached
		// wrapper is returned, even if the base context has gone.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		injectIfNeeded();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
}
