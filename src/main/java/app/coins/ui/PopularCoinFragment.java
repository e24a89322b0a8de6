package app.coins.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.syrolia.api.Status;
import com.app.syrolia.coin.CoinViewModel;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.wallet.Coin;

import java.util.Collections;
import java.util.List;

import api.Resource;
import app.coin.ui.BaseCoinFragment;
import app.coin.ui.CoinAdapter;
import app.coin.ui.CoinClickListener;
import app.di.ErrorUtils;
import app.ui.DeferredAction;
import app.ui.binding.CurrencyListBinding;

/**
 * The popular coins: the hot list of {@link CoinViewModel} ("getHotCoins", cached), refreshed each time the screen
 * shows. Once a list is in, the merged action group (DeferredAction case 5) shows the title and list only when there
 * are coins. A tapped coin opens its exchange page.
 */
public final class PopularCoinFragment extends BaseCoinFragment implements CoinClickListener {
    /** Read once by the merged action group (an R8 class-init read); no meaning of its own. */
    public static final int classInit = 0;

    public CurrencyListBinding binding;
    private CoinAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CurrencyListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CoinViewModel viewModel = new ViewModelProvider(this).get(CoinViewModel.class);
        adapter = new CoinAdapter(this);
        binding.popularList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.popularList.setAdapter(adapter);
        viewModel.coins.observe(getViewLifecycleOwner(), this::onCoins);
        viewModel.getHotCoins();
    }

    @SuppressWarnings("unchecked")
    private void onCoins(Resource<List<HotCoin>> resource) {
        if (binding == null || resource == null) {
            return;
        }
        if (resource.status == Status.LOADING) {
            binding.progressPopular.setVisibility(View.VISIBLE);
            return;
        }
        binding.progressPopular.setVisibility(View.GONE);
        if (resource.status == Status.ERROR) {
            ErrorUtils.showMessage(this, resource.message);
        }
        List<HotCoin> coins = resource.data != null ? resource.data : Collections.emptyList();
        adapter.submitList(coins, new DeferredAction(this, coins, 5));
    }

    @Override
    public void onCoinClick(HotCoin coin) {
        ErrorUtils.getMainActivity(this).openExchange(new Coin(coin.getSymbol(), coin.getName(), null, coin.getChart(), Boolean.TRUE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
