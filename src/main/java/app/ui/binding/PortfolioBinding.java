package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of the portfolio screen, in the shape PortfoFragment builds it; the merged observers read some views under second names (aliases below). */
public final class PortfolioBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BarChart barChart;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ConstraintLayout periodSelector;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView assetsTitle;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final TextView btnSelectPeriod;

    @NonNull
    public final ConstraintLayout containerEmpty2;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView noAssetIcon;

    @NonNull
    public final TextView noAssetText;

    @NonNull
    public final TextView overallPercent;

    @NonNull
    public final TextView overallValue;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView pnlDesc;

    @NonNull
    public final TextView pnlTitle;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerChart1;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerChart2;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerChart3;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerOverall;

    @NonNull
    public final Toolbar toolbar;

    // Second names of the same views, as the merged observers (R8 letters) and the portfolio observer read them.
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final BarChart l;

    @NonNull
    public final LineChart m;

    @NonNull
    public final PieChart r;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final ShimmerFrameLayout s;

    @NonNull
    public final ShimmerFrameLayout t;

    @NonNull
    public final ShimmerFrameLayout u;

    @NonNull
    public final ShimmerFrameLayout v;

    @NonNull
    public final ShimmerFrameLayout barShimmer;

    @NonNull
    public final ShimmerFrameLayout lineShimmer;

    @NonNull
    public final ShimmerFrameLayout pieShimmer;

    @NonNull
    public final ShimmerFrameLayout overallShimmer;

    @NonNull
    public final TextView txtProfit;

    @NonNull
    public final TextView txtPercent;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    public PortfolioBinding(@NonNull CoordinatorLayout rootView, @NonNull BarChart barChart, @NonNull LineChart lineChart, @NonNull ConstraintLayout periodSelector, @NonNull AppBarLayout appbar, @NonNull TextView assetsTitle, @NonNull TextView balanceTitle, @NonNull TextView btnSelectPeriod, @NonNull ConstraintLayout containerEmpty2, @NonNull View divider2, @NonNull ImageView noAssetIcon, @NonNull TextView noAssetText, @NonNull TextView overallPercent, @NonNull TextView overallValue, @NonNull PieChart pieChart, @NonNull TextView pnlDesc, @NonNull TextView pnlTitle, @NonNull ShimmerFrameLayout shimmerViewContainerChart1, @NonNull ShimmerFrameLayout shimmerViewContainerChart2, @NonNull ShimmerFrameLayout shimmerViewContainerChart3, @NonNull ShimmerFrameLayout shimmerViewContainerOverall, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.lineChart = lineChart;
        this.periodSelector = periodSelector;
        this.appbar = appbar;
        this.assetsTitle = assetsTitle;
        this.balanceTitle = balanceTitle;
        this.btnSelectPeriod = btnSelectPeriod;
        this.containerEmpty2 = containerEmpty2;
        this.divider2 = divider2;
        this.noAssetIcon = noAssetIcon;
        this.noAssetText = noAssetText;
        this.overallPercent = overallPercent;
        this.overallValue = overallValue;
        this.pieChart = pieChart;
        this.pnlDesc = pnlDesc;
        this.pnlTitle = pnlTitle;
        this.shimmerViewContainerChart1 = shimmerViewContainerChart1;
        this.shimmerViewContainerChart2 = shimmerViewContainerChart2;
        this.shimmerViewContainerChart3 = shimmerViewContainerChart3;
        this.shimmerViewContainerOverall = shimmerViewContainerOverall;
        this.toolbar = toolbar;
        this.root = rootView;
        this.l = barChart;
        this.m = lineChart;
        this.r = pieChart;
        this.d = btnSelectPeriod;
        this.g = overallPercent;
        this.h = overallValue;
        this.s = shimmerViewContainerChart1;
        this.t = shimmerViewContainerChart2;
        this.u = shimmerViewContainerChart3;
        this.v = shimmerViewContainerOverall;
        this.barShimmer = shimmerViewContainerChart1;
        this.lineShimmer = shimmerViewContainerChart2;
        this.pieShimmer = shimmerViewContainerChart3;
        this.overallShimmer = shimmerViewContainerOverall;
        this.txtProfit = overallValue;
        this.txtPercent = overallPercent;
        this.emptyImage = noAssetIcon;
        this.emptyText = noAssetText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
