package app.ui;

import android.os.Handler;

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
import app.alert.AlertRefreshCallback;
import app.deposit.tasks.CancelDepositCoroutine;
import app.deposit.tasks.DeleteRecentJob;
import app.di.ErrorUtils;
import app.orders.ui.OrdersFragment;
import app.otp.ActiveTmnOtpJob;
import app.referral.ui.ReferralRefreshLambda;
import app.market.SwipeRefreshFragment;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakedFragment;
import app.trade.ui.NetworksCoroutine;
import app.transactions.ui.TransactionsFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Shared listener implementation; {@code action} selects which target the callback is meant for.
 */
public final class FragmentActionHandler implements SwipeRefreshLayout.OnRefreshListener, Stoppable, TabLayoutMediator.TabConfigurationStrategy, o7.b_2.a_2, r7.x_2.e_2, u7.h_2.a_2, xg.o_2.b_2 {
    public final int action;
    public final Object target;

    public FragmentActionHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void a(u7.h_2 outputBuffer) {
        c9.d_2 decoder = (c9.d_2) this.target;
        c9.d_2.b_2 buffer = (c9.d_2.b_2) outputBuffer;
        Objects.requireNonNull(decoder);
        buffer.d = 0;
        buffer.f = null;
        decoder.b.add(buffer);
    }

    public final void b(r7.x_2.d_2 event) {
        r7.v_2 source = (r7.v_2) this.target;
        f.q_2 handlerHolder = source.e;
        e0.h_2 task = new e0.h_2(source, event, 10);
        ((Handler) handlerHolder.a).post(task);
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
                int withdrawInit = WithdrawTmnFragment.classInit;
                Intrinsics.checkNotNullParameter(withdrawTmnFragment, "this$0");
                withdrawTmnFragment.getViewModel().loaded = false;
                withdrawTmnFragment.getViewModel().load();
                return;
            case 2:
                AlertFragment alertFragment = (AlertFragment) this.target;
                int alertInit = AlertFragment.classInit;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                alertFragment.getViewModel().fetchAlerts();
                alertFragment.getViewModel().fetchCoins();
                ErrorUtils.runDelayed(alertFragment, 300L, new AlertRefreshCallback(alertFragment));
                return;
            case 6:
                TransactionsFragment transactionsFragment = (TransactionsFragment) this.target;
                int transactionsInit = TransactionsFragment.classInit;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                transactionsFragment.getViewModel().filter.l(transactionsFragment.getViewModel().filter.d());
                return;
            case 7:
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                ordersFragment.getViewModel().filter.l(ordersFragment.getViewModel().filter.d());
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
                ErrorUtils.runDelayed(referralFragment, 300L, new ReferralRefreshLambda(referralFragment));
                return;
            case 12:
                StakedFragment stakedFragment = (StakedFragment) this.target;
                int stakedInit = StakedFragment.classInit;
                Intrinsics.checkNotNullParameter(stakedFragment, "this$0");
                stakedFragment.getViewModel().filter.l(stakedFragment.getViewModel().filter.d());
                return;
            case 13:
                StakeEarnsFragment stakeEarnsFragment = (StakeEarnsFragment) this.target;
                int stakeEarnsInit = StakeEarnsFragment.classInit;
                Intrinsics.checkNotNullParameter(stakeEarnsFragment, "this$0");
                stakeEarnsFragment.getViewModel().filter.l(stakeEarnsFragment.getViewModel().filter.d());
                return;
            default:
                WalletFragment walletFragment = (WalletFragment) this.target;
                int walletInit = WalletFragment.ZERO;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                walletFragment.getViewModel().getBalances();
                walletFragment.getViewModel().fetchPrices();
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int titleRes;
        HistoryFragment historyFragment = (HistoryFragment) this.target;
        int historyInit = HistoryFragment.classInit;
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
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
        tab.a(historyFragment.getString(titleRes));
    }

    @Override
    public final Object h() {
        switch (this.action) {
            case 16:
                return ((n7.d_2) this.target).a();
            default:
                m7.m_2 initializer = (m7.m_2) this.target;
                for (f7.s_2 context : initializer.b.W()) {
                    initializer.c.a(context, 1);
                }
                return null;
        }
    }

    @Override
    public final void onDispose() {
        switch (this.action) {
            case 3:
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.target;
                int currencyListInit = CurrencyListFragment.classInit;
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                CurrencyListViewModel currencyListViewModel = currencyListFragment.getViewModel();
                r1.k_2.l(androidx.activity.o_2.c(currencyListViewModel), lg.m0_2.c, 0, new DeleteRecentJob(currencyListViewModel, null), 2);
                return;
            case 4:
                DepositConfirmFragment depositConfirmFragment = (DepositConfirmFragment) this.target;
                int depositConfirmInit = DepositConfirmFragment.classInit;
                Intrinsics.checkNotNullParameter(depositConfirmFragment, "this$0");
                DepositConfirmViewModel depositConfirmViewModel = depositConfirmFragment.getViewModel();
                r1.k_2.l(androidx.activity.o_2.c(depositConfirmViewModel), lg.m0_2.c, 0, new CancelDepositCoroutine(depositConfirmViewModel, null), 2);
                return;
            case 10:
                ActivateOtpFragment activateOtpFragment = (ActivateOtpFragment) this.target;
                int activateOtpInit = ActivateOtpFragment.classInit;
                Intrinsics.checkNotNullParameter(activateOtpFragment, "this$0");
                ErrorUtils.getLoadingDialog(activateOtpFragment).showLoading();
                ActivateOtpViewModel activateOtpViewModel = activateOtpFragment.getViewModel();
                r1.k_2.l(androidx.activity.o_2.c(activateOtpViewModel), lg.m0_2.c.plus(ErrorUtils.exceptionHandler), 0, new ActiveTmnOtpJob(activateOtpViewModel, null), 2);
                return;
            default:
                TradeFragment tradeFragment = (TradeFragment) this.target;
                int tradeInit = TradeFragment.classInit;
                Intrinsics.checkNotNullParameter(tradeFragment, "this$0");
                TradeViewModel tradeViewModel = tradeFragment.getViewModel();
                r1.k_2.l(androidx.activity.o_2.c(tradeViewModel), lg.m0_2.c, 0, new NetworksCoroutine(tradeViewModel, null), 2);
                return;
        }
    }
}
