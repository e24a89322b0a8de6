/*
 * Implements a second multi-purpose LiveData observer. An integer kind chosen at construction
 * picks which type the stored owner is cast to and which body handles each emitted value. Kinds 0
 * to 7 serve staking history, earnings filters, market favorites, open orders, a balance detail,
 * the wallet list and withdrawal confirmation. Every other kind treats the owner as a LockActivity
 * checking a repeated PIN. Several cases submit to a ListAdapter with a tagged runnable that runs
 * once the list is committed; others defer work by 300 ms, filter a list into a MediatorLiveData,
 * or navigate.
 */
package app.staking.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.R;
import com.app.syrolia.api.Response;
import com.app.syrolia.db.Favorite;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.staking.StakedResponse;
import com.app.syrolia.trade.OpenOrder;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.example.pincode.LockActivity;
import security.LockViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import api.Resource;
import app.dispatch.TaggedRunnable;
import app.trade.ui.DepthAdapter;
import app.trade.ui.MarketListFragment;
import com.app.syrolia.databinding.ActivityLockBinding;
import app.ui.binding.BalanceBinding;
import app.ui.binding.StakedHistoryBinding;
import app.ui.binding.WalletBinding;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.di.ErrorUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Owner and emitted value are cast per kind, so the kind given to the constructor must match the
 * owner's type or a ClassCastException follows.
 */
public final class UiStateObserver implements Observer {
    // Selects which observer body runs for the owner
    public final int kind;
    public final Object owner;

