package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.databinding.EmptyStateBinding;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of fragment_wallet, in the shape WalletFragment builds it: the views it keeps, the root being the swipe layout. */
public final class WalletBinding implements ViewBinding {
    @NonNull
    public final View defaultCoin;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView btnBalanceTMN;

    @NonNull
    public final TextView btnBalanceUSDT;

    @NonNull
    public final ImageView btnHistory;

    @NonNull
    public final ImageView btnOPenDeposits;

    @NonNull
    public final ImageView btnOpenSmalls;

    @NonNull
    public final ImageView btnOpenStaking;

    @NonNull
    public final ImageView btnOpenWithdraws;

    @NonNull
    public final TextView btnToggleZeros;

    @NonNull
    public final PieChart chart;

    @NonNull
    public final Group groupChart;

    @NonNull
    public final LinearLayout historyBtnGroup;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final EmptyStateBinding notFound;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView rvBalances;

    @NonNull
    public final RecyclerView rvFinance;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView seePortfolio;

    @NonNull
    public final TextView txtOpenDeposit;

    @NonNull
    public final TextView txtOpenSmalls;

    @NonNull
    public final TextView txtOpenStaking;

    @NonNull
    public final TextView txtOpenWithdraws;

    @NonNull
    public final TextView txtShowValues;

    @NonNull
    public final TextView txtTotal;

    // The names the wallet's merged result observer reads: the same views as txtShowValues, btnBalanceTMN and btnBalanceUSDT.
    @NonNull
    public final TextView visibilityToggle;

    @NonNull
    public final TextView tmnTab;

    @NonNull
    public final TextView usdtTab;

    public WalletBinding(@NonNull View defaultCoin, @NonNull AppBarLayout appbar, @NonNull TextView btnBalanceTMN, @NonNull TextView btnBalanceUSDT, @NonNull ImageView btnHistory, @NonNull ImageView btnOPenDeposits, @NonNull ImageView btnOpenSmalls, @NonNull ImageView btnOpenStaking, @NonNull ImageView btnOpenWithdraws, @NonNull TextView btnToggleZeros, @NonNull PieChart chart, @NonNull Group groupChart, @NonNull LinearLayout historyBtnGroup, @NonNull TextView historyText, @NonNull EmptyStateBinding notFound, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvBalances, @NonNull RecyclerView rvFinance, @NonNull SearchView searchView, @NonNull TextView seePortfolio, @NonNull TextView txtOpenDeposit, @NonNull TextView txtOpenSmalls, @NonNull TextView txtOpenStaking, @NonNull TextView txtOpenWithdraws, @NonNull TextView txtShowValues, @NonNull TextView txtTotal) {
        this.defaultCoin = defaultCoin;
        this.appbar = appbar;
        this.btnBalanceTMN = btnBalanceTMN;
        this.btnBalanceUSDT = btnBalanceUSDT;
        this.btnHistory = btnHistory;
        this.btnOPenDeposits = btnOPenDeposits;
        this.btnOpenSmalls = btnOpenSmalls;
        this.btnOpenStaking = btnOpenStaking;
        this.btnOpenWithdraws = btnOpenWithdraws;
        this.btnToggleZeros = btnToggleZeros;
        this.chart = chart;
        this.groupChart = groupChart;
        this.historyBtnGroup = historyBtnGroup;
        this.historyText = historyText;
        this.notFound = notFound;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvBalances = rvBalances;
        this.rvFinance = rvFinance;
        this.searchView = searchView;
        this.seePortfolio = seePortfolio;
        this.txtOpenDeposit = txtOpenDeposit;
        this.txtOpenSmalls = txtOpenSmalls;
        this.txtOpenStaking = txtOpenStaking;
        this.txtOpenWithdraws = txtOpenWithdraws;
        this.txtShowValues = txtShowValues;
        this.txtTotal = txtTotal;
        this.visibilityToggle = txtShowValues;
        this.tmnTab = btnBalanceTMN;
        this.usdtTab = btnBalanceUSDT;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeRefreshLayout;
    }
}
