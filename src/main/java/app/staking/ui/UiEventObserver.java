/*
 * Implements one LiveData observer shared by several screens and view models. The constructor
 * stores an owner and an integer kind, and onChanged casts the owner and the emitted value to the
 * types that kind expects before running that case's body. Kinds 0 to 7 each handle one owner
 * type, and every other kind treats the owner as a ChangeNetworkFragment. Several cases act on a
 * Resource by status, updating bindings, adapters or navigation on SUCCESS and showing a message
 * on ERROR. Others recompute a filtered MediatorLiveData, defer work, or reset placeholders and
 * start a background load.
 */
package app.staking.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.di.ErrorUtils;
import app.ticket.async.AddTicketLambda;
import app.ui.DeferredAction;
import app.ui.binding.AlarmDialogBinding;
import app.ui.binding.PortfolioBinding;
import app.ui.binding.SpendItemBinding;
import app.ui.binding.StakedHistoryBinding;

import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.staking.StakeHistoryDetailsFragment;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.PortfoFragment;
import com.app.syrolia.wallet.PortfoViewModel;
import com.app.syrolia.wallet.WalletViewModel;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Objects;

import api.Resource;
import kotlinx.coroutines.BuildersKt;
import app.wallet.balance.MarketListAdapter;
import app.wallet.balance.MarketsLoadCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Both the owner and the emitted value are typed as Object, and each case casts them. An instance
 * built with a kind that does not match its owner's type fails with ClassCastException on the
 * first change.
 */
public final class UiEventObserver implements Observer {
    // Selects which observer body runs for the owner
    public final int kind;
    /**
     * Fragment or view model whose state the selected case reads and updates; it stays referenced
     * for as long as this observer is registered.
     */
    public final Object owner;

