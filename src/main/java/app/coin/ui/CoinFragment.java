/*
 * Shows one tab of coin rows for the coin type stored in the fragment's arguments and refreshes it
 * on a 10-second timer while resumed. The constructor sets up a lazily created CoinViewModel
 * through this package's provider lambdas, scoped to the fragment's own ViewModelStore.
 * onViewCreated binds the layout, attaches a CoinAdapter and observes the view model's coins
 * LiveData for the view's lifetime. onResume loads the type's coins and starts the matching timer
 * held in the view model; onPause cancels and clears all five timers. A coin click navigates to
 * the chart-price destination with that coin.
 */
package app.coin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.coin.CoinViewModel;
import com.app.syrolia.coin.HotCoin;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Reflection;

import app.di.ErrorUtils;

import app.ui.ObserverDispatcher;

import com.app.syrolia.databinding.FragmentCoinBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import java.util.Timer;

public final class CoinFragment extends BaseCoinFragment implements CoinClickListener {

    public CoinFragment() {
        super();
        // The owner chain starts from this fragment itself, so the view model is scoped to this
        // fragment rather than its activity.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The Lazy resolves the owner once and shares it among the store, extras and factory
        // providers.
        final Lazy lazyOwner = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CoinViewModel.class),
                new StoreProvider(lazyOwner),
                new ExtrasProvider(lazyOwner),
                new FactoryProvider(this, lazyOwner)
        );
    }

    public static final class Factory {
        public final CoinFragment newInstance(String coinType, OnLoadCompleteListener onLoadCompleteListener) {
            Intrinsics.checkNotNullParameter(onLoadCompleteListener, "onLoadCompleteListener");
            // The listener goes into a static field, so every CoinFragment shares it and the most
            // recent newInstance call replaces it.
            loadCompleteListener = onLoadCompleteListener;

            final Bundle args = new Bundle();
            // Stored under "COIN_TYPE", which onResume reads back. Arguments survive fragment
            // recreation, unlike constructor parameters.
            args.putString("COIN_TYPE", coinType);

            final CoinFragment fragment = new CoinFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Factory FACTORY = new Factory();

    /** A coin tab of the given type (HOT_COIN, GAINER_COIN, LOSER_COIN, NEW_COIN or CAP_COIN); the listener hears when its coins are in. */
    public static CoinFragment getInstance(String coinType, OnLoadCompleteListener onLoadCompleteListener) {
        return FACTORY.newInstance(coinType, onLoadCompleteListener);
    }

    /**
     * The view model is created on the first getValue. This needs the fragment's ViewModelStore,
     * which a detached fragment cannot provide.
     */
    public final ViewModelLazy viewModel;

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    public FragmentCoinBinding binding;

    public static OnLoadCompleteListener loadCompleteListener;

    public CoinAdapter dashboardAdapter;

    public final CoinViewModel getViewModel() {
        return (CoinViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // outlives its view, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Same missing-view reporting as in CoinAdapter: id names whichever required view was not
        // found.
        int id = R.id.rvDashboard;
        final RecyclerView rvDashboard = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDashboard);
        if (rvDashboard != null) {
            id = R.id.shimmer_view_container;
            final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
            if (shimmerLayout != null) {
                this.binding = FragmentCoinBinding.bind(view);

                // Row changes never resize the RecyclerView itself, which lets it skip relayout of
                // its parent.
                rvDashboard.setHasFixedSize(true);

                ((RecyclerView) binding.rvDashboard).setLayoutManager(new LinearLayoutManager(requireContext()));
                this.dashboardAdapter = new CoinAdapter(this);

                RecyclerView recyclerView = (RecyclerView) binding.rvDashboard;
                CoinAdapter coinAdapter = this.dashboardAdapter;
                if (coinAdapter != null) {
                    recyclerView.setAdapter(coinAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dashboardAdapter");
                    throw null;
                }

                // Bound to the view's lifecycle owner, so the observer is removed when the view is
                // destroyed and a recreated view does not stack a second one.
                getViewModel().coins.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 7));
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        final CoinViewModel viewModel = getViewModel();

        final Bundle arguments = getArguments();
        // The fragment requires a coin type. checkNotNull throws when the arguments or the
        // "COIN_TYPE" key are missing.
        String coinType = arguments != null ? arguments.getString("COIN_TYPE") : null;
        Intrinsics.checkNotNull(coinType);

        // Each known type loads once right away, then schedules its task with delay 0 and a 10000
        // ms period, reusing the view model's timer if one exists. An unrecognised type matches no
        // case and starts nothing.
        switch (coinType) {
            case "HOT_COIN":
                viewModel.getHotCoins();
                if (viewModel.firstTimer == null) {
                    viewModel.firstTimer = new Timer();
                }
                if (viewModel.firstTimer != null) {
                    viewModel.firstTimer.schedule(new HotCoinTask(viewModel), 0L, 10000L);
                }
                break;

            case "GAINER_COIN":
                viewModel.getGainerCoins();
                if (viewModel.secondTimer == null) {
                    viewModel.secondTimer = new Timer();
                }
                if (viewModel.secondTimer != null) {
                    viewModel.secondTimer.schedule(new GainerCoinTask(viewModel), 0L, 10000L);
                }
                break;

            case "LOSER_COIN":
                viewModel.getLoserCoins();
                if (viewModel.thirdTimer == null) {
                    viewModel.thirdTimer = new Timer();
                }
                if (viewModel.thirdTimer != null) {
                    viewModel.thirdTimer.schedule(new LoserCoinTask(viewModel), 0L, 10000L);
                }
                break;

            case "NEW_COIN":
                viewModel.getNewCoins();
                if (viewModel.fourthTimer == null) {
                    viewModel.fourthTimer = new Timer();
                }
                if (viewModel.fourthTimer != null) {
                    viewModel.fourthTimer.schedule(new NewCoinTask(viewModel), 0L, 10000L);
                }
                break;

            case "CAP_COIN":
                viewModel.getCapCoins();
                if (viewModel.fifthTimer == null) {
                    viewModel.fifthTimer = new Timer();
                }
                if (viewModel.fifthTimer != null) {
                    viewModel.fifthTimer.schedule(new CapCoinTask(viewModel), 0L, 10000L);
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        // All five timers are stopped whatever this tab's type is, so onPause needs no record of
        // which one onResume started.
        final CoinViewModel viewModel = getViewModel();

        if (viewModel.firstTimer != null) {
            viewModel.firstTimer.cancel();
        }
        if (viewModel.firstTimer != null) {
            viewModel.firstTimer.purge();
        }
        // Nulling after cancel is required: a cancelled Timer throws IllegalStateException on
        // schedule, so the next onResume must create a new one.
        viewModel.firstTimer = null;

        final CoinViewModel viewModel2 = getViewModel();

        if (viewModel2.secondTimer != null) {
            viewModel2.secondTimer.cancel();
        }
        if (viewModel2.secondTimer != null) {
            viewModel2.secondTimer.purge();
        }
        viewModel2.secondTimer = null;

        final CoinViewModel viewModel3 = getViewModel();

        if (viewModel3.thirdTimer != null) {
            viewModel3.thirdTimer.cancel();
        }
        if (viewModel3.thirdTimer != null) {
            viewModel3.thirdTimer.purge();
        }
        viewModel3.thirdTimer = null;

        final CoinViewModel viewModel4 = getViewModel();

        if (viewModel4.fourthTimer != null) {
            viewModel4.fourthTimer.cancel();
        }
        if (viewModel4.fourthTimer != null) {
            viewModel4.fourthTimer.purge();
        }
        viewModel4.fourthTimer = null;

        final CoinViewModel viewModel5 = getViewModel();

        if (viewModel5.fifthTimer != null) {
            viewModel5.fifthTimer.cancel();
        }
        if (viewModel5.fifthTimer != null) {
            viewModel5.fifthTimer.purge();
        }
        viewModel5.fifthTimer = null;

        // Called last, once the timers are already stopped.
        super.onPause();
    }

    @Override
    public final void onCoinClick(final HotCoin coin) {
        // The clicked coin is passed as the argument of the actionZoneToChartPrice navigation
        // action.
        ErrorUtils.findNavController(this).navigate(com.app.syrolia.live.zone.ZoneFragmentDirections.actionZoneToChartPrice(coin));
    }
}
