/*
 * Shows a list of alert choices taken from navigation arguments and hands the one the user picks
 * back to the previous screen. The item name argument chooses the title and is also the key the
 * choice is written under. Each selection from the adapter is stored and sets whether submit is
 * enabled. Submit writes the choice into the previous back-stack entry's saved state and pops,
 * while close only pops.
 */
package com.app.syrolia.withdraw;

import app.deposit.tasks.AlertTypeActionListener;

import app.deposit.tasks.AlertTypeAdapter;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SearchHeaderBinding;

import app.withdraw.ChangeAlertTypeFragmentArgs;

import app.withdraw.ChangeAlertTypeFragmentBase;

import com.app.syrolia.R;
import com.app.syrolia.alert.AlertInfo;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ChangeAlertTypeFragment extends ChangeAlertTypeFragmentBase implements View.OnClickListener, AlertTypeActionListener {
    /**
     * Holds the last item the adapter reported. It is null until the first selection, and it is
     * submitted as is.
     */
    public AlertInfo alertInfo;
    /**
     * Set in onCreateView and cleared in onDestroyView, so every handler that uses it must run
     * only while the view exists.
     */
    public SearchHeaderBinding binding;
    public AlertTypeAdapter alertTypesAdapter;
    public final ViewModelLazy viewModel;
    public final NavArgsLazy navArgs;

    public ChangeAlertTypeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner Lazy is shared by the store, extras and factory suppliers, so the fragment is
        // resolved once and all three read the same owner.
        Lazy lazyOwner = LazyKt.lazy(new OwnerSupplier(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangeNetworkViewModel.class), new ViewModelStoreSupplier(lazyOwner),
                new CreationExtrasSupplier(lazyOwner), new FactorySupplier(this, lazyOwner));
        new AnimatorSet();
        // Arguments are not read here. ArgumentsSupplier runs on the first getArgs call and throws
        // if the fragment has no arguments.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChangeAlertTypeFragmentArgs.class), new ArgumentsSupplier(this));
    }

    public final ChangeAlertTypeFragmentArgs getArgs() {
        // NavArgsLazy parses the Bundle once and returns the same args object on later calls.
        return (ChangeAlertTypeFragmentArgs) this.navArgs.getValue();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_change_alert_type, container, false);
        // id follows the view being looked up, so the exception names the first one absent. For
        // example, a layout lacking btnSubmit fails with that resource's name.
        int id = R.id.btnClose;
        View view2 = ViewBindings.findChildViewById(v, R.id.btnClose);
        if (view2 != null) {
            ImageView imageView = (ImageView) view2;
            id = R.id.btnReminder;
            View view3 = ViewBindings.findChildViewById(v, R.id.btnReminder);
            if (view3 != null) {
                TextView textView = (TextView) view3;
                id = R.id.btnSubmit;
                View view4 = ViewBindings.findChildViewById(v, R.id.btnSubmit);
                if (view4 != null) {
                    MaterialButton materialButton = (MaterialButton) view4;
                    id = R.id.rvNetwork;
                    View view5 = ViewBindings.findChildViewById(v, R.id.rvNetwork);
                    if (view5 != null) {
                        RecyclerView recyclerView = (RecyclerView) view5;
                        id = R.id.textView6;
                        View view6 = ViewBindings.findChildViewById(v, R.id.textView6);
                        if (view6 != null) {
                            TextView textView2 = (TextView) view6;
                            // All five child views were found, so the binding is built with the
                            // inflated root, which must be a LinearLayout.
                            binding = new SearchHeaderBinding((LinearLayout) v, imageView, textView,
                                    materialButton, recyclerView, textView2);
                            Intrinsics.checkNotNullExpressionValue((LinearLayout) (v), "binding.root");
                            return (LinearLayout) v;
                        }
                    }
                }
            }
        }
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((ImageView) binding.headerView).setOnClickListener(this);
        ((MaterialButton) binding.bodyView).setOnClickListener(this);
        ((TextView) binding.searchView).setOnClickListener(this);

        // Titles are set only for the keys freq, types and period. Any other item name leaves the
        // title as inflated.
        if (Intrinsics.areEqual(getArgs().itemName, "freq")) {
            ((TextView) binding.titleView).setText("انتخاب دوره هشدار");
        } else if (Intrinsics.areEqual(getArgs().itemName, "types")) {
            ((TextView) binding.titleView).setText("انتخاب نوع هشدار");
        } else if (Intrinsics.areEqual(getArgs().itemName, "period")) {
            ((TextView) binding.titleView).setText("انتخاب بازه زمانی");
        }

        ((RecyclerView) binding.listContainer).setLayoutManager(new LinearLayoutManager(requireContext()));
        // The fragment is the adapter's listener, so selections arrive in onAlertTypeSelected.
        alertTypesAdapter = new AlertTypeAdapter(this);
        ((RecyclerView) binding.listContainer).setAdapter(alertTypesAdapter);

        alertTypesAdapter.b(getArgs().alertType.getData());
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, which matches neither button. That case and any view other
        // than close or submit do nothing.
        Integer vid = v != null ? v.getId() : null;
        if (vid == null || vid != R.id.btnClose) {
            if (vid != null && vid == R.id.btnSubmit) {
                // Hand the chosen alert back to the previous screen under the argument's key
                AlertInfo whatever = alertInfo;
                // The item name is used as the result key, so a screen opened with itemName freq
                // gets the choice under the key freq.
                String key = getArgs().itemName;
                SavedStateHandle savedStateHandle;

                // With no previous entry the value is dropped, but the screen is still popped.
                NavBackStackEntry nbse = FragmentKt.findNavController(this).getPreviousBackStackEntry();
                if (nbse != null) savedStateHandle = nbse.getSavedStateHandle();
                else savedStateHandle = null;
                if (savedStateHandle != null) {
                    savedStateHandle.set(key, whatever);
                }
                FragmentKt.findNavController(this).popBackStack();
            }
        } else {
            FragmentKt.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onAlertTypeSelected(AlertInfo item) {
        alertInfo = item;
        // The button is made visible in both branches. Only its enabled state follows the item, so
        // choosing a disabled item blocks submitting through the button.
        if (item.getEnable()) {
            ((MaterialButton) binding.bodyView).setVisibility(View.VISIBLE);
            ((MaterialButton) binding.bodyView).setEnabled(true);
        } else {
            ((MaterialButton) binding.bodyView).setVisibility(View.VISIBLE);
            ((MaterialButton) binding.bodyView).setEnabled(false);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The animation is applied only when a dialog with a window exists. Otherwise nothing
        // changes.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null)
            params.windowAnimations = R.style.MyBottomSheetAnimation;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views are released here, and the binding must not be used after this point.
        binding = null;
    }
}
