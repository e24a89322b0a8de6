package app.syrolia.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.register.ForgetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseForgetFragment extends Fragment implements ye.b_2 {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected;

	public BaseForgetFragment() {
		this.injected = false;
	}

	public BaseForgetFragment(int contentLayoutId) {
		super(contentLayoutId);
		this.injected = false;
	}

	private void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			Context baseContext = super.getContext();
			this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
		}

	}

	@Override
	public final Object t() {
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
		return we.a_2.b(this, super.getDefaultViewModelProviderFactory());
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

		d5.a_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ForgetFragmentInjector injector = (ForgetFragmentInjector) this.t();
			ForgetFragment fragment = (ForgetFragment) this;
			injector.injectForgetFragment();
		}

	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			ForgetFragmentInjector injector = (ForgetFragmentInjector) this.t();
			ForgetFragment fragment = (ForgetFragment) this;
			injector.injectForgetFragment();
		}

	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(
				new ViewComponentManager.FragmentContextWrapper(defaultInflater, this)
		);
	}
}
