package app.trade.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.databinding.EmptyStateBinding;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.syrolia.Depth;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.di.ErrorUtils;
import app.staking.ui.UiStateObserver;
import app.syrolia.navigation.ObserverDispatcher;
import app.ui.binding.ToolbarBinding;

/**
 * A sortable market list: the markets handed in under the argument "depths" (or later through the view model),
 * sorted by name, price or 24h change (a second tap turns the direction), with a star per market and an empty state.
 * Its merged observers: ObserverDispatcher case 12 (list shown, sort buttons marked), DeferredAction case 11 (empty
 * state, back to the top), UiStateObserver case 3 (a star toggled). It injects nothing: app.ui.InjectableFragment is
 * the Hilt base of the market picker (its layout and cast name MarketPickerDialog), not of this list.
 */
public final class MarketListFragment extends androidx.fragment.app.Fragment implements DepthListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = DEFAULT_VALUE;
    // What R8 left of the class-init check the merged groups do before touching the fragment.
    public static final int classInit = DEFAULT_VALUE;

    public ToolbarBinding binding;
    public DepthAdapter adapter;
    private MarketListViewModel viewModel;

    public final MarketListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MarketListViewModel.class);
        }
        return viewModel;
    }

    public final DepthAdapter getAdapter() {
        return adapter;
    }

    /** The adapter the shown markets go to (the same list). */
    public final DepthAdapter getCoinAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_market_sort_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialButton btnName = view.findViewById(R.id.btnName);
        MaterialButton btnPrice = view.findViewById(R.id.btnPrice);
        MaterialButton btnPercent = view.findViewById(R.id.btnPercent);
        RecyclerView rvMarkets = view.findViewById(R.id.rvMarkets);
        EmptyStateBinding notFound = EmptyStateBinding.bind(view.findViewById(R.id.notFound));
        TextView title = view.findViewById(R.id.txtTitle);
        binding = new ToolbarBinding(btnName, btnPrice, btnPercent, (ConstraintLayout) view, notFound, rvMarkets, title);

        btnName.setOnClickListener(this);
        btnPrice.setOnClickListener(this);
        btnPercent.setOnClickListener(this);
        adapter = new DepthAdapter(this);
        rvMarkets.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvMarkets.setAdapter(adapter);

        MarketListViewModel vm = getViewModel();
        vm.markets.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 12));
        vm.favoritesLiveData.observe(getViewLifecycleOwner(), new UiStateObserver(this, 3));
        Bundle arguments = getArguments();
        ArrayList<Depth> depths = arguments != null ? arguments.getParcelableArrayList("depths") : null;
        vm.setDepths(depths != null ? depths : vm.markets.getValue());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnName) {
            getViewModel().sortBy(SortMode.NAME);
        } else if (id == R.id.btnPrice) {
            getViewModel().sortBy(SortMode.PRICE);
        } else if (id == R.id.btnPercent) {
            getViewModel().sortBy(SortMode.PERCENT);
        }
    }

    @Override
    public void onDepthSelected(Depth depth) {
        ErrorUtils.getMainActivity(this).openMarket(depth.mapToMarket());
    }

    @Override
    public void onDepthChanged(Depth depth, boolean isFavorite) {
        getViewModel().toggleFavorite(depth, isFavorite);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
