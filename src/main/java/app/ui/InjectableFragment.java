/*
 * Base dialog fragment that wires Hilt injection. On attach it wraps the host context in a
 * FragmentContextWrapper, creates a FragmentComponentManager once under a lock, and calls reload
 * on the generated component a single time. getContext and the layout inflater both hand out the
 * wrapped context, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import com.app.syrolia.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment extends androidx.fragment.app.DialogFragment
    implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Creates the wrapper only once; later attaches reuse it, which is why onAttach(Activity)
     * checks that the wrapper still belongs to the activity being attached.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one now attaching; a different activity fails the check.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag is shared with the onAttach(Context) overload, so whichever runs first
        // injects and the other skips.
        if (!this.injected) {
            this.injected = true;
            Reloadable component = (Reloadable) generatedComponent();
            // fails fast when this is not a market list fragment
            MarketPickerDialog marketListFragment = (MarketPickerDialog) this;
            component.reload();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context, so views inflated for this fragment get the
        // Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;

            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Reloadable component = (Reloadable) generatedComponent();
            // fails fast when this is not a market list fragment
            MarketPickerDialog marketListFragment = (MarketPickerDialog) this;
            component.reload();
        }
    }

    public InjectableFragment() {
        super(R.layout.fragment_market_list);
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and never wrapped; once a wrapper exists it is returned
        // even if the base context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
