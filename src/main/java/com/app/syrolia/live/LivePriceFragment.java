/*
 * Hosts a four-page tabbed pager and drives the periodic refresh work of an activity-scoped
 * LiveViewModel. The view model comes from a lazy built with the three provider classes, so one
 * instance serves the activity, and its timer fields persist across this fragment's pauses and
 * view recreations. onResume creates any missing timer, schedules a repeating task on each, and
 * launches one coroutine on the IO dispatcher. onPause cancels and nulls all five timers, so the
 * fragment relies on the lifecycle alternating the two calls to keep tasks from piling up.
 * onViewCreated binds the layout by hand and wires the pager, tabs and mediator, and onDestroyView
 * drops the binding.
 */
package com.app.syrolia.live;

import android.content.res.Configuration;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.HomePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.app.syrolia.R;
import com.app.syrolia.live.global.LiveViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;



import app.market.SwipeRefreshFragment;

import app.global.ui.FetchTask;
import app.global.ui.GlobalFragment;
import app.global.ui.LaunchChartTask;
import globalmarket.LaunchInitTask;
import app.global.ui.LaunchPriceTask;
import app.global.ui.PollTask;
import app.global.ui.RefreshTask;

import java.util.List;
import java.util.Timer;

import kotlin.jvm.internal.Reflection;

import layouts.LivePriceBinding;

import listeners.TabSelectedListener;

import adapters.NetworkErrorFragment;

import tabs.TabConfigStrategy;


import app.di.ErrorUtils;

import androidx.viewbinding.ViewBindings;

import app.syrolia.zone.ZoneListFragment;

