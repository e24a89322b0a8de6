/*
 * Settings screen that binds its layout by hand in onViewCreated, points the five buttons and the
 * support switch at one onClick handler, and fills labels and visibility from the global flags on
 * G. onClick dispatches on the clicked view's id: it navigates to security, shows the chart
 * dialog, toggles night mode or the stored calendar value and restarts the host activity, or saves
 * the support switch through SettingsViewModel. The view model is created lazily and scoped to
 * this fragment through the four provider functions. onResume redraws the dark-mode icon from
 * G.isDarkTheme each time the screen comes back.
 */
package com.app.syrolia.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ErrorUtils;

import app.kyc.dialog.ListenerClickHandler;

import app.syrolia.navigation.ObserverDispatcher;

import settingscore.BaseFragment;
import settingscore.UpdateDarkModeCoroutine;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import app.settings.coroutines.UpdateSupportCoroutineKt;

import app.ui.ChartSettingDialog;
import bindings.WithdrawNetworkActionListener;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until onViewCreated finishes binding and again after onDestroyView; every read goes
     * through Intrinsics.checkNotNull, which throws if a handler runs while the field is null.
     */
    public WithdrawNetworkActionListener binding;
    /**
     * The view model is built on the first getValue call, not at construction, using the store,
     * extras and factory resolved by the three providers.
     */
    public final ViewModelLazy viewModelDelegate;

    public SettingsFragment() {

        super(R.layout.fragment_settings);
        // Makes this fragment its own view model owner: FragmentProvider returns this,
        // OwnerProvider casts it to ViewModelStoreOwner, and LazyKt.lazy caches the result so the
        // store, extras and factory providers all see one owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy viewModelOwner = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        // The Kotlin class reference tells the lazy which ViewModel type to create; the cast
        // requires createViewModelLazy to return a ViewModelLazy.
        ViewModelLazy provider = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new StoreProvider(viewModelOwner),
                new ExtrasProvider(viewModelOwner),
                new FactoryProvider(this, viewModelOwner));

        viewModelDelegate = provider;
    }

    /**
     * Single handler for the five buttons and the support switch registered in onViewCreated.
     */
    @Override
    public final void onClick(View view) {

        Integer clickedId;
        SettingsViewModel viewModel;
        ActionOnlyNavDirections action;
        boolean isEnabled;
        // A null view leaves clickedId null, which fails every id comparison below, so such a
        // click does nothing.
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }
        // The language button has no action here
        if (clickedId == null || clickedId.intValue() != R.IdResources.btnLanguage) {
            // Each nested level takes its else branch on a match, so ids are tested in order:
            // security, support switch, dark mode, calendar, then chart source.
            if (clickedId == null || clickedId.intValue() != R.IdResources.btnSecurity) {
                if (clickedId == null || clickedId.intValue() != R.IdResources.switchSupport) {
                    if (clickedId == null || clickedId.intValue() != R.IdResources.btnDarkMode) {
                        if (clickedId == null || clickedId.intValue() != R.IdResources.btnCalenderType) {
                            if (clickedId != null) {
                                int buttonId = R.IdResources.btnChartSource;
                                int clicked = clickedId.intValue();
                                if (clicked == buttonId) {
                                    // Shows the dialog on the host activity's support fragment
                                    // manager under the tag "ChartSettingFragment"; requireNonNull
                                    // throws NullPointerException if no host activity is returned.
                                    FragmentActivity hostActivity = ErrorUtils.getHostActivity(this);
                                    Objects.requireNonNull(hostActivity);
                                    new ChartSettingDialog().show(hostActivity.getSupportFragmentManager(), "ChartSettingFragment");
                                }
                            }
                        } else {
                            G.Companion companion = G.Companion;
                            // Flips between the two stored values: "Shamsi" becomes "Miladi", and
                            // any other value, null included, becomes "Shamsi"; the global and the
                            // view model receive the same new value before the restart.
                            if (Intrinsics.areEqual(G.calendarType, "Shamsi")) {
                                G.calendarType = "Miladi";
                                getViewModel().updateDefaultCalenderType("Miladi");
                            } else {
                                G.calendarType = "Shamsi";
                                getViewModel().updateDefaultCalenderType("Shamsi");
                            }
                            ErrorUtils.getHostActivity(this).restartActivity();
                        }
                    } else {
                        G.Companion companion = G.Companion;
                        // setDefaultNightMode(1) is MODE_NIGHT_NO and 2 is MODE_NIGHT_YES, so the
                        // mode is set opposite to the current G.isDarkTheme.
                        if (G.isDarkTheme) {
                            AppCompatDelegate.setDefaultNightMode(1);
                        } else {
                            AppCompatDelegate.setDefaultNightMode(2);
                        }
                        viewModel = getViewModel();
                        // The saved value is the new state, the inverse of G.isDarkTheme: a
                        // current true saves false, a current false saves true.
                        isEnabled = false;
                        if (!G.isDarkTheme) {
                            isEnabled = true;
                        }
                        // launch returns at once, so the save runs as UpdateDarkModeCoroutine on
                        // the IO dispatcher in the view model's scope while the theme calls and
                        // the restart below proceed without waiting for it.
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                new UpdateDarkModeCoroutine(isEnabled, viewModel));

                        ErrorUtils.setNightMode(this);
                        ErrorUtils.applyTheme(this);
                        ErrorUtils.getHostActivity(this).restartActivity();
                    }
                } else {
                    // A SwitchCompat toggles itself before its click listener runs, so isChecked
                    // here already holds the state the user just chose, and that value goes to
                    // updateSupport.
                    viewModel = getViewModel();
                    WithdrawNetworkActionListener walletBinding = this.binding;
                    Intrinsics.checkNotNull(walletBinding);
                    isEnabled = walletBinding.switchSupport.isChecked();
                    UpdateSupportCoroutineKt.updateSupport(viewModel, isEnabled);
                }
            } else {
                // Navigates with a fixed action id; ErrorUtils.navigate also receives this
                // screen's destination id, R.id.settingsFragment.
                action = new ActionOnlyNavDirections(R.id.action_settings_to_security);
                ErrorUtils.navigate(NavHostFragment.findNavController(this), R.id.settingsFragment, action);
            }
        }
    }

    /**
     * Shared left and top bound for the dark-mode icon set in onResume.
     */
    public static final int defaultValue = 0;

    @Override
    public final void onResume() {
        super.onResume();
        Drawable icon;
        G.Companion companion = G.Companion;
        // setCompoundDrawables draws each drawable inside its own bounds, and a freshly loaded
        // drawable has empty bounds, so each branch gives the icon a fixed 60 by 60 pixel box from
        // the origin.
        if (G.isDarkTheme) {
            Context context = requireContext();
            Intrinsics.checkNotNull(context);
            icon = context.getResources().getDrawable(R.drawable.ic_night);
            icon.setBounds(defaultValue, defaultValue, 60, 60);
        } else {
            Context context = requireContext();
            Intrinsics.checkNotNull(context);
            icon = context.getResources().getDrawable(R.drawable.ic_sun);
            icon.setBounds(defaultValue, defaultValue, 60, 60);
        }
        // onResume follows onViewCreated in the lifecycle, so the binding is set here; the icon
        // goes into the left slot of the dark-mode button.
        WithdrawNetworkActionListener walletBinding = this.binding;
        Intrinsics.checkNotNull(walletBinding);
        walletBinding.btnDarkMode.setCompoundDrawables(icon, null, null, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // super runs first; binding then fails fast with NullPointerException if the layout lacks
        // any required id.
        super.onViewCreated(view, savedInstanceState);
        // Bind the layout's views; the id of the first missing one is reported below
        int bindingId = R.IdResources.appbar;
        // Lookups run in a fixed order: appbar, the calendar, chart, dark-mode, language and
        // security buttons, the four dividers, the switch, the toolbar, then the language text,
        // with bindingId updated just before each one.
        AppBarLayout materialLayout =
                (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (materialLayout != null) {
            bindingId = R.IdResources.btnCalenderType;
            TextView nativeButtons =
                    (TextView) ViewBindings.findChildViewById(view, R.id.btnCalenderType);
            if (nativeButtons != null) {
                bindingId = R.IdResources.btnChartSource;
                TextView ratingButtons =
                        (TextView) ViewBindings.findChildViewById(view, R.id.btnChartSource);
                if (ratingButtons != null) {
                    bindingId = R.IdResources.btnDarkMode;
                    TextView statusButtons =
                            (TextView) ViewBindings.findChildViewById(view, R.id.btnDarkMode);
                    if (statusButtons != null) {
                        bindingId = R.IdResources.btnLanguage;
                        TextView contentButtons =
                                (TextView) ViewBindings.findChildViewById(view, R.id.btnLanguage);
                        if (contentButtons != null) {
                            bindingId = R.IdResources.btnSecurity;
                            TextView statusBinding =
                                    (TextView) ViewBindings.findChildViewById(view, R.id.btnSecurity);
                            if (statusBinding != null) {
                                // The root view itself is cast to CoordinatorLayout, so a layout
                                // with a different root type throws ClassCastException here.
                                CoordinatorLayout statusLayout =
                                        (CoordinatorLayout) view;
                                bindingId = R.IdResources.divider;
                                View additionalContent =
                                        ViewBindings.findChildViewById(view, R.id.divider);
                                if (additionalContent != null) {
                                    bindingId = R.IdResources.divider2;
                                    View additionalViews =
                                            ViewBindings.findChildViewById(view, R.id.divider2);
                                    if (additionalViews != null) {
                                        bindingId = R.IdResources.divider3;
                                        View menuView =
                                                ViewBindings.findChildViewById(view, R.id.divider3);
                                        if (menuView != null) {
                                            bindingId = R.IdResources.divider4;
                                            View separatorView =
                                                    ViewBindings.findChildViewById(view, R.id.divider4);
                                            if (separatorView != null) {
                                                bindingId = R.IdResources.switchSupport;
                                                SwitchCompat viewDecorations =
                                                        (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switchSupport);
                                                if (viewDecorations != null) {
                                                    bindingId = R.IdResources.toolbar;
                                                    Toolbar viewsToolbar =
                                                            (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (viewsToolbar != null) {
                                                        bindingId = R.IdResources.txtLanguage;
                                                        TextView viewDelegate =
                                                                (TextView) ViewBindings.findChildViewById(view, R.id.txtLanguage);
                                                        if (viewDelegate != null) {
                                                            // Argument order is calendar, chart source, dark
                                                            // mode, language and security buttons, then the
                                                            // switch, the toolbar and the language text.
                                                            WithdrawNetworkActionListener updateBinding =
                                                                    new WithdrawNetworkActionListener(nativeButtons, ratingButtons, statusButtons, contentButtons,
                                                                            statusBinding, viewDecorations, viewsToolbar, viewDelegate);
                                                            // Assigned before any listener is registered,
                                                            // because onClick and onResume reach the views only
                                                            // through this field.
                                                            this.binding = updateBinding;
                                                            // The toolbar's navigation icon is handled by a
                                                            // ListenerClickHandler built with this fragment and
                                                            // 18, not by onClick.
                                                            viewsToolbar.setNavigationOnClickListener(new ListenerClickHandler(this, 18));

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            updateBinding.btnLanguage.setOnClickListener(this);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            updateBinding.btnSecurity.setOnClickListener(this);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            updateBinding.btnDarkMode.setOnClickListener(this);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            updateBinding.btnCalenderType.setOnClickListener(this);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            updateBinding.btnChartSource.setOnClickListener(this);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            View securityBinding = updateBinding.btnSecurity;
                                                            G.Companion companion = G.Companion;
                                                            // 0 is View.VISIBLE and 8 is View.GONE, so for
                                                            // guests the security button is removed along with
                                                            // its layout space.
                                                            int visibleValue = !G.isGuest ? 0 : 8;
                                                            securityBinding.setVisibility(visibleValue);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            TextView calendarText = updateBinding.btnCalenderType;
                                                            String defaultCalenderText = "Shamsi";
                                                            // The label is picked from G.calendarType: the first
                                                            // fixed text when it equals "Shamsi", the second for
                                                            // any other value, null included.
                                                            String calendarValue = Intrinsics.areEqual(G.calendarType, defaultCalenderText)
                                                                    ? "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0648\u0639 \u062a\u0642\u0648\u06cc\u0645 \u0628\u0647 \u0645\u06cc\u0644\u0627\u062f\u06cc"
                                                                    : "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0648\u0639 \u062a\u0642\u0648\u06cc\u0645 \u0628\u0647 \u0634\u0645\u0633\u06cc";
                                                            calendarText.setText(calendarValue);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            TextView languageBinding = updateBinding.txtLanguage;
                                                            String languageText = "\u0641\u0627\u0631\u0633\u06cc";
                                                            // Shows languageText when G.languageTag equals "fa"
                                                            // and "English" for any other tag, null included.
                                                            String languageValue = Intrinsics.areEqual(G.languageTag, "fa") ? languageText : "English";
                                                            languageBinding.setText(languageValue);

                                                            SettingsViewModel viewModel = getViewModel();
                                                            // booleanState is observed with the view's lifecycle
                                                            // owner rather than the fragment, and changes go to
                                                            // an ObserverDispatcher built with this fragment and
                                                            // 3.
                                                            ObserverDispatcher observer = new ObserverDispatcher(this, 3);
                                                            viewModel.booleanState.observe(getViewLifecycleOwner(), observer);

                                                            updateBinding = this.binding;
                                                            Intrinsics.checkNotNull(updateBinding);
                                                            SwitchCompat supportSwitch = updateBinding.switchSupport;
                                                            // The switch is registered last; its clicks reach
                                                            // the support branch of onClick, which saves its
                                                            // checked state.
                                                            supportSwitch.setOnClickListener(this);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name in
        // package:type/entry form, so for a missing toolbar the message ends in id/toolbar.
        int viewId = bindingId;
        String idName = view.getResources().getResourceName(viewId);
        String errorPrefix = "Missing required view with ID: ";
        String message = errorPrefix.concat(idName);
        throw new NullPointerException(message);
    }

    /**
     * The first call creates SettingsViewModel in this fragment's store, and later calls return
     * the same cached instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the binding is dropped so the fragment keeps no view references
        // while it has no view; the next onViewCreated builds a fresh one.
        super.onDestroyView();
        binding = null;
    }
}
