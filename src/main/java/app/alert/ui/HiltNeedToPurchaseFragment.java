/*
 * Hilt base bottom sheet for NeedToPurchaseFragment. It wraps the host context in a Hilt context
 * wrapper and creates the fragment component on first use. On the first attach only, it casts the
 * component to NeedToPurchaseInjector and calls injectFragment. Contexts and inflaters it returns
 * are wrapped, and view models come from Hilt's fragment factory.
 */
package app.alert.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.syrolia.alert.NeedToPurchaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltNeedToPurchaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * This is built lazily from the host context and kept for the fragment's lifetime. A later
   * attach to another activity is rejected in onAttach(Activity).
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach. Fragment.onAttach(Context) calls onAttach(Activity) when a host
   * activity exists, so without this flag injectFragment would run twice.
   */
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check passes on first attach, when there is no wrapper, or when the existing wrapper's
    // activity is the one now attaching. Anything else fails with the message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // member injection runs only once
    if (!injected) {
      injected = true;
      NeedToPurchaseInjector injector = (NeedToPurchaseInjector) generatedComponent();
      // The cast throws ClassCastException if this base is extended by anything other than
      // NeedToPurchaseFragment.
      NeedToPurchaseFragment fragment = (NeedToPurchaseFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapped context, so inflated views look up dependencies through
    // the fragment component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists. The second null check inside the
    // lock stops two threads from each building one.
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
    ensureContextWrapper();
    // member injection runs only once
    if (!injected) {
      injected = true;
      NeedToPurchaseInjector injector = (NeedToPurchaseInjector) generatedComponent();
      NeedToPurchaseFragment fragment = (NeedToPurchaseFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final Context getContext() {
    // This returns null only while the fragment has no host context and no wrapper has been built.
    // In every other case it returns the wrapper, creating it on demand.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested through this fragment use Hilt's factory, which is layered over the
    // fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
