package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected;

	public BaseDialogFragment() {
		this.injected = false;
	}

	public BaseDialogFragment(int contentLayoutId) {
		super(contentLayoutId);
		this.injected = false;
	}

	private void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			Context baseContext = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
		}

	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && this.contextWrapper == null) {
			return null;
		} else {
			this.ensureContextWrapper();
			return this.contextWrapper;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		boolean sameActivity = true;
		if (wrapper != null) {
			Context unwrapped = FragmentComponentManager.findActivity(wrapper);
			if (unwrapped != activity) {
				sameActivity = false;
			}
		}

		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			RankDialogFragmentInjector injector = (RankDialogFragmentInjector) this.generatedComponent();
			injector.injectRankDialogFragment();
		}

	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			RankDialogFragmentInjector injector = (RankDialogFragmentInjector) this.generatedComponent();
			injector.injectRankDialogFragment();
		}

	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(defaultInflater, this)
		);
	}
}
