/*
 * Screen that lists exchange history. It builds a ViewModel lazily scoped to the fragment itself,
 * binds its list layout in onViewCreated, and shows rows through ExchangeListAdapter with itself
 * as the selection listener. The filter button opens a filter screen with the current filter and
 * the key "EXCHANGE", and the LiveData that ErrorUtils.getSavedStateLiveData returns for that same
 * key is observed. Selecting a row navigates to exchange details by id. The binding exists only
 * between onViewCreated and onDestroyView, so code that reads it must run in that window.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Reflection;
import app.di.ErrorUtils;
import app.exchange.coroutines.CoinSelectionListener;
import app.history.nav.HistoryToExchangeDetailsAction;
import app.history.nav.HistoryToFilterAction;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver2;
import app.ui.binding.ListRefreshBinding;

import com.app.syrolia.R;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeListViewModel;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.wallet.Coin;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import emptystate.EmptyStateBinding;

import refresh.RefreshDispatcher;

public final class ExchangeListFragment
        extends BaseHiltListFragment
        implements View.OnClickListener,
        CoinSelectionListener,
        ExchangeSelectionListener {

    public static final int DEFAULT_INDEX = 0;
    // the class-init marker under the name the merged groups (DeferredAction) read
    public static final int classInit = DEFAULT_INDEX;
    /**
     * Created on first getValue through the four providers set up in the constructor.
     */
    public final ViewModelLazy viewModel;
    public ListRefreshBinding binding;
    public ExchangeListAdapter adapter;

    public ExchangeListFragment() {

        // Returns this fragment, so the ViewModel lives in the fragment's own store.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);

        // One cached owner is shared by the store, extras and factory providers, so all three
        // resolve the same instance, and only once.
        Lazy viewModelOwner = LazyKt.lazy(new ViewModelOwnerProvider(ownerProvider));

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeListViewModel.class), new ViewModelStoreProvider(viewModelOwner), new CreationExtrasProvider(viewModelOwner), new ViewModelFactoryProvider(this, viewModelOwner));
    }

    /** The exchanges list's adapter, as the screen's observer (ObserverDispatcher2 15) names it; set in onViewCreated. */
    public final ExchangeListAdapter getExchangeListAdapter() {
        // The adapter is assigned in onViewCreated; calling this earlier throws
        // UninitializedPropertyAccessException.
        ExchangeListAdapter exchangeListAdapter = adapter;
        if (exchangeListAdapter != null) {
            return exchangeListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exchangeListAdapter");
        throw null;
    }

    public final ExchangeListViewModel getViewModel() {
        return (ExchangeListViewModel)viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone. Any later checkNotNull on the binding then
        // throws, as in StopRefreshAction on the details screen.
        binding = null;
    }

    @Override
    public final void onExchangeSelected(Exchange exchange) {
        String id = exchange.getId();
        // An exchange without an id throws NullPointerException here instead of navigating.
        Intrinsics.checkNotNull(id);
        // The helper receives the nav controller, the history fragment's destination id and the
        // action that carries the exchange id.
        ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this), R.id.historyFragment, new HistoryToExchangeDetailsAction(id));
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf;
        // A null view yields a null id, so nothing happens.
        if (view != null) {
            valueOf = view.getId();
        } else {
            valueOf = null;
        }
        if (valueOf != null && valueOf == R.id.btnFilter) {
            // filterState must already hold a Filter, or checkNotNull throws. The filter and the
            // key "EXCHANGE" go to the filter screen, and the same key is observed in
            // onViewCreated.
            Object value = getViewModel().filterState.getValue();
            Intrinsics.checkNotNull(value);
            ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this), R.id.historyFragment, new HistoryToFilterAction((Filter)value, "EXCHANGE"));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i tracks the id being looked up, so the final exception names the first required view
        // that is missing.
        int i = R.id.btnFilter;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.btnFilter);
        if (imageView != null) {
            i = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFound != null) {
                // The empty-state view is bound as a nested binding inside the list binding.
                EmptyStateBinding emptyState = EmptyStateBinding.bind(notFound);
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvExchange);
                    if (recyclerView != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                        // The binding is stored before any listener or adapter setup, since each
                        // following step reads it back.
                        binding = new ListRefreshBinding(imageView, emptyState, refreshLayout, recyclerView);
                        imageView.setOnClickListener(this);
                        ListRefreshBinding listRefreshBinding = binding;
                        Intrinsics.checkNotNull(listRefreshBinding);
                        // Tells the RecyclerView that adapter changes do not alter its own size,
                        // so it can skip a relayout of itself.
                        listRefreshBinding.recyclerView.setHasFixedSize(true);
                        ListRefreshBinding listRefreshBinding2 = binding;
                        Intrinsics.checkNotNull(listRefreshBinding2);
                        RecyclerView recyclerView2 = listRefreshBinding2.recyclerView;
                        requireContext();
                        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                        // A new adapter is made for each created view, with this fragment as the
                        // selection listener. It is assigned to the field before being attached.
                        this.adapter = new ExchangeListAdapter(this);
                        ListRefreshBinding listRefreshBinding3 = binding;
                        Intrinsics.checkNotNull(listRefreshBinding3);
                        RecyclerView recyclerView3 = listRefreshBinding3.recyclerView;
                        ExchangeListAdapter exchangeListAdapter = adapter;
                        if (exchangeListAdapter != null) {
                            recyclerView3.setAdapter(exchangeListAdapter);
                            // Both observers use the view's lifecycle owner. They stop when the
                            // view is destroyed and are registered afresh when it is created
                            // again, so callbacks never reach a cleared binding.
                            getViewModel().results.observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 15));
                            ErrorUtils.getSavedStateLiveData(this, "EXCHANGE").observe(getViewLifecycleOwner(), new ResultObserver2(this, 14));
                            ListRefreshBinding listRefreshBinding4 = binding;
                            Intrinsics.checkNotNull(listRefreshBinding4);
                            // Pull-to-refresh is dispatched back to this fragment.
                            listRefreshBinding4.refreshLayout.setOnRefreshListener(new RefreshDispatcher(this, 6));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("exchangeListAdapter");
                        throw null;
                    }
                    i = R.id.rvExchange;
                } else {
                    i = R.id.refreshLayout;
                }
            }
        }
        // Reached only when a required view is missing; refreshLayout and rvExchange set i just
        // before falling through.
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(string);
    }

    @Override
    public final void onCoinSelected(Coin coin) {
    }
}
