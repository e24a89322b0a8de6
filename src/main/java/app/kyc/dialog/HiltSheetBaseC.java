/*
 * Connects this bottom sheet to a Hilt fragment component: one FragmentComponentManager is created
 * lazily, the context and layout inflater are wrapped for that component, and ViewModel factories
 * come from Hilt's defaults. The first attach, from either onAttach overload, casts the component
 * to NoticeActionListener and calls onAction, and the injected flag stops later attaches from
 * repeating it. Attach also casts this to NotificationEnableSheet, so any concrete subclass must
 * be one.
 */
package app.kyc.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSheetBaseC extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile so the double-checked read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only while componentManager is still null.
     */
    public final Object componentLock = new Object();

    /**
     * Lazily built component-aware context; getContext hands this out in place of the base
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    private void initializeComponentContext() {
        // Builds the wrapper once; repeated calls reuse it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                this.contextWrapper;
        // Passes on a first attach or a repeat attach to the same activity; any other activity
        // fails the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Whichever overload runs first sets the flag, so onAction is called once per instance.
        if (!injected) {
            injected = true;
            NoticeActionListener component = (NoticeActionListener) generatedComponent();
            NotificationEnableSheet sheet = (NotificationEnableSheet) this;
            component.onAction();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context wrapped for this fragment's component rather than the
        // plain base context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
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

        initializeComponentContext();
        if (!injected) {
            injected = true;
            NoticeActionListener component = (NoticeActionListener) generatedComponent();
            NotificationEnableSheet sheet = (NotificationEnableSheet) this;
            component.onAction();
        }
    }

    /**
     * Starts false; flipped by the first onAttach that runs.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null only when detached with no wrapper yet; otherwise the wrapper is created if needed
        // and returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass's factory, which it receives as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
