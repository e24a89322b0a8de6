package app.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.market.favorite.FavoriteMarketListener;
import app.ui.DeferredAction;
import app.ui.FragmentActionHandler;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver2;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.databinding.FragmentMarketsBinding;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.live.syrolia.Market;

import kotlin.jvm.internal.Reflection;

import livemarket.LiveMarketAdapter;

/** The markets tab of the live-price pager: the exchange's own markets, searchable, from the shared LiveViewModel. */
public final class SwipeRefreshFragment extends Fragment implements FavoriteMarketListener, SearchView.OnQueryTextListener {
    public static final int classInit = 0;
    public static final int DEFAULT_VALUE = 0;
    public FragmentMarketsBinding binding;
    public LiveMarketAdapter adapter;
    public DeferredAction searchRunnable;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LiveViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    public SwipeRefreshFragment() {
        super(R.layout.fragment_markets);
    }

    public final LiveViewModel getViewModel() {
        return (LiveViewModel) this.viewModelLazy.getValue();
    }

    public final LiveMarketAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = FragmentMarketsBinding.bind(view);
        this.adapter = new LiveMarketAdapter(this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.searchView.setOnQueryTextListener(this);
        this.binding.swipeRefresh.setOnRefreshListener(new FragmentActionHandler(this, 8));
        getViewModel().getPercentLive().observe(getViewLifecycleOwner(), list -> getAdapter().submitList(list));
        getViewModel().getMarketsLoaded().observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 19));
        getViewModel().favoriteEvent.observe(getViewLifecycleOwner(), new ResultObserver2(this, 18));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onMarketSelected(Market market) {
        ((MainActivity) requireActivity()).selectMarket(market);
    }

    @Override
    public final void onMarketClicked(Market market, boolean isFavorite) {
        getViewModel().setFavorite(market.getPair(), !isFavorite);
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        if (str != null) {
            DeferredAction deferredAction = this.searchRunnable;
            if (deferredAction != null) {
                this.handler.removeCallbacks(deferredAction);
            }
            DeferredAction deferredAction2 = new DeferredAction(this, str, 8);
            this.searchRunnable = deferredAction2;
            this.handler.postDelayed(deferredAction2, 300L);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