    /**
     * Owner first, kind second; nothing checks that they agree.
     */
    public UiStateObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                StakingHistoryFragment stakingHistoryFragment = (StakingHistoryFragment) owner;
                String str = (String) obj;
                int i = StakingHistoryFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(stakingHistoryFragment, "this$0");
                // The emitted string reaches the fragment only after a 300 ms delay, wrapped
                // together with the fragment in DelegateRunnableThree.
                ErrorUtils.runDelayed(stakingHistoryFragment, 300L, new DelegateRunnableThree(str, stakingHistoryFragment));
                return;
            case 1:
                FinishedStakedHistoryFragment finishedStakedHistoryFragment = (FinishedStakedHistoryFragment) owner;
                Resource resource = (Resource) obj;
                int i2 = FinishedStakedHistoryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(finishedStakedHistoryFragment, "this$0");
                StakedHistoryBinding stakedHistoryBinding = finishedStakedHistoryFragment.binding;
                Intrinsics.checkNotNull(stakedHistoryBinding);
                // The refresh spinner stops on every emission, before the status is read.
                stakedHistoryBinding.c.setRefreshing(false);
                switch (resource.getStatus()) {
                    case SUCCESS:
                        ListAdapter finalStakedHistoryListAdapter = finishedStakedHistoryFragment.adapter;
                        if (finalStakedHistoryListAdapter == null) {
                            // Throws when the fragment's adapter has not been set up yet.
                            Intrinsics.throwUninitializedPropertyAccessException("FinishedStakedHistoryListAdapter");
                            throw null;
                        }
                        StakedResponse stakedResponse = (StakedResponse) resource.getData();
                        // A null body clears the list. The TaggedRunnable tagged 7 runs after the
                        // adapter commits the new list.
                        finalStakedHistoryListAdapter.submitList(stakedResponse != null ? stakedResponse.getData() : null, new TaggedRunnable(finishedStakedHistoryFragment, resource, 7));
                        return;
                    case ERROR:
                        // Errors show the Resource's message; other statuses do nothing.
                        ErrorUtils.showError(finishedStakedHistoryFragment, resource.getMessage());
                        return;
                    default:
                        return;
                }
            case 2:
                EarnsFragment earnsFragment = (EarnsFragment) owner;
                Filter filter = (Filter) obj;
                int i3 = EarnsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(earnsFragment, "this$0");
                // The new filter is applied after a 300 ms delay through FilterRunnable, which
                // holds both the fragment and the filter.
                ErrorUtils.runDelayed(earnsFragment, 300L, new FilterRunnable(earnsFragment, filter));
                return;
            case 3:
                MarketListFragment marketListFragment = (MarketListFragment) owner;
                // The emitted pair holds the Favorite whose state changed and its new favorite
                // flag.
                Pair currencyAmount = (Pair) obj;
                int i4 = MarketListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(marketListFragment, "this$0");
                DepthAdapter adapter = marketListFragment.getAdapter();
                Favorite favorite = (Favorite) currencyAmount.getFirst();
                boolean booleanValue = ((Boolean) currencyAmount.getSecond()).booleanValue();
                try {
                    Iterable currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    // The visible rows are mapped to their pair keys so the changed favorite can
                    // be found by position. Capacity falls back to 10 when the size is unknown.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
                    Iterator it = currentList.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((Depth) it.next()).getPair());
                    }
                    // A null favorite searches for null. If no row matches, indexOf returns -1,
                    // get(-1) throws, and the empty catch skips the update.
                    int indexOf = arrayList.indexOf(favorite != null ? favorite.getPair() : null);
                    // The row object is changed in place, and only that position is redrawn, so no
                    // new list is diffed.
                    adapter.getCurrentList().get(indexOf).setFavorite(booleanValue);
                    adapter.notifyItemChanged(indexOf);
                } catch (Exception unused) {
                }
                // When only favorites are listed and the pair was just unfavorited, its row must
                // also leave the list. favoritesOnly must hold a value, because unboxing null
                // throws.
                if (((Boolean) marketListFragment.getViewModel().favoritesOnly.getValue()).booleanValue() && !((Boolean) currencyAmount.getSecond()).booleanValue()) {
                    DepthAdapter adapter2 = marketListFragment.getAdapter();
                    Favorite favorite2 = (Favorite) currencyAmount.getFirst();
                    ((Boolean) currencyAmount.getSecond()).booleanValue();
                    List<Depth> currentList2 = adapter2.getCurrentList();
                    // The list is copied because the adapter's current list is read-only. Removing
                    // the row from the copy and submitting it lets the adapter diff the change.
                    List<Depth> mutableList = new ArrayList<>(currentList2);
                    Iterable currentList3 = adapter2.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList3, "currentList");
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList3, 10));
                    Iterator it2 = currentList3.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((Depth) it2.next()).getPair());
                    }
                    // Example: rows A, B, C with B unfavorited give index 1, so B is cleared and
                    // the list A, C is submitted. A pair that is not listed gives -1, and nothing
                    // changes.
                    int indexOf2 = arrayList2.indexOf(favorite2 != null ? favorite2.getPair() : null);
                    if (indexOf2 >= 0) {
                        mutableList.get(indexOf2).setFavorite(false);
                        mutableList.remove(indexOf2);
                        adapter2.submitList(mutableList);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                TradeViewModel tradeViewModel = (TradeViewModel) owner;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(tradeViewModel, "this$0");
                // Rebuilds the open-order list for the trade screen each time the source list
                // changes.
                MediatorLiveData<List<OpenOrder>> mediatorLiveData = tradeViewModel.getOpenOrdersMediator();
                List list2 = null;
                // The list passes unchanged only when the refresh-enabled state is exactly TRUE;
                // false or null filters it instead.
                if (Intrinsics.areEqual(tradeViewModel.getRefreshEnabledState().getValue(), Boolean.TRUE)) {
                    list2 = list;
                } else if (list != null) {
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (Intrinsics.areEqual(((OpenOrder) next).getMarket(), tradeViewModel.getPairState().getValue())) {
                            arrayList3.add(next);
                        }
                    }
                    list2 = arrayList3;
                }
                mediatorLiveData.setValue(list2);
                return;
            case 5:
                BalanceFragment balanceFragment = (BalanceFragment) owner;
                BalanceItem balanceItem = (BalanceItem) obj;
                int i5 = BalanceFragment.defaultTab;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                BalanceBinding balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                // Blocked, amount and total are taken from the emitted item and formatted.
                balanceBinding.txtBlocked.setText(ErrorUtils.formatAmount(new BigDecimal(balanceItem.getBlocked())));
                BalanceBinding balanceBinding2 = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding2);
                BalanceItem selectedBalance = balanceFragment.getViewModel().selectedBalance.getValue();
                // Available is computed from the view model's selected balance, not from the
                // emitted item. selectedBalance must be set with a numeric amount, because new
                // BigDecimal(null) throws.
                BigDecimal amount = new BigDecimal(selectedBalance != null ? selectedBalance.getAmount() : null);
                String blocked = balanceItem.getBlocked();
                BigDecimal blockedAmount;
                // A missing blocked value counts as zero. Example: amount "10.5" with blocked "2"
                // shows 8.5 available; with blocked null it shows 10.5.
                if (blocked != null) {
                    blockedAmount = new BigDecimal(blocked);
                } else {
                    blockedAmount = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(blockedAmount, "balanceItem.blocked?.toB\u2026imal() ?: BigDecimal.ZERO");
                BigDecimal subtract = amount.subtract(blockedAmount);
                Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
                balanceBinding2.txtAvailable.setText(ErrorUtils.formatAmount(subtract));
                BalanceBinding balanceBinding3 = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding3);
                balanceBinding3.txtAmount.setText(ErrorUtils.formatAmount(new BigDecimal(balanceItem.getAmount())));
                BalanceBinding balanceBinding4 = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding4);
                TextView textView = balanceBinding4.txtValueTitle;
                G.Companion companion = G.Companion;
                // The title depends on whether the global default currency is exactly "TMN"; any
                // other value, including null, picks the second label.
                textView.setText(Intrinsics.areEqual(G.defaultCurrency, "TMN") ? "ارزش تقریبی (تومان)" : "ارزش تقریبی (تتر)");
                BalanceBinding balanceBinding5 = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding5);
                balanceBinding5.txtTotalTmn.setText(ErrorUtils.formatAmount(balanceItem.getTotal_tmn()));
                return;
            case 6:
                WalletFragment walletFragment = (WalletFragment) owner;
                List list3 = (List) obj;
                int i6 = WalletFragment.ZERO;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                WalletBinding walletBinding = walletFragment.binding;
                // The wallet binding may be null here, and each view update is skipped if it is.
                TextView textView2 = walletBinding != null ? walletBinding.btnToggleZeros : null;
                if (textView2 != null) {
                    Object value = walletFragment.getViewModel().isVisible.getValue();
                    Intrinsics.checkNotNull(value);
                    // The zero-balance toggle is selected when isVisible is false, the inverse of
                    // the flag; isVisible must be non-null.
                    textView2.setSelected(!((Boolean) value).booleanValue());
                }
                WalletBinding walletBinding2 = walletFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = walletBinding2 != null ? walletBinding2.swipeRefreshLayout : null;
                if (swipeRefreshLayout != null) {
                    // The spinner stops whenever a balance list arrives.
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The TaggedRunnable tagged 9 runs after the adapter commits the list; a null list
                // clears it.
                walletFragment.getBalanceAdapter().submitList(list3, new TaggedRunnable(walletFragment, list3, 9));
                return;
            case 7:
                WithdrawConfirmFragment withdrawConfirmFragment = (WithdrawConfirmFragment) owner;
                Resource resource2 = (Resource) obj;
                int i7 = WithdrawConfirmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(withdrawConfirmFragment, "this$0");
                // The confirm screen is left on every emission, including loading, before the
                // status is checked.
                FragmentKt.findNavController(withdrawConfirmFragment).navigateUp();
                switch (resource2.getStatus()) {
                    case SUCCESS:
                        Response response = (Response) resource2.getData();
                        // The id from the response body, which may be null, goes to the history
                        // destination together with tabIndex 1.
                        String data = response != null ? response.getData() : null;
                        NavController findNavController = FragmentKt.findNavController(withdrawConfirmFragment);
                        Bundle bundle = new Bundle();
                        bundle.putInt("tabIndex", 1);
                        bundle.putString("id", data);
                        findNavController.navigate(R.id.action_withdrawConfirm_to_history, bundle, (NavOptions) null);
                        return;
                    case ERROR:
                        // Errors show the Resource's message after the screen has already been
                        // left.
                        ErrorUtils.showError(withdrawConfirmFragment, resource2.getMessage());
                        return;
                    default:
                        return;
                }
            default:
                LockActivity lockActivity = (LockActivity) owner;
                // The emitted Integer is compared with lockActivity.count and also sets how many
                // recent entries are checked.
                Integer num = (Integer) obj;
                int i8 = LockActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                LockViewModel lockViewModel = lockActivity.viewModel;
                if (lockViewModel != null) {
                    // Each emission appends the view model's current lastDigit to the password
                    // list; lastDigit must be non-null.
                    ArrayList entries = lockViewModel.password;
                    Object value2 = lockViewModel.lastDigit.getValue();
                    Intrinsics.checkNotNull(value2);
                    entries.add(value2);
                    LockViewModel lockViewModel2 = lockActivity.viewModel;
                    if (lockViewModel2 != null) {
                        Integer value3 = lockViewModel2.stepState.getValue();
                        // A stepState of 0 sets the first-entry prompt and 1 the repeat prompt;
                        // null or any other value leaves the title unchanged.
                        if (value3 == null || value3.intValue() != 0) {
                            LockViewModel lockViewModel3 = lockActivity.viewModel;
                            if (lockViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Integer value4 = lockViewModel3.stepState.getValue();
                            if (value4 != null && value4.intValue() == 1) {
                                ActivityLockBinding activityLockBinding = lockActivity.lockBinding;
                                if (activityLockBinding != null) {
                                    activityLockBinding.txtTitle.setText("تکرار پین کد را وارد نمایید");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            ActivityLockBinding activityLockBinding2 = lockActivity.lockBinding;
                            if (activityLockBinding2 != null) {
                                activityLockBinding2.txtTitle.setText(" پین کد خود را وارد نمایید");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Nothing more happens until the emitted number equals count; a null
                        // number also returns here.
                        if (num == null || num.intValue() != lockActivity.count) {
                            return;
                        }
                        LockViewModel lockViewModel4 = lockActivity.viewModel;
                        if (lockViewModel4 != null) {
                            // The last num entries match only if every one equals the final entry.
                            // Example: count 2 with entries "1234" and "1234" succeeds. "1234"
                            // then "5678" fails, since "5678" occurs once out of two.
                            List last = CollectionsKt.takeLast(lockViewModel4.password, num.intValue());
                            if (Collections.frequency(last, CollectionsKt.last((List<? extends Object>) last)) == last.size()) {
                                Intent intent = new Intent(lockActivity, lockActivity.getCallingActivity() != null ? ComponentName.class : null);
                                intent.putExtra("PIN", (String) CollectionsKt.last((List<? extends Object>) last));
                                // On a match, the last entry is returned as the PIN extra with
                                // result code -1, which is Activity.RESULT_OK, and the activity
                                // finishes. The cast requires entries to be Strings.
                                lockActivity.setResult(-1, intent);
                                lockActivity.finish();
                                return;
                            }
                            // On a mismatch a long toast is shown and the first prompt is
                            // restored. The stored entries are cleared and stepState returns to 0,
                            // so entry starts over.
                            Toast.makeText(lockActivity, "پین کد وارد شده با تکرار آن مطابقت ندارد", 1).show();
                            ActivityLockBinding activityLockBinding3 = lockActivity.lockBinding;
                            if (activityLockBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityLockBinding3.txtTitle.setText("پین کد خود را وارد نمایید");
                            LockViewModel lockViewModel5 = lockActivity.viewModel;
                            if (lockViewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            lockViewModel5.password.clear();
                            LockViewModel lockViewModel6 = lockActivity.viewModel;
                            if (lockViewModel6 != null) {
                                lockViewModel6.stepState.setValue(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                        // Reached when the view model is null at this point; in this case every
                        // null view model ends in UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
