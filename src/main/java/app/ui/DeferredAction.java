/*
 * Runs one of fourteen small UI updates, picked by action values 0 to 13; any other value does
 * nothing. Each branch casts target to one fragment, dialog or activity type and argument to the
 * value delivered to it. Query branches copy a string into a view model's query holder. List
 * branches show or hide an empty-state view, scroll to the top, and hide loading indicators.
 * Branch 13 handles a four-character PIN on a lock screen. The three fields are final, so one
 * instance always repeats the same update.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.NetworkErrorFragment;
import api.Resource;
import com.app.syrolia.deposite.CurrencyListFragment;
import app.di.ErrorUtils;
import app.exchange.ui.ExchangeListFragment;
import app.history.ui.DepositHistoryFragment;
import app.search.ui.SearchableFragment;
import app.market.SwipeRefreshFragment;
import app.staking.ui.StakingHistoryFragment;
import app.trade.ui.MarketListFragment;
import app.ui.binding.BalanceBinding;
import app.ui.binding.CurrencyListBinding;
import com.app.syrolia.databinding.FragmentAlertBinding;
import app.ui.binding.ListRefreshBinding;
import com.app.syrolia.databinding.FragmentHistoryListBinding;
import com.app.syrolia.databinding.NetworkErrorBinding;
import app.ui.binding.StakedHistoryBinding;
import app.ui.binding.ToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import com.app.syrolia.databinding.EmptyStateBinding;
import security.LockViewModel;
import androidx.lifecycle.MutableLiveData;
import com.app.syrolia.MarketListViewModel;
import com.app.syrolia.ScannerFragment;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeResponse;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.history.gift.GiftResponse;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.wallet.BalanceFragment;
import com.example.pincode.LockActivity;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Runnable that applies {@code argument} to {@code target}; {@code action} selects the work to do.
 */
public final class DeferredAction implements Runnable {
    /**
     * Picks the switch branch in run. Each value from 0 to 13 fixes the runtime types that target
     * and argument must have; other values fall out of the switch with no effect.
     */
    public final int action;
    /**
     * The screen object being updated. Its runtime type must match the cast in the chosen branch,
     * or run throws ClassCastException.
     */
    public final Object target;
    /**
     * The delivered value, depending on action: a query String, a Resource, a List, an Exception
     * or an entered PIN.
     */
    public final Object argument;

