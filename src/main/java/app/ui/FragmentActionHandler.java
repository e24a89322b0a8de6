/*
 * One object serves a screen as pull-to-refresh listener, as Stoppable and as tab-title strategy;
 * the action and target fixed at construction choose what it does. onRefresh handles actions 0, 1,
 * 2, 6, 7, 8, 9, 11, 12 and 13 and treats every other value as a wallet refresh. stop handles 3, 4
 * and 10 and treats every other value as a trade network load. onConfigureTab ignores action and
 * always casts target to HistoryFragment. Refresh branches ask view models to fetch again or write
 * a filter back to itself; stop branches launch coroutines in a view model's scope.
 */
package app.ui;

import android.os.Handler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainViewModel;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.CurrencyListViewModel;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.DepositConfirmViewModel;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.otp.ActivateOtpFragment;
import com.app.syrolia.otp.ActivateOtpViewModel;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.wallet.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import adapters.NetworkErrorFragment;
import app.alert.ui.StopRefreshAction;
import app.deposit.tasks.CancelDepositCoroutine;
import app.deposit.tasks.DeleteRecentJob;
import app.di.ErrorUtils;
import orderactions.FilterFragment2;
import app.otp.ActiveTmnOtpJob;
import app.referral.ui.ReferralRefreshLambda;
import app.market.SwipeRefreshFragment;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakedFragment;
import app.trade.ui.NetworksCoroutine;
import deposit.ui.DepositListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Shared listener implementation; {@code action} selects which target the callback is meant for.
 */
