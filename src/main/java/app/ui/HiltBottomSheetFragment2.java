/*
 * Base bottom-sheet dialog fragment that lets Hilt inject a ChartSettingDialog. On the first
 * attach it wraps the host context in a FragmentContextWrapper, then fetches the lazily created
 * component as a Refreshable2 and calls onRefresh. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, and ViewModels come from Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBottomSheetFragment2 extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set on the first attach and never reset, so an instance is injected at most once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock; the inner check stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        // Built from the first host context and then kept, so later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity fails this check, because the kept wrapper still
        // refers to the first activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable2 root = (Refreshable2) generatedComponent();
            // Requires the concrete class to be ChartSettingDialog; any other subclass throws
            // ClassCastException on its first attach.
            ChartSettingDialog chartSettingDialog = (ChartSettingDialog) this;
            root.onRefresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable2 root = (Refreshable2) generatedComponent();
            ChartSettingDialog chartSettingDialog = (ChartSettingDialog) this;
            root.onRefresh();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before any attach; once built, the wrapper is returned even if the
        // host context later becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
