/*
 * Base for AuthCodeFragment that wires the fragment into Hilt: attaching builds a context wrapper
 * bound to this fragment and runs member injection once, and getContext and onGetLayoutInflater
 * then hand out contexts tied to the same fragment component. The component manager is built
 * lazily under componentLock, and ViewModels are created through a factory that Hilt wraps around
 * the default one.
 */
package app.auth.changemobile;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.auth.AuthCodeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseAuthCodeFragment extends Fragment implements GeneratedComponentManager<Object> {

	// Context handed out by getContext(), bound to this fragment.
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Built on the first generatedComponent call; volatile so a manager built on one thread is
	 * fully visible to others that skip the lock.
	 */
	public volatile FragmentComponentManager injector;
	public final Object componentLock = new Object();

	// Whether member injection has already run.
	public boolean injected = false;

	public BaseAuthCodeFragment() {
	}

	/**
	 * @param contentLayoutId The layout id passed to {@link Fragment#Fragment(int)}.
	 */
	public BaseAuthCodeFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		Context contextWrapper = this.contextWrapper;
		// Throws IllegalStateException when a wrapper already exists for a different activity, as
		// when a retained fragment is reattached to a new host.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			// The component must implement AuthCodeGeneratedInjector and this object must be an
			// AuthCodeFragment, or the casts throw ClassCastException.
			AuthCodeGeneratedInjector generatedInjector = (AuthCodeGeneratedInjector) this.generatedComponent();
			AuthCodeFragment fragment = (AuthCodeFragment) this;
			generatedInjector.injectFragment();
		}
	}

	@Override
	public Context getContext() {
		// Gives null only before any wrapper exists; afterwards the wrapper is returned even once
		// the framework context is gone.
		if (super.getContext() == null && contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// Usually already true here, since super.onAttach(context) calls onAttach(Activity) when a
		// host activity exists, and that call injects first.
		if (!injected) {
			injected = true;
			AuthCodeGeneratedInjector generatedInjector = (AuthCodeGeneratedInjector) this.generatedComponent();
			AuthCodeFragment fragment = (AuthCodeFragment) this;
			generatedInjector.injectFragment();
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (injector == null) {
			synchronized (componentLock) {
				if (injector == null) {
					injector = new FragmentComponentManager(this);
				}
			}
		}
		return injector.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