    /**
     * Stores the values without checking them, so a wrong pairing of action and types only fails
     * when run executes.
     */
    public DeferredAction(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Starts null so that branch 2 skips its empty-state update when the binding has no empty
        // layout.
        ConstraintLayout constraintLayout = null;
        // Each branch first asserts that the target is not null; checkNotNullParameter throws
        // NullPointerException otherwise. Every branch ends in return, so no branch falls through
        // to the next.
        switch (this.action) {
            case 0:
                MarketPickerDialog marketPickerDialog = (MarketPickerDialog) this.target;
                String marketQuery = (String) this.argument;
                int marketPickerInit = MarketPickerDialog.classInit;
                Intrinsics.checkNotNullParameter(marketPickerDialog, "this$0");
                Intrinsics.checkNotNullParameter(marketQuery, "$it");
                ((MarketListViewModel) marketPickerDialog.viewModel.getValue()).getQuery().setValue(marketQuery);
                return;
            case 1:
                ScannerFragment scannerFragment = (ScannerFragment) this.target;
                Exception exception = (Exception) this.argument;
                Intrinsics.checkNotNullParameter(scannerFragment, "this$0");
                Intrinsics.checkNotNullParameter(exception, "$it");
                // The message is passed on as returned, and getMessage may return null.
                ErrorUtils.showMessage(scannerFragment, exception.getMessage());
                return;
            case 2:
                AlertFragment alertFragment = (AlertFragment) this.target;
                Resource alertResource = (Resource) this.argument;
                int alertInit = AlertFragment.classInit;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                FragmentAlertBinding alertBinding = alertFragment.binding;
                // Throws if the fragment's binding has been cleared, so this branch must run only
                // while the fragment's view exists.
                Intrinsics.checkNotNull(alertBinding);
                EmptyStateBinding zoneItemBinding = alertBinding.emptyLayout;
                if (zoneItemBinding != null) {
                    constraintLayout = zoneItemBinding.getRoot();
                }
                if (constraintLayout != null) {
                    Collection alerts = (Collection) alertResource.data;
                    // 8 is View.GONE and 0 is View.VISIBLE. The empty state shows when the data is
                    // null or empty. For example, data holding three alerts gives GONE, and null
                    // data gives VISIBLE.
                    constraintLayout.setVisibility(alerts != null && !alerts.isEmpty() ? 8 : 0);
                }
                Collection loadedAlerts = (Collection) alertResource.data;
                // Scrolls only when at least one alert is present, so an empty result leaves the
                // list position untouched.
                if (loadedAlerts != null && !loadedAlerts.isEmpty()) {
                    FragmentAlertBinding alertBinding2 = alertFragment.binding;
                    Intrinsics.checkNotNull(alertBinding2);
                    RecyclerView recyclerView = alertBinding2.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            case 3:
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.target;
                String symbol = (String) this.argument;
                int currencyListInit = CurrencyListFragment.classInit;
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                Intrinsics.checkNotNullParameter(symbol, "$it");
                kotlinx.coroutines.flow.MutableStateFlow currencyQuery = currencyListFragment.getViewModel().getQuery();
                // Locale.ROOT keeps the result independent of the device locale. For example,
                // "btc" always becomes "BTC".
                String upperCase = symbol.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                currencyQuery.setValue(upperCase);
                return;
            case 4:
                ExchangeListFragment exchangeListFragment = (ExchangeListFragment) this.target;
                Resource exchangeResource = (Resource) this.argument;
                Intrinsics.checkNotNullParameter(exchangeListFragment, "this$0");
                ListRefreshBinding exchangeBinding = exchangeListFragment.binding;
                Intrinsics.checkNotNull(exchangeBinding);
                // Order here: hide the inline loading view, set the not-found view, scroll to the
                // top, then dismiss the fragment's loading dialog.
                ErrorUtils.hide(exchangeBinding.loading);
                ListRefreshBinding exchangeBinding2 = exchangeListFragment.binding;
                Intrinsics.checkNotNull(exchangeBinding2);
                View exchangeNotFound = exchangeBinding2.notFound.getRoot();
                Intrinsics.checkNotNullExpressionValue(exchangeNotFound, "binding.notFound.root");
                ExchangeResponse exchangeResponse = (ExchangeResponse) exchangeResource.data;
                List<Exchange> exchanges;
                // The not-found view shows only when the response exists, its exchange list
                // exists, and that list is empty. Null data or a null list leaves it hidden. This
                // differs from branch 2, where null data shows the empty state.
                boolean noExchanges = exchangeResponse != null && (exchanges = exchangeResponse.getExchanges()) != null && exchanges.isEmpty();
                exchangeNotFound.setVisibility(noExchanges ? 0 : 8);
                ListRefreshBinding exchangeBinding3 = exchangeListFragment.binding;
                Intrinsics.checkNotNull(exchangeBinding3);
                exchangeBinding3.recyclerView.scrollToPosition(0);
                ErrorUtils.loadingDialog(exchangeListFragment).dismiss();
                return;
            case 5:
                CurrencyListFragment popularCoinFragment = (CurrencyListFragment) this.target;
                List popularCoins = (List) this.argument;
                int popularCoinInit = CurrencyListFragment.classInit;
                Intrinsics.checkNotNullParameter(popularCoinFragment, "this$0");
                CurrencyListBinding currencyListBinding = popularCoinFragment.getBinding();
                Intrinsics.checkNotNull(currencyListBinding);
                Group groupPopular = (Group) currencyListBinding.groupPopular;
                Intrinsics.checkNotNullExpressionValue(groupPopular, "binding.groupPopular");
                // Throws if the list is null, so a null list fails here instead of hiding the
                // group.
                Intrinsics.checkNotNullExpressionValue(popularCoins, "it");
                // The popular group is hidden for an empty list and shown when there is at least
                // one coin.
                groupPopular.setVisibility(popularCoins.isEmpty() ? 8 : 0);
                return;
            case 6:
                DepositHistoryFragment depositHistoryFragment = (DepositHistoryFragment) this.target;
                Resource giftResource = (Resource) this.argument;
                int depositHistoryInit = DepositHistoryFragment.classInit;
                Intrinsics.checkNotNullParameter(depositHistoryFragment, "this$0");
                FragmentHistoryListBinding giftBinding = depositHistoryFragment.binding;
                Intrinsics.checkNotNull(giftBinding);
                ErrorUtils.hide(giftBinding.loading);
                FragmentHistoryListBinding giftBinding2 = depositHistoryFragment.binding;
                Intrinsics.checkNotNull(giftBinding2);
                View giftNotFound = giftBinding2.notFound.getRoot();
                Intrinsics.checkNotNullExpressionValue(giftNotFound, "binding.notFound.root");
                GiftResponse giftResponse = (GiftResponse) giftResource.data;
                List<Gift> gifts;
                // Same rule as branch 4, applied to the gift list: only a present, empty list
                // shows not-found.
                boolean noGifts = giftResponse != null && (gifts = giftResponse.getGifts()) != null && gifts.isEmpty();
                giftNotFound.setVisibility(noGifts ? 0 : 8);
                FragmentHistoryListBinding giftBinding3 = depositHistoryFragment.binding;
                Intrinsics.checkNotNull(giftBinding3);
                giftBinding3.recyclerView.scrollToPosition(0);
                ErrorUtils.loadingDialog(depositHistoryFragment).dismiss();
                return;
            case 7:
                SearchableFragment searchableFragment = (SearchableFragment) this.target;
                String searchText = (String) this.argument;
                int searchableInit = SearchableFragment.classInit;
                Intrinsics.checkNotNullParameter(searchableFragment, "this$0");
                Intrinsics.checkNotNullParameter(searchText, "$it");
                // Writes the text directly to the view model's public query field, unchanged and
                // without case conversion.
                searchableFragment.getViewModel().query.setValue(searchText);
                return;
            case 8:
                SwipeRefreshFragment searchableListFragment = (SwipeRefreshFragment) this.target;
                String listSearchText = (String) this.argument;
                int searchableListInit = SwipeRefreshFragment.classInit;
                Intrinsics.checkNotNullParameter(searchableListFragment, "this$0");
                Intrinsics.checkNotNullParameter(listSearchText, "$it");
                // Same pattern as branch 7, but it targets the market query of this fragment's
                // view model.
                searchableListFragment.getViewModel().getMarketQuery().setValue(listSearchText);
                return;
            case 9:
                NetworkErrorFragment networkErrorFragment = (NetworkErrorFragment) this.target;
                List networks = (List) this.argument;
                int networkErrorInit = NetworkErrorFragment.classInit;
                Intrinsics.checkNotNullParameter(networkErrorFragment, "this$0");
                Intrinsics.checkNotNull(networkErrorFragment.binding);
                // Scrolls only while the fragment's scrollToTop flag is set; this branch never
                // changes the flag.
                if (networkErrorFragment.scrollToTop) {
                    NetworkErrorBinding networkErrorBinding = networkErrorFragment.binding;
                    Intrinsics.checkNotNull(networkErrorBinding);
                    ((RecyclerView) networkErrorBinding.recyclerView).scrollToPosition(0);
                }
                NetworkErrorBinding networkErrorBinding2 = networkErrorFragment.binding;
                Intrinsics.checkNotNull(networkErrorBinding2);
                View notFoundLayout = (ConstraintLayout) ((EmptyStateBinding) networkErrorBinding2.notFound).notFound;
                Intrinsics.checkNotNullExpressionValue(notFoundLayout, "binding.notFound.notFound");
                // Unlike branches 4, 6, 10 and 11, a null list shows not-found here. An empty list
                // also gives VISIBLE, and two networks give GONE.
                notFoundLayout.setVisibility(networks != null && !networks.isEmpty() ? 8 : 0);
                NetworkErrorBinding networkErrorBinding3 = networkErrorFragment.binding;
                Intrinsics.checkNotNull(networkErrorBinding3);
                ((SwipeRefreshLayout) networkErrorBinding3.swipeRefresh).setRefreshing(false);
                return;
            case 10:
                StakingHistoryFragment stakingHistoryFragment = (StakingHistoryFragment) this.target;
                Resource stakedResource = (Resource) this.argument;
                Intrinsics.checkNotNullParameter(stakingHistoryFragment, "this$0");
                StakedHistoryBinding stakedHistoryBinding = stakingHistoryFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding);
                ErrorUtils.hide(stakedHistoryBinding.loading);
                StakedHistoryBinding stakedHistoryBinding2 = stakingHistoryFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding2);
                View stakedNotFound = stakedHistoryBinding2.notFound.getRoot();
                Intrinsics.checkNotNullExpressionValue(stakedNotFound, "binding.notFound.root");
                StakedResponse stakedResponse = (StakedResponse) stakedResource.data;
                List<StakedItem> stakedItems;
                // Same empty rule as branch 4, using getData. Here the dialog is dismissed before
                // the scroll, the reverse of branches 4 and 6.
                boolean noStakes = stakedResponse != null && (stakedItems = stakedResponse.getData()) != null && stakedItems.isEmpty();
                stakedNotFound.setVisibility(noStakes ? 0 : 8);
                ErrorUtils.loadingDialog(stakingHistoryFragment).dismiss();
                StakedHistoryBinding stakedHistoryBinding3 = stakingHistoryFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding3);
                stakedHistoryBinding3.recyclerView.scrollToPosition(0);
                return;
            case 11:
                MarketListFragment marketListFragment = (MarketListFragment) this.target;
                List markets = (List) this.argument;
                int marketListInit = MarketListFragment.classInit;
                Intrinsics.checkNotNullParameter(marketListFragment, "this$0");
                ToolbarBinding toolbarBinding = marketListFragment.binding;
                Intrinsics.checkNotNull(toolbarBinding);
                View marketNotFound = ((EmptyStateBinding) toolbarBinding.notFound).getRoot();
                Intrinsics.checkNotNullExpressionValue(marketNotFound, "binding.notFound.root");
                // Only a non-null empty list shows not-found; null hides it.
                marketNotFound.setVisibility(markets != null && markets.isEmpty() ? 0 : 8);
                ToolbarBinding toolbarBinding2 = marketListFragment.binding;
                Intrinsics.checkNotNull(toolbarBinding2);
                ((RecyclerView) toolbarBinding2.recyclerView).scrollToPosition(0);
                return;
            case 12:
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                List openMarkets = (List) this.argument;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                BalanceBinding balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                Group groupOpenTrade = balanceBinding.groupOpenTrade;
                Intrinsics.checkNotNullExpressionValue(groupOpenTrade, "binding.groupOpenTrade");
                // Throws on a null list. Otherwise the open-trade group is hidden when the list is
                // empty and shown when it has entries.
                Intrinsics.checkNotNullExpressionValue(openMarkets, "markets");
                groupOpenTrade.setVisibility(openMarkets.isEmpty() ? 8 : 0);
                return;
            case 13:
                LockActivity lockActivity = (LockActivity) this.target;
                String password = (String) this.argument;
                int lockInit = LockActivity.classInit;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                // type must be set before this callback runs, or
                // UninitializedPropertyAccessException is thrown. The throw null after that call
                // is never reached.
                String type = lockActivity.type;
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                // In TYPE_CHECK mode the PIN is compared with the stored password. In any other
                // mode, entries are counted instead.
                if (Intrinsics.areEqual(type, "TYPE_CHECK")) {
                    Intrinsics.checkNotNullExpressionValue(password, "password");
                    // Acts only at exactly four characters. Shorter or longer input is ignored
                    // here, so partial entries pass through unchanged.
                    if (password.length() == 4) {
                        if (Intrinsics.areEqual(password, lockActivity.password)) {
                            ComponentName callingActivity = lockActivity.getCallingActivity();
                            // -1 is Activity.RESULT_OK. A matching PIN returns it to the caller
                            // and closes the lock screen.
                            lockActivity.setResult(-1, new Intent(lockActivity, callingActivity != null ? callingActivity.getClass() : null));
                            lockActivity.finish();
                        } else {
                            // Shows a long toast for a wrong PIN; duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(lockActivity, "\u067e\u06cc\u0646 \u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a!", 1).show();
                            // The counter is incremented before the comparison. With errorCount 3
                            // and fromBack false, the third wrong PIN finishes the activity with
                            // result 5531. The test is ==, so a fourth miss does not trigger it
                            // again, and fromBack true never triggers it.
                            if (++lockActivity.retryLimit == lockActivity.errorCount && !lockActivity.fromBack) {
                                String checkType = lockActivity.type;
                                if (checkType == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("type");
                                    throw null;
                                }
                                // type is read again and must still be TYPE_CHECK for the 5531
                                // result to be set.
                                if (Intrinsics.areEqual(checkType, "TYPE_CHECK")) {
                                    ComponentName caller = lockActivity.getCallingActivity();
                                    lockActivity.setResult(5531, new Intent(lockActivity, caller != null ? caller.getClass() : null));
                                    lockActivity.finish();
                                }
                            }
                            LockViewModel lockViewModel = lockActivity.viewModel;
                            if (lockViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // The PIN is cleared after every wrong entry, including the one that
                            // finishes the activity, so the next entry starts empty.
                            lockViewModel.pin.setValue("");
                        }
                    }
                } else if (password != null && password.length() == 4) {
                    LockViewModel lockViewModel2 = lockActivity.viewModel;
                    if (lockViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    MutableLiveData<Integer> entryCount = lockViewModel2.state;
                    Integer count = entryCount.getValue();
                    // state counts completed entries. A null value counts as 0, so the first
                    // four-character entry stores 1.
                    entryCount.setValue((count == null ? Integer.valueOf(0) : count).intValue() + 1);
                    LockViewModel lockViewModel3 = lockActivity.viewModel;
                    if (lockViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Integer currentCount = lockViewModel3.state.getValue();
                    int requiredEntries = lockActivity.count;
                    // The PIN is cleared until the entry count equals the activity's count. For
                    // example, with count 2 the first entry gives 1 and clears the PIN, and the
                    // second gives 2 and keeps it. Because the test is !=, every entry after that
                    // clears the PIN again.
                    if (currentCount == null || currentCount.intValue() != requiredEntries) {
                        LockViewModel lockViewModel4 = lockActivity.viewModel;
                        if (lockViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        lockViewModel4.pin.setValue("");
                    }
                }
                return;
        }
    }
}
