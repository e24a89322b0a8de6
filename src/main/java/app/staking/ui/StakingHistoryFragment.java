/*
 * Shows the current staking history list and lets the user filter it or open an item's details.
 * Its view model is created lazily and scoped to the fragment itself. onViewCreated wires the list
 * adapter, the history observer, two result LiveData keyed "CurrentSTAKE" and "NeedToRefresh", and
 * swipe-to-refresh. The filter screen is opened with the current filter and the same
 * "CurrentSTAKE" key that is observed here.
 */
package app.staking.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.syrolia.R;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.staking.CurrentStakedHistoryViewModel;
import com.app.syrolia.staking.StakedItem;

import app.di.ErrorUtils;
import app.history.nav.HistoryToFilterAction;
import app.history.nav.HistoryToStakeDetailsAction;
import app.refresh.SwipeRefreshListener;
import app.util.HexUtils;
import app.ui.ObserverDispatcher2;
import app.ui.binding.StakedHistoryBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * فرگمنت تاریخچه استیک فعلی
 */
public final class StakingHistoryFragment extends HistoryFragmentBase implements StakedItemClickListener, View.OnClickListener{

    public static final int REQUEST_CODE = 0;
    // the class-init marker under the name the merged groups (DeferredAction) read
    public static final int classInit = REQUEST_CODE;

    // lateinit
    public StakedHistoryAdapter adapter;
    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so it is null outside that window.
     */
    public StakedHistoryBinding binding;
    public final ViewModelLazy viewModelLazy;
    
    public StakingHistoryFragment() {
        // One shared lazy owner, which resolves to this fragment, feeds the store, extras and
        // factory providers, so all three use the same owner and resolve it once. The view model
        // itself is built on the first getViewModel call.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(CurrentStakedHistoryViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = StakedHistoryBinding.bind(view);
        binding.filteredButton.setOnClickListener(this);

        binding.stakedHistoryRecyclerview.setHasFixedSize(true);
        binding.stakedHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));

        adapter = new StakedHistoryAdapter(this);
        binding.stakedHistoryRecyclerview.setAdapter(adapter);

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        getViewModel().history.observe(getViewLifecycleOwner(), new UiEventObserver(this, 0));

        ErrorUtils.getResultLiveData(this, "CurrentSTAKE").observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 29));

        ErrorUtils.getResultLiveData(this, "NeedToRefresh").observe(getViewLifecycleOwner(), new UiStateObserver(this, 0));

        binding.swipetorefreshlayout.setOnRefreshListener(new SwipeRefreshListener(this, 11));
    }

    
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The background color is converted to a hex string and parsed back before tinting the
            // status bar. A fragment with no activity skips this step.
            ErrorUtils.setStatusBarColor(activity, Color.parseColor('#' + HexUtils.toHex(getResources().getColor(R.color.colorBackground))));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // The boxed id lets a null view fall through without reacting; only the filter button id
        // navigates.
        Integer viewId = null;
        if (v != null) {
            viewId = v.getId();
        }

        if (viewId != null && viewId.intValue() == R.id.btnFilter) {
            Object currentFilter = getViewModel().filter.getValue();
            // The view model's filter must already hold a value, or checkNotNull fails here.
            Intrinsics.checkNotNull(currentFilter);
            Filter template = (Filter) currentFilter;

            HistoryToFilterAction action = new HistoryToFilterAction(template, "CurrentSTAKE");

            ErrorUtils.navigateTo(FragmentKt.findNavController(this), R.id.historyFragment, action);
        }
    }

    @Override
    public void onStakedItemClick(StakedItem item) {
        HistoryToStakeDetailsAction action = new HistoryToStakeDetailsAction(item);

        FragmentKt.findNavController(this).navigate(action);
    }

    
    public final CurrentStakedHistoryViewModel getViewModel() {
        return (CurrentStakedHistoryViewModel) viewModelLazy.getValue();
    }

}
