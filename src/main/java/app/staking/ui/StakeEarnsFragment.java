/*
 * Shows the staking earnings list. It binds views found in the fragment's layout, sets up a
 * RecyclerView with StakeEarnsAdapter, and observes the view model's history plus two navigation
 * results. The view model is created lazily, with this fragment as its own store owner, through
 * the provider functions in this package. The filter button navigates with a HistoryToFilterAction
 * that carries the current filter and the key EARNS. The binding exists only between onViewCreated
 * and onDestroyView, so any callback that touches it must run inside that window.
 */
package app.staking.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakeEarnsViewModel;

import app.syrolia.navigation.ObserverDispatcher;
import app.di.ErrorUtils;
import app.history.nav.HistoryToFilterAction;
import app.lists.CardListBinding;
import app.states.EmptyStateBinding;
import app.text.HexUtils;
import app.ui.FragmentActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StakeEarnsFragment extends StakeEarnsFragmentBase implements StakeEarnCallback, View.OnClickListener {

    /**
     * Equal to 0; classInit below is defined from it, so changing this changes both.
     */
    public static final int INITIAL_TAB = 0;
    // the class-init marker under the name the merged groups (FragmentActionHandler) read
    public static final int classInit = INITIAL_TAB;

    /**
     * Resolved on the first getViewModel call; the view model then lives in this fragment's store
     * and survives the view being destroyed and recreated.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Created in onViewCreated; each new view gets a new adapter.
     */
    public StakeEarnsAdapter adapter;

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive.
     */
    public CardListBinding binding;


    public StakeEarnsFragment() {
        // view model scoped to this fragment as its own store owner
        Lazy lazy = LazyKt.lazy(new StoreOwnerProvider(new FragmentOwnerProvider(this)));
        // The store, extras and factory providers share one lazy owner, so the owner is resolved
        // once and all three read from this fragment.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StakeEarnsViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    public final StakeEarnsViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, so it needs
        // the fragment to be attached.
        return (StakeEarnsViewModel) this.viewModelLazy.getValue();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding reads guarded by checkNotNull throw rather than reach the old view.
        binding = null;
    }

    @Override
    public void onStakeEarnSelected(StakeEarnsItem item) {


        Log.d("JANEDOE","OPENDetailsssssss");

    }

    @Override
    public void onClick(View it) {
        // A null view gives a null id and matches nothing; only the filter button's id leads to
        // navigation.
        Integer num = it != null ? Integer.valueOf(it.getId()) : null;
        int id = R.id.btnFilter;
        if (num != null && num.intValue() == id) {
            Filter filter = (Filter) getViewModel().filter.getValue();
            // The view model must already hold a filter; a null value throws here before any
            // navigation.
            Intrinsics.checkNotNull(filter);
            HistoryToFilterAction action = new HistoryToFilterAction(filter, "EARNS");
            // The action carries the key EARNS, the same key whose navigation result is observed
            // in onViewCreated, so the value sent back under it returns to this fragment.
            ErrorUtils.navigateSafely(androidx.navigation.fragment.FragmentKt.findNavController(this), R.id.historyFragment, action);
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Runs on every resume, so the color is applied again each time the fragment returns
            // to the foreground; the background color int is turned into hex text, and the '#'
            // prefix is needed for Color.parseColor to accept it.
            ErrorUtils.setStatusBarColor(activity, Color.parseColor('#' + HexUtils.toHexString(getResources().getColor(R.color.colorBackground))));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The view passed in is the already inflated layout root; the children below are looked up
        // inside it rather than inflated again.
        View inflate = view;

        // As in the adapter, i records the id being looked up, so the exception at the end names
        // the first missing view; for example, a layout without refreshLayout fails with that
        // view's resource name.
        int i = R.id.btnFilter;
        ImageView appCompatImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnFilter);
        if (appCompatImageView != null) {
            i = R.id.notFound;
            View err = ViewBindings.findChildViewById(inflate, R.id.notFound);
            if (err != null) {
                // The empty-state child gets its own binding before it is passed to the card list
                // binding.
                EmptyStateBinding b2 = EmptyStateBinding.bind(err);

                i = R.id.refreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                if (swipeRefreshLayout != null) {
                    i = R.id.rvCurrentStakedHistoryListAdapter;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCurrentStakedHistoryListAdapter);
                    if (recyclerView != null) {
                        // The root is cast to CoordinatorLayout, so the layout's root must be one.
                        this.binding = new CardListBinding((CoordinatorLayout) inflate, appCompatImageView, b2, swipeRefreshLayout, recyclerView, 3);

                        // This fragment is the click listener, and onClick tells the views apart
                        // by id.
                        appCompatImageView.setOnClickListener(this);
                        CardListBinding cardListBinding2 = this.binding;
                        Intrinsics.checkNotNull(cardListBinding2);
                        RecyclerView recyclerView2 = (RecyclerView) cardListBinding2.listView;

                        // Fixed size tells RecyclerView that item changes do not alter its own
                        // size, so adapter updates need not trigger a relayout of the list view.
                        recyclerView2.setHasFixedSize(true);
                        CardListBinding cardListBinding3 = this.binding;
                        Intrinsics.checkNotNull(cardListBinding3);
                        ((RecyclerView) cardListBinding3.listView).setLayoutManager(new LinearLayoutManager(requireContext()));
                        // The fragment itself is passed as the adapter's earn callback.
                        this.adapter = new StakeEarnsAdapter(this);
                        CardListBinding cardListBinding4 = this.binding;
                        Intrinsics.checkNotNull(cardListBinding4);
                        RecyclerView recyclerView3 = (RecyclerView) cardListBinding4.listView;
                        StakeEarnsAdapter stakeEarnsAdapter = this.adapter;
                        if (stakeEarnsAdapter != null) {
                            recyclerView3.setAdapter(stakeEarnsAdapter);
                            // Observers use the view lifecycle owner, so they stop when the view
                            // is destroyed and a recreated view does not pile up observers from
                            // the old one.
                            getViewModel().history.observe(getViewLifecycleOwner(), new ResultObserver(this, 0));
                            // Two navigation results are watched by key: EARNS, the key handed on
                            // in onClick, and NeedToRefresh.
                            ErrorUtils.getNavigationResult(this, "EARNS").observe(getViewLifecycleOwner(), new UiStateObserver(this, 2));
                            ErrorUtils.getNavigationResult(this, "NeedToRefresh").observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));


                            // The pull-to-refresh listener is attached last, once the list,
                            // adapter and observers are in place.
                            CardListBinding cardListBinding5 = this.binding;
                            Intrinsics.checkNotNull(cardListBinding5);
                            ((SwipeRefreshLayout) cardListBinding5.refreshView).setOnRefreshListener(new FragmentActionHandler(this, 13));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("StakeEarnsListAdapter");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the recorded id
        // into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
