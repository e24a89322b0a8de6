/*
 * Screen that lists HotCoin rows from a LiveViewModel shared with the host activity, with sorting,
 * search, pull-to-refresh and favorites. onViewCreated checks each required view, binds the layout
 * and sets an initial sort of PERCENT descending. It then attaches a GlobalAdapter that reports
 * back to this fragment and hooks up sort buttons, search, refresh, scrolling and three observers.
 * Sort buttons flip the shared order and choose a sort mode, search text is debounced by 300 ms on
 * a main-thread handler, and favorites go to the ViewModel under a suffixed uppercase key. Any
 * scroll clears atTop, and a sort change or search input sets it again.
 */
package app.global.ui;

import android.os.Bundle;
import androidx.navigation.fragment.FragmentKt;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.di.ErrorUtils;
import app.listeners.RefreshDispatcher;
import app.tasks.SearchRunnable;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;
import com.app.syrolia.databinding.FragmentGlobalBinding;

import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.live.global.LiveViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Reflection;

import java.util.Locale;

public final class GlobalFragment extends BaseGlobalFragment implements GlobalActionListener, View.OnClickListener, SearchView.OnQueryTextListener {
    public static final int DEFAULT_STATE = 0;
    // The class-init marker under the name the merged groups of app.ui read
    public static final int DEFAULT_POSITION = DEFAULT_STATE;
    /**
     * Non-null only between onViewCreated and onDestroyView; it is cleared there so the fragment
     * does not keep a destroyed view hierarchy alive.
     */
    public FragmentGlobalBinding binding;
    public GlobalAdapter globalAdapter;
    /**
     * Latest pending search, kept so the next keystroke can cancel it before posting a new one.
     */
    public SearchRunnable searchRunnable;
    /**
     * Scoped to the activity's ViewModelStore, creation extras and factory, so fragments of the
     * same activity that ask for LiveViewModel this way share one instance that outlives this
     * fragment's view.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LiveViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Starts true, is cleared by any scroll, and is set again after a sort change or search input.
     */
    public boolean atTop = true;
    /**
     * Bound to the main looper, so debounced searches run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final LiveViewModel getViewModel() {
        // Resolves the lazy ViewModel on first call. The fragment must be attached by then,
        // because the store comes from requireActivity().
        return (LiveViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Asks for cap coins on every resume, including the first one after the view is created.
        getViewModel().getCapCoins();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Same pattern as the adapter: missingId tracks the lookup in progress so the first
        // missing view is reported.
        int missingId = R.id.appbar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBar != null) {
            missingId = R.id.btnPercent;
            MaterialButton btnPercent = ViewBindings.findChildViewById(view, R.id.btnPercent);
            if (btnPercent != null) {
                missingId = R.id.btnPrice;
                MaterialButton btnPrice = ViewBindings.findChildViewById(view, R.id.btnPrice);
                if (btnPrice != null) {
                    missingId = R.id.btnRow;
                    MaterialButton btnRow = ViewBindings.findChildViewById(view, R.id.btnRow);
                    if (btnRow != null) {
                        missingId = R.id.btnSymbol;
                        MaterialButton btnSymbol = ViewBindings.findChildViewById(view, R.id.btnSymbol);
                        if (btnSymbol != null) {
                            missingId = R.id.containerFilter;
                            ConstraintLayout containerFilter = ViewBindings.findChildViewById(view, R.id.containerFilter);
                            if (containerFilter != null) {
                                // The root is cast directly, since the layout's root view is the
                                // CoordinatorLayout.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                missingId = R.id.imgChart;
                                TextView imgChart = ViewBindings.findChildViewById(view, R.id.imgChart);
                                if (imgChart != null) {
                                    missingId = R.id.rvGlobal;
                                    RecyclerView rvGlobal = ViewBindings.findChildViewById(view, R.id.rvGlobal);
                                    if (rvGlobal != null) {
                                        missingId = R.id.searchView;
                                        SearchView searchView = ViewBindings.findChildViewById(view, R.id.searchView);
                                        if (searchView != null) {
                                            missingId = R.id.swipeRefresh;
                                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipeRefresh);
                                            if (swipeRefresh != null) {
                                                // Binding happens only after every required child
                                                // has been found.
                                                this.binding = FragmentGlobalBinding.bind(view);
                                                // The default sort is written on every view
                                                // creation, so recreating the view resets the shared
                                                // ViewModel to PERCENT descending even if the user
                                                // had picked another sort.
                                                getViewModel().rateSort.setValue(SortMode.PERCENT);
                                                getViewModel().rateOrder.setValue(SortType.DESC);
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
                                                FragmentGlobalBinding fragmentGlobalBinding2 = this.binding;
                                                ((RecyclerView) fragmentGlobalBinding2.rvGlobal).setLayoutManager(linearLayoutManager);
                                                // A new adapter is made for each view, with this
                                                // fragment as its listener.
                                                this.globalAdapter = new GlobalAdapter(this);
                                                FragmentGlobalBinding fragmentGlobalBinding3 = this.binding;
                                                RecyclerView recyclerView = (RecyclerView) fragmentGlobalBinding3.rvGlobal;
                                                GlobalAdapter globalAdapter = this.globalAdapter;
                                                recyclerView.setAdapter(globalAdapter);
                                                FragmentGlobalBinding fragmentGlobalBinding4 = this.binding;
                                                ((MaterialButton) fragmentGlobalBinding4.btnPercent).setOnClickListener(this);
                                                FragmentGlobalBinding fragmentGlobalBinding5 = this.binding;
                                                ((MaterialButton) fragmentGlobalBinding5.btnRow).setOnClickListener(this);
                                                FragmentGlobalBinding fragmentGlobalBinding6 = this.binding;
                                                ((MaterialButton) fragmentGlobalBinding6.btnPrice).setOnClickListener(this);
                                                FragmentGlobalBinding fragmentGlobalBinding7 = this.binding;
                                                ((MaterialButton) fragmentGlobalBinding7.btnSymbol).setOnClickListener(this);
                                                FragmentGlobalBinding fragmentGlobalBinding8 = this.binding;
                                                ((SearchView) fragmentGlobalBinding8.searchView).setOnQueryTextListener(this);
                                                FragmentGlobalBinding fragmentGlobalBinding9 = this.binding;
                                                ((SwipeRefreshLayout) fragmentGlobalBinding9.swipeRefresh).setOnRefreshListener(new RefreshDispatcher(this, 9));
                                                FragmentGlobalBinding fragmentGlobalBinding10 = this.binding;
                                                ((RecyclerView) fragmentGlobalBinding10.rvGlobal).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                    @Override
                                                    public final void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                                                        GlobalFragment.this.atTop = false;
                                                    }
                                                });
                                                // Observers are bound to the view lifecycle owner,
                                                // so they stop when the view is destroyed and are
                                                // not duplicated when it is recreated.
                                                getViewModel().loading.observe(getViewLifecycleOwner(), new ResultObserver(this, 18));
                                                getViewModel().rateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 21));
                                                getViewModel().favoriteEvent.observe(getViewLifecycleOwner(), new ResultObserver2(this, 20));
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
        // Reports the first required view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.global.ui.GlobalActionListener
    public final void onCoinClick(HotCoin hotCoin) {
        // Passes the tapped coin as the argument of the chart-price navigation action.
        FragmentKt.findNavController(this).navigate(com.app.syrolia.live.zone.ZoneFragmentDirections.actionZoneToChartPrice(hotCoin));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The order flips before the button is identified: ASC becomes DESC, and anything else,
        // including null, becomes ASC. For example, from PERCENT DESC, tapping Price gives PRICE
        // ASC, and tapping it again gives PRICE DESC.
        SortType sortType = getViewModel().rateOrder.getValue() == SortType.ASC ? SortType.DESC : SortType.ASC;
        getViewModel().rateOrder.setValue(sortType);
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Each branch maps one button id to a sort mode; a null view or an unknown id returns
        // before atTop is set.
        if (valueOf == null || valueOf.intValue() != R.id.btnSymbol) {
            if (valueOf == null || valueOf.intValue() != R.id.btnPrice) {
                if (valueOf == null || valueOf.intValue() != R.id.btnPercent) {
                    if (valueOf == null || valueOf.intValue() != R.id.btnRow) {
                        return;
                    } else {
                        getViewModel().rateSort.setValue(SortMode.RATE);
                    }
                } else {
                    getViewModel().rateSort.setValue(SortMode.PERCENT);
                }
            } else {
                getViewModel().rateSort.setValue(SortMode.PRICE);
            }
        } else {
            getViewModel().rateSort.setValue(SortMode.NAME);
        }
        // Marks the list as back at its start after a sort change.
        this.atTop = true;
    }

    @Override // app.global.ui.GlobalActionListener
    public final void setCoinFavorite(HotCoin hotCoin, boolean isFavorite) {
        // The key is the symbol uppercased with Locale.ROOT plus "_GBL"; for example, "btc" gives
        // "BTC_GBL".
        getViewModel().setFavorite(hotCoin.getSymbol().toUpperCase(Locale.ROOT) + "_GBL", isFavorite);
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        // Set even when the query is null and no search is posted.
        this.atTop = true;
        if (str != null) {
            SearchRunnable searchRunnable = this.searchRunnable;
            if (searchRunnable != null) {
                // Cancelling the previous post means only the text present 300 ms after the last
                // keystroke is searched. For example, typing "e", "et" and "eth" within 300 ms
                // runs one search, for "eth".
                this.handler.removeCallbacks(searchRunnable);
            }
            SearchRunnable searchRunnable2 = new SearchRunnable(this, str, 7);
            this.searchRunnable = searchRunnable2;
            // Debounce the search while the user is typing
            this.handler.postDelayed(searchRunnable2, 300L);
            // true tells SearchView the change was handled.
            return true;
        }
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        // Returns false so SearchView applies its default submit handling; searches come only from
        // text changes.
        return false;
    }
}
