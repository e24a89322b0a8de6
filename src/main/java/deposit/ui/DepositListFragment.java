/*
 * Shows the user's deposits in a pull-to-refresh list backed by DepositListViewModel. The
 * constructor sets up a lazy view model whose store, creation extras and factory all come from one
 * shared Lazy owner, and that owner is this fragment. onViewCreated binds the views and attaches a
 * DepositListAdapter with this fragment as its click listener. It also observes the view model
 * results and the "DEPOSIT" navigation result, and hooks up refresh. The filter button opens the
 * filter screen with the current filter, and a deposit click opens its details.
 */
package deposit.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.FragmentKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.deosit.DepositListViewModel;
import com.app.syrolia.history.filter.Filter;

import kotlin.jvm.internal.Reflection;
import app.di.ErrorUtils;
import app.history.nav.HistoryToDepositDetailsAction;
import app.history.nav.HistoryToFilterAction;
import app.ui.FragmentActionHandler;
import app.ui.ObserverDispatcher;
import app.ui.ResultObserver2;
import app.ui.binding.SwipeListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.lang.StringBuilder;
import com.app.syrolia.databinding.EmptyStateBinding;
import java.lang.Integer;
import androidx.viewbinding.ViewBindings;

/**
 * A fragment representing a list of deposits.
 */