public final class LivePriceFragment extends Fragment {
    public static final int INITIAL_PAGE;
    public LivePriceBinding binding;
    /**
     * Created in the constructor but resolved only on the first getViewModel call. That call must
     * happen while the fragment is attached, because each provider calls requireActivity.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        INITIAL_PAGE = 0;
    }

    public LivePriceFragment() {
        super(R.layout.fragment_live_price);

        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LiveViewModel.class), new LivePriceFragment$ViewModelStoreProvider(this), new LivePriceFragment$CreationExtrasProvider(this), new LivePriceFragment$FactoryProvider(this));
    }

    public final LiveViewModel getViewModel() {
        return (LiveViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        // Only landscape (2) and portrait (1) trigger the jump, in which the pager moves to the
        // previous page without animation and straight back. For example, current 2 goes to page 1
        // and then to page 2. For current 0, page is -1 and is clamped to 0, so both calls target
        // page 0.
        if (newConfig.orientation == 2 || newConfig.orientation == 1) {
            LivePriceBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            int current = ((ViewPager2) binding.viewPager).getCurrentItem();
            LivePriceBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ViewPager2 pager = (ViewPager2) currentBinding.viewPager;

            int page = current - 1;
            if (page <= 0) {
                page = 0;
            }
            pager.setCurrentItem(page, false);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            ((ViewPager2) currentBinding.viewPager).setCurrentItem(current, false);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each timer is cancelled, purged of its cancelled tasks and set to null. The null
        // matters: a cancelled java.util.Timer throws IllegalStateException on schedule, and
        // onResume creates a new Timer only when the field is null.
        LiveViewModel vm = this.getViewModel();
        Timer t = vm.priceTimer;
        if (t != null) t.cancel();
        t = vm.priceTimer;
        if (t != null) t.purge();
        vm.priceTimer = null;

        vm = this.getViewModel();
        t = vm.marketTimer;
        if (t != null) t.cancel();
        t = vm.marketTimer;
        if (t != null) t.purge();
        vm.marketTimer = null;

        vm = this.getViewModel();
        t = vm.capTimer;
        if (t != null) t.cancel();
        t = vm.capTimer;
        if (t != null) t.purge();
        vm.capTimer = null;

        vm = this.getViewModel();
        t = vm.favoriteTimer;
        if (t != null) t.cancel();
        t = vm.favoriteTimer;
        if (t != null) t.purge();
        vm.favoriteTimer = null;

        vm = this.getViewModel();
        t = vm.pairTimer;
        if (t != null) t.cancel();
        t = vm.pairTimer;
        if (t != null) t.purge();
        vm.pairTimer = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        androidx.fragment.app.FragmentActivity act = getActivity();
        if (act != null) {
            // getColor returns an ARGB int. toHexString turns an opaque colour such as 0xFF202020
            // into "ff202020", and parseColor reads "#ff202020" back as #AARRGGBB, which gives the
            // same value.
            String hex = '#' + Integer.toHexString(this.getResources().getColor(R.color.colorBackground));
            ErrorUtils.setStatusBarColor(act, Color.parseColor(hex));
        }

        LiveViewModel vm = this.getViewModel();
        // Each task starts at once (delay 0) and repeats every 10000 ms, except the pairTimer
        // task, which repeats every 5000 ms. Every task receives the view model itself and runs on
        // its timer's own background thread, not on the main thread.
        if (vm.priceTimer == null) vm.priceTimer = new Timer();
        Timer t = vm.priceTimer;
        if (t != null) t.schedule(new FetchTask(vm), 0L, 10000L);

        vm = this.getViewModel();
        if (vm.marketTimer == null) vm.marketTimer = new Timer();
        t = vm.marketTimer;
        if (t != null) t.schedule(new PollTask(vm), 0L, 10000L);

        vm = this.getViewModel();
        if (vm.capTimer == null) vm.capTimer = new Timer();
        t = vm.capTimer;
        if (t != null) t.schedule(new RefreshTask(vm), 0L, 10000L);

        vm = this.getViewModel();
        if (vm.favoriteTimer == null) vm.favoriteTimer = new Timer();
        t = vm.favoriteTimer;
        if (t != null) t.schedule(new LaunchChartTask(vm), 0L, 10000L);

        vm = this.getViewModel();
        // Unlike the timers, this coroutine is launched once per resume in the view model's scope,
        // on the IO dispatcher, and its failures go to ErrorUtils.exceptionHandler. onPause does
        // not touch it; it ends on its own or when the view model's scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, new LaunchInitTask(vm, null));

        vm = this.getViewModel();
        if (vm.pairTimer == null) vm.pairTimer = new Timer();
        t = vm.pairTimer;
        if (t != null) t.schedule(new LaunchPriceTask(vm), 0L, 5000L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // As in InfoFragment, id tracks the lookup in progress, so the thrown message names the
        // first missing view. The view passed in is the layout root and must be a
        // CoordinatorLayout; it goes into LivePriceBinding twice.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            CoordinatorLayout root = (CoordinatorLayout)view;
            id = R.id.tabLayout;
            TabLayout tabStrip = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabStrip != null) {
                id = R.id.viewPager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (pager != null) {
                    this.binding = new LivePriceBinding(root, appbar, root, tabStrip, pager);
                    // A limit of 4 keeps up to four pages on each side of the current one alive,
                    // so all four pages below stay created while the user switches tabs.
                    pager.setOffscreenPageLimit(4);

                    // List order is tab order: index 0 is NetworkErrorFragment and index 3 is
                    // ZoneListFragment. New instances are made on each view creation and passed to
                    // HomePagerAdapter with the child fragment manager and this fragment's
                    // lifecycle.
                    List adapters = CollectionsKt.listOf(new Fragment[]{new NetworkErrorFragment(), new SwipeRefreshFragment(), new GlobalFragment(), new ZoneListFragment()});
                    FragmentManager fm = this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                    Lifecycle lifecycle = this.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                    HomePagerAdapter pagerAdapter = new HomePagerAdapter(fm, adapters, lifecycle);
                    LivePriceBinding current = this.binding;
                    Intrinsics.checkNotNull(current);
                    ((ViewPager2) current.viewPager).setAdapter(pagerAdapter);

                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    TabLayout tabLayout = (TabLayout) current.tabLayout;

                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    // attach must come after setAdapter, because TabLayoutMediator builds one tab
                    // per adapter page and throws IllegalStateException if the pager has no
                    // adapter. TabConfigStrategy receives this fragment and 8.
                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, (ViewPager2) current.viewPager, new TabConfigStrategy(this, 8));
                    mediator.attach();

                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    ((TabLayout) current.tabLayout).addOnTabSelectedListener(new TabSelectedListener());
                    return;
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so the binding is cleared here. Every later read through
        // checkNotNull throws until onViewCreated builds a new binding.
        this.binding = null;
    }
}
