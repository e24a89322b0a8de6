package balance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.global.ui.FragmentInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt's base of PortfoFragment: the fragment component and its context, the (empty) injection on first attach
 * and the Hilt view model factory that builds PortfoViewModel.
 */
public abstract class Hilt_PortfoFragment extends Fragment implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_PortfoFragment(int layoutResID) {
    super(layoutResID);
  }

  public Hilt_PortfoFragment() {
    super();
  }

  @Nullable
  @Override
  public final Context getContext() {
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      initContext();
      return contextWrapper;
    }
  }

  private void initContext() {
    if (contextWrapper == null) {
      Context base = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
    }
  }

  @Override
  @Deprecated
  public final void onAttach(@NonNull final Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = (FragmentInjector) this.generatedComponent();

      fragmentInjector.inject();
    }
  }

  /**
   * A LayoutInflater must be associated with a Context, so the inflater handed to fragment
   * callbacks is rebuilt around the Hilt Fragment Context.
   */
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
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

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector = (FragmentInjector) this.generatedComponent();

      fragmentInjector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

}
