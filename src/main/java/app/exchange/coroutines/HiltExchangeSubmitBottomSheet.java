/*
 * Applies the same Hilt wiring as HiltExchangeFragment to a bottom-sheet dialog fragment that must
 * be an ExchangeSubmitFragment. It lazily builds the fragment component, wraps the context on
 * attach, and injects once through ExchangeSubmitFragmentEntryPoint. It also wraps contexts for
 * inflation and for view model creation.
 */
package app.exchange.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.app.syrolia.exchange.ExchangeSubmitFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltExchangeSubmitBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Published through double-checked locking on componentLock; volatile ensures that a thread
     * seeing a non-null value also sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the cast and the inject call, so if either throws, the flag stays true and later
     * attaches skip injection.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach contextWrapper is still null, so the check passes. It can only fail
        // on a later attach to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ExchangeSubmitFragmentEntryPoint entryPoint = (ExchangeSubmitFragmentEntryPoint) generatedComponent();
            // fails fast when this base is not an ExchangeSubmitFragment
            ExchangeSubmitFragment fragment = (ExchangeSubmitFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Reads the host context through super, because the overridden getContext calls back
            // into this method.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ExchangeSubmitFragmentEntryPoint entryPoint = (ExchangeSubmitFragmentEntryPoint) generatedComponent();
            ExchangeSubmitFragment fragment = (ExchangeSubmitFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final Context getContext() {
        // The wrapper can also be built from here on demand, for example if getContext is called
        // during super.onAttach, before onAttach reaches injectIfNeeded.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to Hilt's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