public final class FragmentActionHandler implements SwipeRefreshLayout.OnRefreshListener, Stoppable, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Chooses the branch in onRefresh and stop. Unlisted values reach the default branch's cast,
     * so a mismatched action throws ClassCastException rather than doing nothing.
     */
    public final int action;
    /**
     * The screen the callbacks act on. Its runtime type must suit the branch that the action
     * reaches.
     */
    public final Object target;

    public FragmentActionHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int initialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ((MainViewModel) homeFragment.mainViewModelLazy.getValue()).refresh();
                homeFragment.getViewModel().fetchCoins();
                homeFragment.getViewModel().fetchBanners();
                homeFragment.getViewModel().fetchFavorites();
                RecyclerView.Adapter coinAdapter = homeFragment.coinAdapter;
                // coinAdapter must be set before a refresh. If it is not,
                // UninitializedPropertyAccessException is thrown after the four fetches have
                // already been requested.
                if (coinAdapter != null) {
                    coinAdapter.notifyDataSetChanged();
                    homeFragment.refreshCoins();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("coinAdapter");
                    throw null;
                }
            case 1:
                WithdrawTmnFragment withdrawTmnFragment = (WithdrawTmnFragment) this.target;
                Intrinsics.checkNotNullParameter(withdrawTmnFragment, "this$0");
                // The loaded flag is reset to false before load is called again.
                withdrawTmnFragment.getViewModel().loaded = false;
                withdrawTmnFragment.getViewModel().load();
                return;
            case 2:
                AlertFragment alertFragment = (AlertFragment) this.target;
                int alertInit = AlertFragment.classInit;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                alertFragment.getViewModel().fetchAlerts();
                alertFragment.getViewModel().fetchCoins();
                // Schedules StopRefreshAction to run 300 ms later through ErrorUtils.runDelayed, a
                // fixed delay that does not wait for the fetches.
                ErrorUtils.runDelayed(alertFragment, 300L, new StopRefreshAction(alertFragment));
                return;
            case 6:
                DepositListFragment transactionsFragment = (DepositListFragment) this.target;
                int transactionsInit = DepositListFragment.classInit;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                // Writes the filter's current value back into it instead of calling a load method,
                // so the criteria stay unchanged.
                transactionsFragment.getViewModel().filter.setValue(transactionsFragment.getViewModel().filter.getValue());
                return;
            case 7:
                FilterFragment2 ordersFragment = (FilterFragment2) this.target;
                FilterFragment2.Companion companion = FilterFragment2.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                // Same write-back of the current filter as the deposit list, here on the orders
                // view model.
                ordersFragment.getViewModel().filter.setValue(ordersFragment.getViewModel().filter.getValue());
                return;
            case 8:
                SwipeRefreshFragment searchableListFragment = (SwipeRefreshFragment) this.target;
                int searchableListInit = SwipeRefreshFragment.classInit;
                Intrinsics.checkNotNullParameter(searchableListFragment, "this$0");
                searchableListFragment.getViewModel().refresh();
                return;
            case 9:
                NetworkErrorFragment networkErrorFragment = (NetworkErrorFragment) this.target;
                int networkErrorInit = NetworkErrorFragment.classInit;
                Intrinsics.checkNotNullParameter(networkErrorFragment, "this$0");
                networkErrorFragment.getViewModel().refresh();
                return;
            case 11:
                ReferralFragment referralFragment = (ReferralFragment) this.target;
                int referralInit = ReferralFragment.classInit;
                Intrinsics.checkNotNullParameter(referralFragment, "this$0");
                referralFragment.getViewModel().fetchReferrals();
                // As with alerts, a 300 ms delayed ReferralRefreshLambda follows the fetch.
                ErrorUtils.runDelayed(referralFragment, 300L, new ReferralRefreshLambda(referralFragment));
                return;
            case 12:
                StakedFragment stakedFragment = (StakedFragment) this.target;
                int stakedInit = StakedFragment.classInit;
                Intrinsics.checkNotNullParameter(stakedFragment, "this$0");
                // Same filter write-back pattern, used by both staking screens.
                stakedFragment.getViewModel().filter.setValue(stakedFragment.getViewModel().filter.getValue());
                return;
            case 13:
                StakeEarnsFragment stakeEarnsFragment = (StakeEarnsFragment) this.target;
                Intrinsics.checkNotNullParameter(stakeEarnsFragment, "this$0");
                stakeEarnsFragment.getViewModel().filter.setValue(stakeEarnsFragment.getViewModel().filter.getValue());
                return;
            // Reached by action values 3, 4, 5, 10 and any value above 13. Balances are requested
            // before prices.
            default:
                WalletFragment walletFragment = (WalletFragment) this.target;
                int walletInit = WalletFragment.classInit;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                walletFragment.getViewModel().fetchBalances();
                walletFragment.getViewModel().fetchPrices();
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int titleRes;
        HistoryFragment historyFragment = (HistoryFragment) this.target;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        // Positions 0 to 5 each get a fixed title; for example, position 4 gives the stakings
        // title. Any other position returns early and leaves the tab text unchanged.
        if (position == 0) {
            titleRes = R.string.deposits;
        } else if (position == 1) {
            titleRes = R.string.withdraws;
        } else if (position == 2) {
            titleRes = R.string.exchanges;
        } else if (position == 3) {
            titleRes = R.string.market_orders;
        } else if (position == 4) {
            titleRes = R.string.stakings;
        } else if (position != 5) {
            return;
        } else {
            titleRes = R.string.gift_card;
        }
        // The text is looked up through the fragment's getString, which needs the fragment
        // attached to a context.
        tab.setText(historyFragment.getString(titleRes));
    }

    @Override
    public final void stop() {
        // Any action other than 3, 4 or 10 is treated as a TradeFragment.
        switch (this.action) {
            case 3:
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.target;
                int currencyListInit = CurrencyListFragment.classInit;
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                CurrencyListViewModel currencyListViewModel = currencyListFragment.getViewModel();
                // Runs DeleteRecentJob on the IO dispatcher within viewModelScope, so it is
                // cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(currencyListViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> new DeleteRecentJob(currencyListViewModel).invoke(completion));
                return;
            case 4:
                DepositConfirmFragment depositConfirmFragment = (DepositConfirmFragment) this.target;
                int depositConfirmInit = DepositConfirmFragment.classInit;
                Intrinsics.checkNotNullParameter(depositConfirmFragment, "this$0");
                DepositConfirmViewModel depositConfirmViewModel = depositConfirmFragment.getViewModel();
                // CancelDepositCoroutine runs on the Main dispatcher, unlike the IO jobs in the
                // other branches.
                BuildersKt.launch(ViewModelKt.getViewModelScope(depositConfirmViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CancelDepositCoroutine(depositConfirmViewModel, null));
                return;
            case 10:
                ActivateOtpFragment activateOtpFragment = (ActivateOtpFragment) this.target;
                int activateOtpInit = ActivateOtpFragment.classInit;
                Intrinsics.checkNotNullParameter(activateOtpFragment, "this$0");
                // The loading dialog is shown before the job starts. Errors thrown by the job go
                // to the shared ErrorUtils exception handler added to the Main context.
                ErrorUtils.loadingDialog(activateOtpFragment).show();
                ActivateOtpViewModel activateOtpViewModel = activateOtpFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(activateOtpViewModel), Dispatchers.getMain().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, (scope, continuation) -> new ActiveTmnOtpJob(activateOtpViewModel).run(continuation));
                return;
            default:
                TradeFragment tradeFragment = (TradeFragment) this.target;
                int tradeInit = TradeFragment.classInit;
                Intrinsics.checkNotNullParameter(tradeFragment, "this$0");
                TradeViewModel tradeViewModel = tradeFragment.getViewModel();
                // Loads trade networks on the IO dispatcher in the trade view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(tradeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NetworksCoroutine(tradeViewModel, null));
                return;
        }
    }
}
