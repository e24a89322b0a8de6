/*
 * Shows a searchable list of coins and returns the one picked to the previous navigation
 * destination. Search text is upper-cased into the activity-scoped AlertViewModel's searchQuery.
 * Results from the same view model go to CoinSearchObserver together with the "TYPE" argument.
 * Picking a coin stores it in the previous back-stack entry's saved state and then pops this
 * screen. The view binding lives only from onViewCreated to onDestroyView.
 */
package app.alert.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.ErrorUtils;
import app.ui.binding.SearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.alert.AlertViewModel;
import com.app.syrolia.wallet.Coin;

import kotlin.jvm.functions.Function0;
import java.util.Locale;


import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class CoinSelectorFragment extends BaseHiltFragment implements CoinPickListener, SearchView.OnQueryTextListener {
    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int NO_SELECTION;
    public SearchHeaderBinding binding;
    /**
     * Built lazily through the three producers, so the view model comes from the host activity's
     * store and is shared with other fragments of that activity.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlertViewModel.class),
            new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this),
            new ActivityViewModelFactoryProducer(this));
    /**
     * Assigned in onViewCreated; read it through getAdapter.
     */
    public CoinSelectorAdapter adapter;

    static {
        NO_SELECTION = 0;
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behavior.
     */
    @Override
    public boolean onQueryTextSubmit(String str) {
        return false;
    }

    /**
     * Typing "btc" stores "BTC", matching the upper-cased symbols the comparators test; a null
     * string stores null. Returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String str) {
        MutableLiveData<String> searchQuery = getViewModel().searchQuery;
        String str2;
        if (str != null) {
            str2 = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        } else {
            str2 = null;
        }
        searchQuery.setValue(str2);
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated creates the
     * adapter.
     */
    public final CoinSelectorAdapter getAdapter() {
        CoinSelectorAdapter coinSelectorAdapter = this.adapter;
        if (coinSelectorAdapter != null) {
            return coinSelectorAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("AlertCoinSelectorAdapter");
        throw null;
    }

    public final AlertViewModel getViewModel() {
        return (AlertViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Same missing-view pattern as row inflation: missingId tracks the child about to be
        // looked up.
        int missingId = com.app.syrolia.R.id.blank;
        View blank = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.blank);
        if (blank != null) {
            missingId = com.app.syrolia.R.id.divider;
            View divider = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.divider);
            if (divider != null) {
                missingId = com.app.syrolia.R.id.edtSearch;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, com.app.syrolia.R.id.edtSearch);
                if (searchView != null) {
                    missingId = com.app.syrolia.R.id.rvExchange;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.app.syrolia.R.id.rvExchange);
                    if (recyclerView != null) {
                        missingId = com.app.syrolia.R.id.txtTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.app.syrolia.R.id.txtTitle);
                        if (title != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new SearchHeaderBinding(root, blank, divider, searchView, recyclerView, title, 0);
                            // TYPE is optional; with no arguments or no such key it is null.
                            BaseBundle arguments = getArguments();
                            String type = arguments != null ? arguments.getString("TYPE") : null;
                            SearchHeaderBinding binding2 = this.binding;
                            Intrinsics.checkNotNull(binding2);
                            RecyclerView listContainer = (RecyclerView) binding2.listContainer;
                            requireContext();
                            listContainer.setLayoutManager(new LinearLayoutManager(requireContext()));
                            this.adapter = new CoinSelectorAdapter(this);
                            SearchHeaderBinding binding3 = this.binding;
                            Intrinsics.checkNotNull(binding3);
                            ((RecyclerView) binding3.listContainer).setAdapter(getAdapter());
                            // Clears any query left in the activity-scoped view model from an
                            // earlier visit before results are observed.
                            getViewModel().searchQuery.setValue("");
                            // Tied to the view lifecycle, so the observer stops when the view is
                            // destroyed rather than the fragment.
                            getViewModel().searchResults.observe(getViewLifecycleOwner(), new CoinSearchObserver(type, this));
                            // The query listener is attached last, once the adapter and observer
                            // exist.
                            SearchHeaderBinding binding4 = this.binding;
                            Intrinsics.checkNotNull(binding4);
                            ((SearchView) binding4.searchView).setOnQueryTextListener(this);
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases the destroyed view; code reading binding after this fails
        // its checkNotNull.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onCoinPicked(Coin coin) {
        // Hand the picked coin back to the previous screen
        NavBackStackEntry previousEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        // With no previous entry or no saved state the coin is not stored, but the screen still
        // pops.
        if (previousEntry != null) {
            SavedStateHandle savedState = previousEntry.getSavedStateHandle();
            if (savedState != null) {
                // The coin is left in the previous entry's saved state under "selectedCoin" rather
                // than returned directly.
                savedState.set("selectedCoin", coin);
            }
        }
        // Pops this fragment's nav controller; returns Unit to satisfy Function0.
        final class PopBackAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentKt.findNavController(CoinSelectorFragment.this).popBackStack();
                return Unit.INSTANCE;
            }

            public PopBackAction() {
                super(0);
            }
        }
        // The pop is not done at once but handed to ErrorUtils.runAfterDelay with 300L.
        ErrorUtils.runAfterDelay(this, 300L, new PopBackAction());
    }
}