    /**
     * Takes the owner first and the kind second. Nothing checks that the two agree, so callers
     * must pair them as the switch in onChanged expects.
     */
    public UiEventObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 7 each pick a case; any other value, negative or above 7, falls to the
        // default branch.
        switch (kind) {
            case 0:
                StakingHistoryFragment stakingHistoryFragment = (StakingHistoryFragment) owner;
                Resource resource = (Resource) obj;
                int i = StakingHistoryFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(stakingHistoryFragment, "this$0");
                StakedHistoryBinding stakedHistoryBinding = stakingHistoryFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding);
                // The pull-to-refresh spinner stops before the status is read, so it ends on every
                // emission, including loading ones.
                stakedHistoryBinding.c.setRefreshing(false);
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // A null adapter means the fragment has not set it up yet, and the call
                        // throws rather than dropping the result.
                        ListAdapter currentStakedHistoryListAdapter = stakingHistoryFragment.adapter;
                        if (currentStakedHistoryListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentStakedHistoryListAdapter");
                            throw null;
                        }
                        StakedResponse stakedResponse = (StakedResponse) resource.getData();
                        // A missing response body submits null, which empties the list. The
                        // DeferredAction tagged 10 runs only after the adapter has committed the
                        // new list.
                        currentStakedHistoryListAdapter.submitList(stakedResponse != null ? stakedResponse.getData() : null, new DeferredAction(stakingHistoryFragment, resource, 10));
                        return;
                    case ERROR:
                        // Shows the Resource's own message; loading and other statuses fall to the
                        // silent default.
                        ErrorUtils.showError(stakingHistoryFragment, resource.getMessage());
                        return;
                    default:
                        return;
                }
            case 1:
                StakeHistoryDetailsFragment stakeHistoryDetailsFragment = (StakeHistoryDetailsFragment) owner;
                Resource resource2 = (Resource) obj;
                int i2 = StakeHistoryDetailsFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(stakeHistoryDetailsFragment, "this$0");
                switch (resource2.getStatus()) {
                    case SUCCESS:
                        // On success a fixed confirmation message is shown before the screen is
                        // left.
                        ErrorUtils.showError(stakeHistoryDetailsFragment, "سرمایه گذاری با موفقیت لغو شد");
                        // The flag goes into the saved state of the entry below this one, so that
                        // screen can read it once it is visible again. With no previous entry the
                        // flag is skipped, but the screen is still popped.
                        NavBackStackEntry previousBackStackEntry = FragmentKt.findNavController(stakeHistoryDetailsFragment).getPreviousBackStackEntry();
                        if (previousBackStackEntry != null) {
                            SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                savedStateHandle.set("NeedToRefresh", "Y");
                            }
                        }
                        // Popping after the flag is set lets the previous screen find the flag
                        // when it comes back.
                        FragmentKt.findNavController(stakeHistoryDetailsFragment).popBackStack();
                        return;
                    case ERROR:
                        // Errors here show a fixed message, not the message carried by the
                        // Resource.
                        ErrorUtils.showError(stakeHistoryDetailsFragment, "خطایی رخ داده است");
                        return;
                    default:
                        return;
                }
            case 2:
                StakingFragment stakingFragment = (StakingFragment) owner;
                Resource resource3 = (Resource) obj;
                int i3 = StakingFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(stakingFragment, "this$0");
                SpendItemBinding spendItemBinding = stakingFragment.binding;
                Intrinsics.checkNotNull(spendItemBinding);
                // Both toggle buttons are resynced from the view model before the status is read.
                // Each flag must be non-null, because the checkNotNull calls throw otherwise.
                TextView textView = spendItemBinding.toggleEnableButton;
                if (textView != null) {
                    Object value = stakingFragment.getViewModel().enabledOnly.getValue();
                    Intrinsics.checkNotNull(value);
                    textView.setSelected(((Boolean) value).booleanValue());
                }
                SpendItemBinding spendItemBinding2 = stakingFragment.binding;
                Intrinsics.checkNotNull(spendItemBinding2);
                TextView textView2 = spendItemBinding2.justMyAssetButton;
                if (textView2 != null) {
                    Object value2 = stakingFragment.getViewModel().favoritesOnly.getValue();
                    Intrinsics.checkNotNull(value2);
                    textView2.setSelected(((Boolean) value2).booleanValue());
                }
                // The loading shimmer is stopped and hidden for every status, so the placeholder
                // does not stay after a failure.
                SpendItemBinding spendItemBinding3 = stakingFragment.binding;
                Intrinsics.checkNotNull(spendItemBinding3);
                ((ShimmerFrameLayout) spendItemBinding3.shimmer).stopShimmer();
                SpendItemBinding spendItemBinding4 = stakingFragment.binding;
                Intrinsics.checkNotNull(spendItemBinding4);
                ErrorUtils.hide((ShimmerFrameLayout) spendItemBinding4.shimmer);
                switch (resource3.getStatus()) {
                    case SUCCESS:
                        MutableLiveData<String> mutableLiveData = stakingFragment.getViewModel().searchQuery;
                        // Setting searchQuery to its own current value makes LiveData notify its
                        // observers again. That reruns the dependent filtering with the freshly
                        // loaded data.
                        mutableLiveData.setValue(stakingFragment.getViewModel().searchQuery.getValue());
                        return;
                    case ERROR:
                        ErrorUtils.showError(stakingFragment, resource3.getMessage());
                        return;
                    default:
                        return;
                }
            case 3:
                // Recomputes the filtered staking list each time this Boolean flag is emitted.
                StakingViewModel stakingViewModel = (StakingViewModel) owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(stakingViewModel, "this$0");
                MediatorLiveData mediatorLiveData = stakingViewModel.mediator;
                Object value3 = stakingViewModel.searchQuery.getValue();
                Intrinsics.checkNotNull(value3);
                // searchQuery and favoritesOnly must already hold values. The emitted flag is the
                // second filter argument and favoritesOnly the third. Example: an empty query,
                // flag true and favoritesOnly false call filterStakingData("", true, false).
                String str = (String) value3;
                Intrinsics.checkNotNullExpressionValue(bool, "showJustMyAsset");
                boolean booleanValue = bool.booleanValue();
                Object value4 = stakingViewModel.favoritesOnly.getValue();
                Intrinsics.checkNotNull(value4);
                mediatorLiveData.setValue(stakingViewModel.filterStakingData(str, booleanValue, ((Boolean) value4).booleanValue()));
                return;
            case 4:
                TicketsFragment ticketsFragment = (TicketsFragment) owner;
                Ticket ticket = (Ticket) obj;
                int i4 = TicketsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(ticketsFragment, "this$0");
                // The ticket is passed on after a 300 ms delay rather than at once; the delayed
                // action holds both the ticket and the fragment.
                ErrorUtils.runDelayed(ticketsFragment, 300L, new AddTicketLambda(ticket, ticketsFragment));
                return;
            case 5:
                BalanceFragment balanceFragment = (BalanceFragment) owner;
                List list = (List) obj;
                int i5 = BalanceFragment.defaultTab;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                MarketListAdapter marketListAdapter = balanceFragment.marketsAdapter;
                // The markets adapter must exist before a list arrives; otherwise the call throws.
                if (marketListAdapter != null) {
                    // The DeferredAction tagged 12 runs after the adapter commits the submitted
                    // list; a null list clears it.
                    marketListAdapter.submitList(list, new DeferredAction(balanceFragment, list, 12));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("marketsAdapter");
                    throw null;
                }
            case 6:
                PortfoFragment portfoFragment = (PortfoFragment) owner;
                AlertInfo alertInfo = (AlertInfo) obj;
                int i6 = PortfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(portfoFragment, "this$0");
                PortfoViewModel portfoViewModel = portfoFragment.getPortfoViewModel();
                Intrinsics.checkNotNullExpressionValue(alertInfo, "it");
                Objects.requireNonNull(portfoViewModel);
                // The chosen alert is stored in the view model before the screen changes, so the
                // load started at the end of this case can read it.
                portfoViewModel.alertInfo = alertInfo;
                PortfolioBinding portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                // The label ends up showing the alert title followed by a fixed suffix, and it is
                // deselected.
                portfolioBinding.d.setText(alertInfo.getTitle());
                PortfolioBinding portfolioBinding2 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding2);
                portfolioBinding2.d.setSelected(false);
                PortfolioBinding portfolioBinding3 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding3);
                portfolioBinding3.d.setText(alertInfo.getTitle() + " گذشته");
                PortfolioBinding portfolioBinding4 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding4);
                // Before the reload, the four shimmer placeholders are shown. The views h and g
                // and the bar, line and pie charts are hidden while data loads.
                ErrorUtils.show((ShimmerFrameLayout) portfolioBinding4.v);
                PortfolioBinding portfolioBinding5 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding5);
                ErrorUtils.hideView(portfolioBinding5.h);
                PortfolioBinding portfolioBinding6 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding6);
                ErrorUtils.hideView(portfolioBinding6.g);
                PortfolioBinding portfolioBinding7 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding7);
                ErrorUtils.show((ShimmerFrameLayout) portfolioBinding7.s);
                PortfolioBinding portfolioBinding8 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding8);
                ErrorUtils.show((ShimmerFrameLayout) portfolioBinding8.t);
                PortfolioBinding portfolioBinding9 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding9);
                ErrorUtils.show((ShimmerFrameLayout) portfolioBinding9.u);
                PortfolioBinding portfolioBinding10 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding10);
                ErrorUtils.hideView((BarChart) portfolioBinding10.l);
                PortfolioBinding portfolioBinding11 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding11);
                ErrorUtils.hideView((LineChart) portfolioBinding11.m);
                PortfolioBinding portfolioBinding12 = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding12);
                ErrorUtils.hideView((PieChart) portfolioBinding12.r);
                PortfoViewModel portfoViewModel2 = portfoFragment.getPortfoViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(portfoViewModel2);
                // Starts the markets load on the IO dispatcher in the view model's scope, so it is
                // cancelled with the view model. It runs last, so the placeholders are already
                // showing.
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarketsLoadCoroutine(portfoViewModel2, null));
                return;

            case 7:
                WalletViewModel walletViewModel = (WalletViewModel) owner;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                MediatorLiveData mediatorLiveData3 = walletViewModel.filteredBalances;
                Object value6 = walletViewModel.searchQuery.getValue();
                Intrinsics.checkNotNull(value6);
                String str2 = (String) value6;
                Intrinsics.checkNotNullExpressionValue(bool2, "showZero");
                // searchQuery must be non-null. Example: query "btc" with flag false sets
                // filteredBalances to filterBalances("btc", false).
                mediatorLiveData3.setValue(walletViewModel.filterBalances(str2, bool2.booleanValue()));
                return;
            default:
                // Reached by every kind other than 0 to 7.
                ChangeNetworkFragment changeNetworkFragment = (ChangeNetworkFragment) owner;
                Boolean bool3 = (Boolean) obj;
                int i7 = ChangeNetworkFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changeNetworkFragment, "this$0");
                // Any emitted Boolean, true or false, triggers a programmatic click on the submit
                // button, so its click handling runs as if tapped. The emitted value itself is
                // never read.
                AlarmDialogBinding alarmDialogBinding = changeNetworkFragment.binding;
                Intrinsics.checkNotNull(alarmDialogBinding);
                ((MaterialButton) alarmDialogBinding.submitButton).performClick();
                return;
        }
    }
}
