/*
 * Runs one of eight UI updates against a fragment held in target, using data held in payload, with
 * tag choosing the update. Each branch casts target and payload to the types its tag expects, so a
 * mismatched pairing throws ClassCastException when the runnable runs. Four branches read a
 * Resource's list to decide whether the not-found view shows, then dismiss the fragment's progress
 * and scroll its list to the top. The search branch instead pushes an upper-cased query into
 * LiveData. Because the branches touch views or call LiveData.setValue, run must execute on the
 * main thread.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.ChoiceDispatcher;
import app.ui.binding.CurrencyListBinding;
import app.ui.binding.ChartPriceBinding;
import app.ui.binding.StakedHistoryBinding;
import app.ui.binding.SwipeListBinding;
import app.ui.binding.WalletBinding;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakedFragment;
import api.Resource;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.deposite.DepositResponse;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.history.order.OrderResponse;
import com.app.syrolia.small.SmallFragment;
import com.app.syrolia.staking.EarnsResponse;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.wallet.WalletFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import deposit.ui.DepositListFragment;
import orderactions.FilterFragment2;
import search.SearchFragment;
import app.lists.CardListBinding;
import com.app.syrolia.databinding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;


import com.google.android.gms.tasks.TaskCompletionSource;
/**
 * Every field is final and set once in the constructor, so one instance always performs the same
 * update on the same fragment and data.
 */
