package adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DeferredAction;
import app.ui.FragmentActionHandler;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver2;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.databinding.NetworkErrorBinding;
import com.app.syrolia.live.global.LiveViewModel;
import com.app.syrolia.live.syrolia.Market;

import kotlin.jvm.internal.Reflection;

/** The favourites tab of the live-price pager: the starred markets and global coins, from the shared LiveViewModel. */
public final class NetworkErrorFragment extends Fragment implements MarketItemListener {
    public static final int classInit = 0;
    public static final int DEFAULT_VALUE = 0;
    public NetworkErrorBinding binding;
    public MarketAdapter adapter;
    public boolean scrollToTop = true;
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LiveViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    public NetworkErrorFragment() {
        super(R.layout.network_error);
    }

    public final LiveViewModel getViewModel() {
        return (LiveViewModel) this.viewModelLazy.getValue();
    }

    public final MarketAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = NetworkErrorBinding.bind(view);
        this.adapter = new MarketAdapter(this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                NetworkErrorFragment.this.scrollToTop = false;
            }
        });
        this.binding.swipeRefresh.setOnRefreshListener(new FragmentActionHandler(this, 9));
        getViewModel().getFavoritesLive().observe(getViewLifecycleOwner(), list -> getAdapter().submitList(list, new DeferredAction(this, list, 9)));
        getViewModel().favoriteEvent.observe(getViewLifecycleOwner(), new ResultObserver2(this, 19));
        getViewModel().getNoConnection().observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 20));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onFavoriteSelected(Market market) {
        ((MainActivity) requireActivity()).selectMarket(market);
    }

    @Override
    public final void onMarketClicked(Market market, boolean isFavorite) {
        getViewModel().setFavorite(market.getPair(), !isFavorite);
    }
}
