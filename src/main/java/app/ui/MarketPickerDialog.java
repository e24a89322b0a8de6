/*
 * Full-screen picker that lists markets from a view model, filters them as the user types, and
 * passes the chosen market's pair back to a filter screen. The constructor builds a view model
 * scoped to this fragment through producers that share one lazy owner. onViewCreated binds the
 * views, attaches the adapter, observes the live market list for the view's lifetime, and listens
 * to the search box. Query changes are debounced on a main-thread handler, and a selection writes
 * the pair into the filter screen and then dismisses the picker.
 */
package app.ui;

import android.app.Dialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;
import app.ui.binding.FilterFragmentBinding;
import app.ui.binding.MarketPickerBinding;

import callbacks.SwipeRefreshListener;
import adapters.MarketAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.MarketListViewModel;
import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.live.syrolia.Market;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

public final class MarketPickerDialog extends InjectableFragment implements View.OnClickListener, SearchView.OnQueryTextListener, MarketSelectionListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView.
     */
    public MarketPickerBinding binding;
    /**
     * Its owner must be a FilterFragment, because onMarketSelected casts it; while it is null, a
     * selection only dismisses the picker.
     */
    public SwipeRefreshListener listener;
    public MarketAdapter marketAdapter;
    /**
     * Uses the main looper, so deferred searches run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * The pending search, kept so the next keystroke can cancel it.
     */
    public DeferredAction searchRunnable;
    public static final int DEFAULT_VALUE;
    // What R8 left of the class-init check DeferredAction does before touching the picker.
    public static final int classInit = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    public MarketPickerDialog() {
        // The owner producer returns this fragment, so the view model lives in this dialog's own
        // store. The store, extras and factory producers share one Lazy, so the owner is resolved
        // only once.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        this.viewModel = (androidx.lifecycle.ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MarketListViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onMarketSelected(Market market) {
        SwipeRefreshListener swipeRefreshListener = this.listener;
        if (swipeRefreshListener != null) {
            String pair = market.getPair();
            // Throws ClassCastException if the listener was created for a different kind of owner.
            FilterFragment filterFragment = (FilterFragment) swipeRefreshListener.owner;
            Intrinsics.checkNotNullParameter(filterFragment, "this$0");
            Intrinsics.checkNotNullParameter(pair, "it");
            // The filter screen's view must still exist: a null binding or an unset filter throws
            // here, before the dialog can dismiss.
            FilterFragmentBinding filterBinding = filterFragment.binding;
            Intrinsics.checkNotNull(filterBinding);
            filterBinding.marketText.setText(pair);
            Filter filter = filterFragment.filter;
            if (filter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filter");
                throw null;
            }
            filter.setMarket(pair);
        }
        // The picker is dismissed whether or not a listener was set.
        dismiss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Debounce: each change cancels the pending search and schedules a new one 300 ms later.
        // Typing b, bt, btc with less than 300 ms between keys runs only the btc search. A null
        // query is reported as not handled.
        if (str != null) {
            DeferredAction deferredAction = this.searchRunnable;
            if (deferredAction != null) {
                this.handler.removeCallbacks(deferredAction);
            }
            DeferredAction deferredAction2 = new DeferredAction(this, str, 0);
            this.searchRunnable = deferredAction2;
            this.handler.postDelayed(deferredAction2, 300L);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit to SearchView's default handling; searches are driven only
        // by text changes.
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        RelativeLayout relativeLayout = new RelativeLayout(requireContext());
        // -1 is MATCH_PARENT, so the initial content layout fills the dialog.
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is FEATURE_NO_TITLE, and it must be requested before setContentView or the
        // window rejects the request.
        dialog.requestWindowFeature(1);
        dialog.setContentView(relativeLayout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 as a colour is opaque white. The window is then sized to fill the screen, flag 1024
        // (FLAG_FULLSCREEN) hides the status bar, and clearing flag 2 (FLAG_DIM_BEHIND) removes
        // the dimming behind the dialog.
        window.setBackgroundDrawable(new ColorDrawable(-1));
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(-1, -1);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setFlags(1024, 1024);
        Window window4 = dialog.getWindow();
        Intrinsics.checkNotNull(window4);
        window4.clearFlags(2);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i tracks the id being looked up, so a missing child is named in the exception. The root
        // view must itself be a CoordinatorLayout, and it fills both the root slot and the
        // coordinator slot of the binding.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.btnClose;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnClose);
            if (closeButton != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i = R.id.rvMarkets;
                RecyclerView marketsView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMarkets);
                if (marketsView != null) {
                    i = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                    if (searchView != null) {
                        this.binding = new MarketPickerBinding(coordinatorLayout, appBarLayout, closeButton, coordinatorLayout, marketsView, searchView);
                        closeButton.setOnClickListener(this);
                        MarketPickerBinding marketPickerBinding = this.binding;
                        Intrinsics.checkNotNull(marketPickerBinding);
                        RecyclerView recyclerView = (RecyclerView) marketPickerBinding.rvMarkets;
                        // requireContext throws if the fragment is no longer attached, which stops
                        // setup here.
                        requireContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                        // The adapter reports taps to this fragment through
                        // MarketSelectionListener.
                        this.marketAdapter = new MarketAdapter(this);
                        MarketPickerBinding marketPickerBinding2 = this.binding;
                        Intrinsics.checkNotNull(marketPickerBinding2);
                        RecyclerView recyclerView2 = (RecyclerView) marketPickerBinding2.rvMarkets;
                        MarketAdapter marketAdapter = this.marketAdapter;
                        if (marketAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("marketAdapter");
                            throw null;
                        }
                        // Next, the live market list is observed with the view lifecycle owner, so
                        // updates stop when the view is destroyed.
                        recyclerView2.setAdapter(marketAdapter);
                        ((MarketListViewModel) this.viewModel.getValue()).getLiveMarkets().observe(getViewLifecycleOwner(), new MarketListObserver(this, 1));
                        MarketPickerBinding marketPickerBinding3 = this.binding;
                        Intrinsics.checkNotNull(marketPickerBinding3);
                        ((SearchView) marketPickerBinding3.searchView).setOnQueryTextListener(this);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Only the close button dismisses the picker; other ids and a null view are ignored.
        if (valueOf != null && valueOf.intValue() == R.id.btnClose) {
            dismiss();
        }
    }
}