public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch in run; only values 2 through 9 do anything.
     */
    public final int tag;
    /**
     * The fragment to update; its required class depends on tag.
     */
    public final Object target;
    /**
     * The data for the update: a List, a Resource or a String, depending on tag.
     */
    public final Object payload;

    /**
     * Argument order is target, payload, tag, which differs from the field order.
     */
    public TaggedRunnable(Object target, Object payload, int tag) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Starts true; in the Resource branches it stays true only when the response and its list
        // are both non-null and the list is empty.
        boolean anyItems = true;
        // Filled only by the wallet branch, which may leave it null when the binding or its
        // not-found view is missing.
        View root = null;
        // There is no default case, so any tag outside 2 to 9 returns without doing anything.
        switch (tag) {
            case 2:
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) target;
                List list = (List) payload;
                int defaultState = CurrencyListFragment.DEFAULT_STATE;
                // Throws if the fragment is null, before any view is touched.
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                CurrencyListBinding currencyListBinding = currencyListFragment.getBinding();
                // Throws when the binding is null, so this branch must run while the fragment's
                // view exists.
                Intrinsics.checkNotNull(currencyListBinding);
                Group group = (Group) currencyListBinding.groupPopular;
                Intrinsics.checkNotNullExpressionValue(group, "binding.groupPopular");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE: the popular group shows only
                // when the list has items, and a null list has already thrown above.
                group.setVisibility(!list.isEmpty() ? 0 : 8);
                return;

            case 3:
                DepositListFragment depositListFragment = (DepositListFragment) target;
                Resource resource = (Resource) payload;
                int depositRequestCode = DepositListFragment.requestCode;
                Intrinsics.checkNotNullParameter(depositListFragment, "this$0");
                SwipeListBinding swipeListBinding = depositListFragment.binding;
                Intrinsics.checkNotNull(swipeListBinding);
                ErrorUtils.show(swipeListBinding.emptyIcon);
                SwipeListBinding swipeListBinding2 = depositListFragment.binding;
                Intrinsics.checkNotNull(swipeListBinding2);
                View root2 = swipeListBinding2.notFound.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "binding.notFound.root");
                DepositResponse depositResponse = (DepositResponse) resource.data;
                List<Deposit> deposits;
                // Example: a null response sets anyItems to false and hides not-found; an empty
                // deposit list keeps it true and shows not-found; three deposits set it to false
                // and hide not-found.
                if (depositResponse == null || (deposits = depositResponse.getDeposits()) == null || !deposits.isEmpty()) {
                    anyItems = false;
                }
                root2.setVisibility(anyItems ? 0 : 8);
                // Progress is dismissed only after the empty-state decision, so the result and the
                // hidden spinner appear together.
                ErrorUtils.getProgress(depositListFragment).dismiss();
                SwipeListBinding swipeListBinding3 = depositListFragment.binding;
                Intrinsics.checkNotNull(swipeListBinding3);
                // Jumps back to the first row so newly loaded deposits are seen from the top.
                swipeListBinding3.recyclerView.scrollToPosition(0);
                return;

            case 4:
                SearchFragment searchFragment = (SearchFragment) target;
                String str = (String) payload;
                int defaultQuery = SearchFragment.DEFAULT_QUERY;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // A null query throws here, before the upper-casing.
                Intrinsics.checkNotNullParameter(str, "$it");
                MutableLiveData<String> queryText = searchFragment.getViewModel().searchText;
                // Locale.ROOT keeps the result independent of the device locale, so "btc" always
                // becomes "BTC", even where a Turkish default locale would turn i into a dotted
                // capital.
                String upperCase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // LiveData.setValue must be called on the main thread, so a runnable with this tag
                // must be posted there.
                queryText.setValue(upperCase);
                return;

            case 5:
                FilterFragment2 filterFragment2 = (FilterFragment2) target;
                Resource resource2 = (Resource) payload;
                FilterFragment2.Section section = FilterFragment2.DEFAULT_SECTION;
                Intrinsics.checkNotNullParameter(filterFragment2, "this$0");
                SwipeListBinding swipeListBinding4 = filterFragment2.binding;
                Intrinsics.checkNotNull(swipeListBinding4);
                ErrorUtils.show(swipeListBinding4.emptyIcon);
                SwipeListBinding swipeListBinding5 = filterFragment2.binding;
                Intrinsics.checkNotNull(swipeListBinding5);
                View root3 = swipeListBinding5.notFound.getRoot();
                Intrinsics.checkNotNullExpressionValue(root3, "binding.notFound.root");
                OrderResponse orderResponse = (OrderResponse) resource2.data;
                List<Order> orders;
                // Same rule as the deposit branch, with null orders or a null response hiding the
                // not-found view.
                if (orderResponse == null || (orders = orderResponse.getOrders()) == null || !orders.isEmpty()) {
                    anyItems = false;
                }
                root3.setVisibility(anyItems ? 0 : 8);
                SwipeListBinding swipeListBinding6 = filterFragment2.binding;
                Intrinsics.checkNotNull(swipeListBinding6);
                // Unlike the deposit branch, this scrolls to the top before dismissing the
                // progress.
                swipeListBinding6.recyclerView.scrollToPosition(0);
                ErrorUtils.getProgress(filterFragment2).dismiss();
                return;

            case 6:
                SmallFragment smallFragment = (SmallFragment) target;
                Resource resource3 = (Resource) payload;
                int defaultValue = SmallFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(smallFragment, "this$0");
                ChartPriceBinding chartPriceBinding = smallFragment.binding;
                Intrinsics.checkNotNull(chartPriceBinding);
                View root4 = ((EmptyStateBinding) chartPriceBinding.notFound).getRoot();
                Intrinsics.checkNotNullExpressionValue(root4, "binding.notFound.root");
                List list2 = (List) resource3.data;
                // Unlike the Resource branches above, a null list shows the not-found view here,
                // just as an empty one does.
                root4.setVisibility((list2 == null || list2.isEmpty()) ? 0 : 8);
                ChartPriceBinding chartPriceBinding2 = smallFragment.binding;
                Intrinsics.checkNotNull(chartPriceBinding2);
                SwitchCompat switchCompat = (SwitchCompat) chartPriceBinding2.switchSelectAll;
                Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.switchSelectAll");
                List list3 = (List) resource3.data;
                if (list3 != null) {
                    // A null list leaves anyItems true, so the select-all switch stays visible
                    // when data is null. Example: an empty list gives false and hides it, and a
                    // one-item list gives true and shows it.
                    anyItems = !list3.isEmpty();
                }
                switchCompat.setVisibility(anyItems ? 0 : 8);
                // Only checks that the progress object exists and throws if it does not; this
                // branch does not dismiss it.
                Objects.requireNonNull(ErrorUtils.getProgress(smallFragment));
                return;

            case 7:
                StakedFragment stakedFragment = (StakedFragment) target;
                Resource resource4 = (Resource) payload;
                int defaultSort = StakedFragment.DEFAULT_SORT;
                Intrinsics.checkNotNullParameter(stakedFragment, "this$0");
                StakedHistoryBinding stakedHistoryBinding = stakedFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding);
                ErrorUtils.show(stakedHistoryBinding.emptyIcon);
                StakedHistoryBinding stakedHistoryBinding2 = stakedFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding2);
                View root5 = stakedHistoryBinding2.notFound.getRoot();
                Intrinsics.checkNotNullExpressionValue(root5, "binding.notFound.root");
                StakedResponse stakedResponse = (StakedResponse) resource4.data;
                List<StakedItem> data;
                // Shows not-found only for a non-null response whose data list is empty.
                if (stakedResponse == null || (data = stakedResponse.getData()) == null || !data.isEmpty()) {
                    anyItems = false;
                }
                root5.setVisibility(anyItems ? 0 : 8);
                // Dismissed before the scroll, matching the deposit branch's order.
                ErrorUtils.getProgress(stakedFragment).dismiss();
                StakedHistoryBinding stakedHistoryBinding3 = stakedFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding3);
                stakedHistoryBinding3.recyclerView.scrollToPosition(0);
                return;

            case 8:
                StakeEarnsFragment stakeEarnsFragment = (StakeEarnsFragment) target;
                Resource resource5 = (Resource) payload;
                int initialTab = StakeEarnsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(stakeEarnsFragment, "this$0");
                CardListBinding cardListBinding = stakeEarnsFragment.binding;
                Intrinsics.checkNotNull(cardListBinding);
                ErrorUtils.show((ImageView) cardListBinding.emptyIcon);
                CardListBinding cardListBinding2 = stakeEarnsFragment.binding;
                Intrinsics.checkNotNull(cardListBinding2);
                View root6 = ((androidx.viewbinding.ViewBinding) cardListBinding2.notFound).getRoot(); // the earns tab binds app.states.EmptyStateBinding
                Intrinsics.checkNotNullExpressionValue(root6, "binding.notFound.root");
                EarnsResponse earnsResponse = (EarnsResponse) resource5.data;
                List<StakeEarnsItem> data2;
                // Same empty-list rule applied to the earns response.
                if (earnsResponse == null || (data2 = earnsResponse.getData()) == null || !data2.isEmpty()) {
                    anyItems = false;
                }
                root6.setVisibility(anyItems ? 0 : 8);
                // The progress closes once the earns result has been applied.
                ErrorUtils.getProgress(stakeEarnsFragment).dismiss();
                // Scrolls the earns list back to its first card after the update.
                CardListBinding cardListBinding3 = stakeEarnsFragment.binding;
                Intrinsics.checkNotNull(cardListBinding3);
                ((RecyclerView) cardListBinding3.recyclerView).scrollToPosition(0);
                return;

            case 9:
                WalletFragment walletFragment = (WalletFragment) target;
                List list4 = (List) payload;
                int zero = WalletFragment.ZERO;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                WalletBinding walletBinding = walletFragment.binding;
                // Unlike the other branches, a null binding is tolerated here: root stays null and
                // the visibility step below is skipped without throwing.
                if (walletBinding != null) {
                    EmptyStateBinding emptyStateBinding = walletBinding.notFound;
                    if (emptyStateBinding != null) {
                        root = emptyStateBinding.getRoot();
                    }
                }
                if (root != null) {
                    // Not-found shows only when the list is null or empty and the view model's
                    // showEmptyState is true. Example: an empty list with the flag false hides it,
                    // and one balance hides it whatever the flag is.
                    if ((list4 != null && !list4.isEmpty()) || !walletFragment.getViewModel().showEmptyState) {
                        anyItems = false;
                    }
                    root.setVisibility(anyItems ? 0 : 8);
                }
                // Scrolls to the top when the search query is empty while scrollResetPending is
                // set, or whenever queryChanged is set; areEqual treats a null query value as not
                // equal to the empty string.
                if ((Intrinsics.areEqual(walletFragment.getViewModel().searchQuery.getValue(), "") && walletFragment.scrollResetPending) || walletFragment.queryChanged) {
                    // Cleared before scrolling so a later update does not reset the position again
                    // unless the query changes; scrollResetPending is left as it is.
                    walletFragment.queryChanged = false;
                    WalletBinding walletBinding2 = walletFragment.binding;
                    if (walletBinding2 != null) {
                        RecyclerView recyclerView = walletBinding2.rvBalances;
                        if (recyclerView != null) {
                            // Skipped when the binding or its RecyclerView is gone, so a detached
                            // view never throws here.
                            recyclerView.scrollToPosition(0);
                        }
                    }
                }
                return;

        }
    }
}
