/*
 * Lists the coins of one zone in a RecyclerView and lets taps on the symbol, price and percent
 * headers set the view model's sort fields. The constructor sets up lazy navigation arguments and
 * a ZoneViewModel scoped to this fragment. onViewCreated binds the views, attaches CoinAdapter,
 * shows the upper-cased zone name and observes the view model's coin data for the lifetime of the
 * view. Tapping a coin navigates to the chart screen for that coin.
 */
package com.app.syrolia.live.zone;

import android.graphics.Color;
import androidx.navigation.fragment.FragmentKt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.di.ErrorUtils;

import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.jvm.internal.Reflection;

import java.util.Locale;

import androidx.navigation.NavArgsLazy;


import ui.ClickDispatcher;
import app.ui.ResultObserver2;

import androidx.viewbinding.ViewBindings;
import app.syrolia.zone.CoinAdapter;
import app.syrolia.zone.HiltBaseFragment;
import app.syrolia.zone.OnHotCoinClickListener;
import app.syrolia.zone.ZoneFragmentArgs;

public final class ZoneFragment extends HiltBaseFragment implements OnHotCoinClickListener, View.OnClickListener {
    public static final int DEFAULT_ID = 0;
    /**
     * Built from ZoneArgumentsProvider; the bundle is parsed on the first getValue, which happens
     * in onViewCreated.
     */
    public final NavArgsLazy<ZoneFragmentArgs> argsDelegate;
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public ScreenBinding binding;
    public CoinAdapter zoneAdapter;
    /**
     * Creates ZoneViewModel on the first getValue from the store, extras and factory providers
     * built in the constructor, then returns that same instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The direction flips on every click before the id is checked, from ASC to DESC and from
     * anything else to ASC. A second tap on the same header therefore reverses the order, and
     * tapping a different header flips it too.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MutableStateFlow sortType = getViewModel().sortType;
        sortType.setValue(sortType.getValue() == SortType.ASC ? SortType.DESC : SortType.ASC);
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        // Only btnSymbol, btnPrice and btnPercent choose a sort mode; any other view routed here,
        // or a null view, changes the direction alone.
        if (clickedId != null && clickedId.intValue() == R.id.btnSymbol) {
            getViewModel().sortMode.setValue(SortMode.NAME);
        } else if (clickedId != null && clickedId.intValue() == R.id.btnPrice) {
            getViewModel().sortMode.setValue(SortMode.PRICE);
        } else if (clickedId != null && clickedId.intValue() == R.id.btnPercent) {
            getViewModel().sortMode.setValue(SortMode.PERCENT);
        }
    }

    /**
     * Re-applied on each resume so the status bar matches this screen after coming back from
     * another; skipped while no activity is attached.
     */
    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The color int round-trips through hex: opaque 0xFF112233 becomes #ff112233, which
            // parseColor reads back as the same ARGB value.
            ErrorUtils.setStatusBarColor(activity, Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(getResources().getColor(R.color.backgroundForeground))).toString()));
        }
    }

    /**
     * FragmentProvider, OwnerProvider and the memoized ownerDelegate make this fragment the
     * ViewModelStoreOwner; the three providers share that one Lazy, so the store, extras and
     * factory all come from the same owner.
     */
    public ZoneFragment() {
        super(R.layout.fragment_zone);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerDelegate = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZoneViewModel.class), new ViewModelStoreProvider(ownerDelegate), new CreationExtrasProvider(ownerDelegate), new ViewModelFactoryProvider(this, ownerDelegate));
        this.argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ZoneFragmentArgs.class), new ZoneArgumentsProvider(this));
    }

    public final ZoneViewModel getViewModel() {
        return (ZoneViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            id = R.id.btnPercent;
            TextView btnPercent = (TextView) ViewBindings.findChildViewById(view, R.id.btnPercent);
            if (btnPercent != null) {
                id = R.id.btnPercent2;
                TextView btnPercent2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnPercent2);
                if (btnPercent2 != null) {
                    id = R.id.btnPrice;
                    TextView btnPrice = (TextView) ViewBindings.findChildViewById(view, R.id.btnPrice);
                    if (btnPrice != null) {
                        id = R.id.btnSymbol;
                        TextView btnSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.btnSymbol);
                        if (btnSymbol != null) {
                            id = R.id.containerZones;
                            ConstraintLayout containerZones = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerZones);
                            if (containerZones != null) {
                                // The layout root must be a CoordinatorLayout; it fills two of the
                                // binding's constructor slots.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                id = R.id.rvZone;
                                RecyclerView rvZone = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvZone);
                                if (rvZone != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.txtZone;
                                        TextView txtZone = (TextView) ViewBindings.findChildViewById(view, R.id.txtZone);
                                        if (txtZone != null) {
                                            // The binding is assigned before the listeners below,
                                            // which reach their views through it.
                                            this.binding = new ScreenBinding(root, appBarLayout, btnPercent, btnPercent2, btnPrice, btnSymbol, containerZones, root, rvZone, toolbar, txtZone);
                                            btnSymbol.setOnClickListener(this);
                                            // Two more binding views forward their clicks to
                                            // onClick; for ids other than the three sort headers,
                                            // onClick only toggles the direction.
                                            ScreenBinding screenBinding2 = this.binding;
                                            ((TextView) screenBinding2.status).setOnClickListener(this);
                                            ScreenBinding screenBinding3 = this.binding;
                                            screenBinding3.title.setOnClickListener(this);
                                            ScreenBinding screenBinding4 = this.binding;
                                            ((Toolbar) screenBinding4.closeButton).setNavigationOnClickListener(new ClickDispatcher(this, 14));
                                            // Fixed size tells RecyclerView that its own size does
                                            // not depend on the adapter's contents, so it can skip
                                            // re-measuring when items change.
                                            ScreenBinding screenBinding5 = this.binding;
                                            ((RecyclerView) screenBinding5.pageIndicator).setHasFixedSize(true);
                                            ScreenBinding screenBinding6 = this.binding;
                                            RecyclerView recyclerView = (RecyclerView) screenBinding6.pageIndicator;
                                            requireContext();
                                            // A LinearLayoutManager built with no orientation
                                            // argument lays the rows out vertically.
                                            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                            // A new adapter is made each time the view is created,
                                            // with this fragment, which implements
                                            // OnHotCoinClickListener, passed to it.
                                            this.zoneAdapter = new CoinAdapter(this);
                                            ScreenBinding screenBinding7 = this.binding;
                                            RecyclerView recyclerView2 = (RecyclerView) screenBinding7.pageIndicator;
                                            CoinAdapter coinAdapter = this.zoneAdapter;
                                            recyclerView2.setAdapter(coinAdapter);
                                            ScreenBinding screenBinding8 = this.binding;
                                            TextView textView = (TextView) screenBinding8.toolbarTitle;
                                            String zone = this.argsDelegate.getValue().getZone();
                                            // Locale.ROOT keeps the upper-casing independent of
                                            // the device language: zone btc shows as BTC, and an i
                                            // never becomes the Turkish dotted İ.
                                            String upperCase = zone.toUpperCase(Locale.ROOT);
                                            textView.setText(upperCase);
                                            // Observing with the view lifecycle owner removes
                                            // ResultObserver2 when the view is destroyed, so no
                                            // update arrives after the binding is cleared.
                                            getViewModel().coinsLiveData.observe(getViewLifecycleOwner(), new ResultObserver2(this, 21));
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
        // getResourceName yields a full package:type/entry string, for example one ending in
        // :id/rvZone when the RecyclerView is the first missing child.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; the adapter and the view
        // model stay with the fragment instance.
        this.binding = null;
    }

    /**
     * Uses the generated action to navigate to the chart screen with the tapped coin as its
     * argument; findNavController throws if this fragment is not inside a navigation host.
     */
    @Override // app.syrolia.zone.OnHotCoinClickListener
    public void onHotCoinClick(HotCoin coin) {
        FragmentKt.findNavController(this).navigate(ZoneFragmentDirections.actionZoneToChartPrice(coin));
    }
}