public final class DepositListFragment
        extends BaseHiltFragment
        implements OnDepositClickListener, View.OnClickListener {

    public static final int requestCode = 0;

    /** What R8 left of the class-init check the refresh group (FragmentActionHandler case 6) does first. */
    public static final int classInit = 0;

    /**
     * View binding, cleared in onDestroyView
     */
    public SwipeListBinding binding;

    /**
     * Adapter of the deposit list
     */
    public DepositListAdapter depositListAdapter;

    /**
     * Built in the constructor; the view model itself is created on the first getViewModel() call
     * and then kept in the owner's ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    /**
     * Sets up the lazily created view model
     */
    public DepositListFragment() {
        // One Lazy owner is shared by all three suppliers, so the store, the extras and the
        // factory come from the same owner. Through OwnerProducer and FragmentOwnerProducer that
        // owner is this fragment.
        final Lazy lazyOwner =
                LazyKt.lazy(
                        new OwnerProducer(
                                new FragmentOwnerProducer(this))
                );
        // createViewModelLazy only records how to build DepositListViewModel. Constructing the
        // fragment therefore touches no store or factory until getViewModel() is called.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(
                        DepositListViewModel.class
                ),
                new ViewModelStoreSupplier(
                        lazyOwner
                ),
                new CreationExtrasSupplier(
                        lazyOwner
                ),
                new ViewModelFactorySupplier(this,
                        lazyOwner)
        );
    }

    /**
     * Binds the views of the inflated layout and sets up the list
     *
     * @param view               Inflated layout
     * @param savedInstanceState previous saved data
     */
    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(
                view,
                "view"
        );
        super.onViewCreated(
                view,
                savedInstanceState
        );

        // id tracks the required view being looked up, so the exception at the end names the first
        // one missing. For example, if rvDeposit is absent, id becomes R.id.rvDeposit and the
        // message names that resource.
        int id = R.id.btnFilter;
        ImageView btnFilter =
                (ImageView) ViewBindings.findChildViewById(
                        view,
                        R.id.btnFilter);
        if (btnFilter != null) {
            id = R.id.notFound;
            // The empty-state include is bound through its own EmptyStateBinding rather than
            // looked up piece by piece.
            View firstView = ViewBindings.findChildViewById(view, R.id.notFound);
            if (firstView != null) {
                EmptyStateBinding empty =
                        EmptyStateBinding.bind(
                                firstView
                        );
                SwipeRefreshLayout swipeRefresh =
                        (SwipeRefreshLayout) ViewBindings.findChildViewById(
                                view,
                                R.id.refreshLayout
                        );
                if (swipeRefresh != null) {
                    RecyclerView recyclerView =
                            (RecyclerView) ViewBindings.findChildViewById(
                                    view,
                                    R.id.rvDeposit
                            );
                    if (recyclerView != null) {
                        // The inflated root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        CoordinatorLayout rootLayout =
                                (CoordinatorLayout) view;

                        binding = new SwipeListBinding(
                                btnFilter,
                                empty,
                                swipeRefresh,
                                recyclerView
                        );

                        //region Logic
                        //region Declare click listener
                        btnFilter.setOnClickListener(this);
                        //endregion

                        //region Setup RecyclerView
                        binding.recyclerView.setHasFixedSize(true);
                        // The layout manager needs a context, so requireContext() throws if the
                        // fragment is not attached here.
                        binding.recyclerView.setLayoutManager(
                                new LinearLayoutManager(
                                        requireContext()
                                )
                        );
                        // Passing this fragment as the listener routes item clicks to
                        // onDepositClick.
                        depositListAdapter =
                                new DepositListAdapter(
                                        this
                                );
                        binding.recyclerView.setAdapter(
                                depositListAdapter
                        );
                        //endregion

                        getViewModel().results.observe(
                                this.getViewLifecycleOwner(),
                                new ResultObserver2(
                                        this,
                                        13
                                )
                        );

                        // The "DEPOSIT" key matches the tag sent with HistoryToFilterAction in
                        // onClick. Observing with the view lifecycle owner removes the observer
                        // when the view is destroyed.
                        ErrorUtils.getNavigationResult(
                                this,
                                "DEPOSIT"
                        ).observe(
                                this.getViewLifecycleOwner(),
                                new ObserverDispatcher(
                                        this
                                        , 14
                                )
                        );

                        //region PullToRefresh
                        binding.swipeRefresh.setOnRefreshListener(
                                new FragmentActionHandler(
                                        this, 6)
                        );
                        //endregion

                        //endregion
                        return;
                    }
                    // Reached only when the RecyclerView is missing, so the exception names
                    // rvDeposit.
                    id = R.id.rvDeposit;
                } else {
                    // Reached when the SwipeRefreshLayout is missing.
                    id = R.id.refreshLayout;
                }
            }
        }
        // Also reached when btnFilter or notFound is missing, with id still naming that view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    //region Onclick Listeners
    @Override
    public void onClick(View view) {
        // A null view leaves id null, so the click is ignored instead of throwing.
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        if (id != null
                && id == R.id.btnFilter) {
            // filterState must already hold a filter; if it has none, checkNotNull throws
            // NullPointerException.
            Object value =

                    getViewModel().filterState.getValue();


            Intrinsics.checkNotNull(
                    value
            );
            final Filter filter =
                    (Filter) value;
            final HistoryToFilterAction action =
                    new HistoryToFilterAction(
                            filter,
                            "DEPOSIT"
                    );
            // Goes through ErrorUtils.navigateSafely with R.id.historyFragment, while
            // onDepositClick calls navigate directly.
            ErrorUtils.navigateSafely(
                    FragmentKt.findNavController(
                            this
                    ),
                    R.id.historyFragment,
                    action
            );
        }
    }
    //endregion

    @Override
    public void onDepositClick(Deposit deposit) {
        final HistoryToDepositDetailsAction action =
                new HistoryToDepositDetailsAction(
                        deposit
                );
        // NavController.navigate throws IllegalArgumentException if the current destination does
        // not know this action.
        FragmentKt.findNavController(this).navigate(
                action
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The color is rebuilt as a hex string and parsed back. For example, 0xFF121212
            // becomes "ff121212", then "#ff121212", which parses to the same ARGB value.
            ErrorUtils.setStatusBarColor(activity,
                    Color.parseColor(
                            new StringBuilder("#")
                                    .append(Integer.toHexString(
                                            getResources().getColor(R.color.colorBackground)
                                    )).toString()));
        }
    }

    public final DepositListViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return the same
        // instance.
        return (DepositListViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old views while the fragment instance lives on, for
        // example on the back stack.
        this.binding = null;
    }
}
