/*
 * Routes LiveData emissions from many screens and view models through one Observer, whose integer
 * tag is fixed at construction and picks which branch of onChanged runs. The tag also decides how
 * the stored target and each emitted value are cast. Tags 0 to 17 each serve one fragment, sheet
 * or view model: tag 14 hands off to bindPortfolio, and any other tag treats the target as
 * LockActivity. Most branches read the owner's view binding and update widgets from a Resource
 * status or a plain value. Some branches write a follow-up value back into the same LiveData, so a
 * replayed result is not acted on twice. Nothing is kept between calls; every branch reads what it
 * needs from the target each time.
 */
package app.syrolia.navigation;

import android.animation.ObjectAnimator;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.trade.ui.MarketListFragment;

import androidx.core.content.ContextCompat;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.filter.Filter;
import com.app.syrolia.live.SortMode;
import com.app.syrolia.live.SortType;
import com.app.syrolia.register.ForgetFragment;
import com.app.syrolia.register.LoginFragment;
import com.app.syrolia.register.RegisterFragment;
import com.app.syrolia.register.User;
import com.app.syrolia.settings.SettingsFragment;
import com.app.syrolia.small.SmallFragment;
import com.app.syrolia.staking.StakingFragment;
import com.app.syrolia.staking.StakingViewModel;
import com.app.syrolia.ticket.Ticket;
import com.app.syrolia.ticket.TicketDetails;
import com.app.syrolia.ticket.TicketFragment;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceFragment;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.wallet.BalanceViewModel;
import com.app.syrolia.wallet.Finance;
import com.app.syrolia.wallet.PortfoData;
import com.app.syrolia.wallet.PortfoFragment;
import com.app.syrolia.wallet.ProtfoItem;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.wallet.WalletViewModel;
import com.app.syrolia.withdraw.WithdrawConfirmFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.pincode.LockActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.button.MaterialButton;

import app.di.ErrorUtils;

import e0.TaggedCallback;

import app.wallet.balance.AxisValueFormatter;
import app.wallet.balance.BalanceMarkerView;
import app.wallet.balance.BalanceMarketsCoroutine;
import app.wallet.balance.PortfolioSharedState;
import app.wallet.balance.TimestampAxisFormatter;

import app.dispatch.TaggedRunnable;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.databinding.ActivityLockBinding;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import app.ui.DeferredAction;

import androidx.navigation.NavController;

import kotlin.Pair;


import api.Resource;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.ui.binding.AddCardBinding;
import app.ui.binding.BalanceBinding;
import app.ui.binding.PortfolioBinding;
import app.ui.binding.SignInFormBinding;
import app.ui.binding.SpendItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.WithdrawConfirmBinding;

import app.staking.ui.FilterApplyAction;
import app.staking.ui.StakedFilterApplyAction;
import app.staking.ui.ReapplyStakeFilterAction;
import app.staking.ui.Resettable;
import app.staking.ui.StakeEarnsFragment;
import app.staking.ui.StakeSubscribeSheet;
import app.staking.ui.StakedFragment;


/**
 * Implements Observer of Object so one class can be registered on LiveData of any element type. In
 * return, every branch casts both target and value, and a tag paired with the wrong owner or value
 * type fails with ClassCastException at the first emission.
 */
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Selects the onChanged branch. Values 0 to 17 have dedicated cases, 14 forwards to
     * bindPortfolio, and every other value, negative ones included, reaches the LockActivity
     * branch.
     */
    public final int $tag;
    /**
     * Owner the branch acts on: a fragment, bottom sheet, activity or view model. It is only read,
     * never replaced, and its concrete type must match what the tag's branch casts it to.
     */
    public final Object target;

    /**
     * Stores owner and tag as given with no checks, so a mismatched pair is only detected when the
     * first value arrives.
     */
    public ObserverDispatcher(Object obj, int i) {
        this.$tag = i;
        this.target = obj;
    }

    /**
     * Fills the portfolio screen from a Resource of PortfoData. On SUCCESS with a non-empty
     * details list it rebuilds the profit bar chart, the balance line chart and the finance pie
     * chart, then hides their shimmers. For every SUCCESS it writes the overall profit and percent
     * texts. Other statuses leave the screen unchanged. The binding is re-read and null-checked
     * before every use, so a missing view fails with NullPointerException.
     */
    private final void bindPortfolio(Object obj) {
        PortfoFragment portfoFragment = (PortfoFragment) this.target;
        Resource resource = (Resource) obj;
        int defaultValue = PortfoFragment.DEFAULT_VALUE;
        // Throws when the stored target is null; the quoted name only labels the error.
        Intrinsics.checkNotNullParameter(portfoFragment, "this$0");
        // Only SUCCESS does anything; LOADING and ERROR emissions fall to the empty default.
        switch (resource.status) {
            case SUCCESS: {
                PortfoData portfoData = (PortfoData) resource.data;
                List<ProtfoItem> details;
                // A SUCCESS carrying no PortfoData leaves details null. That skips all three
                // charts but still reaches the overall-text code, where the null profit check
                // throws.
                if (portfoData != null) {
                    details = portfoData.getDetails();
                } else {
                    details = null;
                }
                PortfolioBinding portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                Chart barChart = (BarChart) portfolioBinding.barChart;
                // g() runs on the bar chart before the emptiness test, so it also runs when the
                // new details list is empty and no bars follow.
                if (barChart != null) {
                    barChart.g();
                }
                // With null or empty details, none of the charts, shimmers or empty-state views
                // are touched; only the overall profit and percent texts further down are updated.
                if (details != null && !details.isEmpty()) {
                    ArrayList barEntries = new ArrayList<>();
                    ArrayList<Integer> barColors = new ArrayList<>();
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getXAxis().F = 3;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).setDrawGridBackground(false);
                    // index is the x value of each bar, so bars sit at 0, 1, 2 and onward in
                    // details order.
                    int index = 0;
                    float maxProfit = 0.0f;
                    float minProfit = 0.0f;
                    // One pass builds the bar entries and colors and tracks the profit span.
                    // Example: profits 5, -2, 8 move maxProfit 0, 5, 5, 8 and minProfit to 5 then
                    // -2, so the span passed to the left-axis formatter is 8 - (-2) = 10.
                    for (ProtfoItem protfoItem : details) {
                        String profit = protfoItem.getProfit();
                        Intrinsics.checkNotNull(profit);
                        // checkNotNull throws for a null profit and parseFloat throws
                        // NumberFormatException for non-numeric text, aborting the whole binding.
                        float parseFloat = Float.parseFloat(profit);
                        barEntries.add(new BarEntry(index, parseFloat));
                        if (Float.parseFloat(protfoItem.getProfit()) > maxProfit) {
                            maxProfit = Float.parseFloat(protfoItem.getProfit());
                        }
                        // maxProfit starts at 0, so all-negative profits such as -3, -1 keep it at
                        // 0 and give a span of 3. minProfit is re-seeded whenever it is exactly 0,
                        // so a zero profit lets the next item replace it. For example, profits 0,
                        // 4 end with minProfit 4.
                        if (minProfit == 0.0f) {
                            minProfit = Float.parseFloat(protfoItem.getProfit());
                        }
                        if (Float.parseFloat(protfoItem.getProfit()) < minProfit && minProfit != 0.0f) {
                            minProfit = Float.parseFloat(protfoItem.getProfit());
                        }
                        String profit2 = protfoItem.getProfit();
                        Intrinsics.checkNotNull(profit2);
                        // A negative profit gets one fixed color, and zero or positive gets the
                        // other. Colors are added in the same order as the entries, so color i
                        // belongs to bar i.
                        barColors.add(Integer.valueOf(Color.parseColor(Float.parseFloat(profit2) < 0.0f ? "#fa5251" : "#07c38b")));
                        index++;
                    }
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    // Sets x and A, then recomputes B as the absolute gap between the current z
                    // and -1. B is computed again below once z changes, so it ends up reflecting
                    // the final A and z.
                    AxisBase xAxis = ((BarChart) portfolioBinding.barChart).getXAxis();
                    xAxis.x = true;
                    xAxis.A = -1.0f;
                    xAxis.B = Math.abs(xAxis.z - -1.0f);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    AxisBase xAxis2 = ((BarChart) portfolioBinding.barChart).getXAxis();
                    // z becomes the item count and B is recomputed against A. Example: 4 items put
                    // bars at 0 to 3 with A at -1 and z at 4, so B becomes 5.
                    float barMax = details.size();
                    xAxis2.y = true;
                    xAxis2.z = barMax;
                    xAxis2.B = Math.abs(barMax - xAxis2.A);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getXAxis().e = Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryText))).toString());
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getAxisLeft().i = Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryText))).toString());
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getAxisLeft().e = Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryText))).toString());
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getAxisLeft().a();
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    AxisBase axisLeft = ((BarChart) portfolioBinding.barChart).getAxisLeft();
                    axisLeft.o = 1.0f;
                    axisLeft.p = true;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getAxisLeft().p = true;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getXAxis().a = false;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getAxisRight().a = false;
                    // barColors is assigned after the loop, so it must hold exactly one color per
                    // entry; both lists grow together in the loop above.
                    BarDataSet barDataSet = new BarDataSet(barEntries);
                    barDataSet.a = barColors;
                    barDataSet.w = 2.0f;
                    barDataSet.x = Color.parseColor("#20000000");
                    barDataSet.j = false;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ComponentBase description = ((BarChart) portfolioBinding.barChart).getDescription();
                    if (description != null) {
                        description.a = false;
                    }
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getLegend().a = false;
                    IBarDataSet[] barDataSets = {barDataSet};
                    BarData barData = new BarData(barDataSets);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).setData(barData);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getXAxis().f = new TimestampAxisFormatter(details);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).getAxisLeft().f = new AxisValueFormatter(details, maxProfit - minProfit);
                    Context requireContext = portfoFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Each chart gets its own marker instance with a fixed Persian unit label.
                    // setChartView links the marker to its chart before setMarker installs it.
                    MarkerView balanceMarkerView = new BalanceMarkerView(requireContext, details, "تومان");
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    balanceMarkerView.setChartView((BarChart) portfolioBinding.barChart);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).setMarker(balanceMarkerView);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).setScaleEnabled(false);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).setTouchEnabled(true);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).setHighlightPerTapEnabled(true);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    // The chart's animator is driven directly by an ObjectAnimator on its phaseY
                    // property with linear easing over 500 ms; requireNonNull throws if the chart
                    // has no animator.
                    ChartAnimator animator = ((BarChart) portfolioBinding.barChart).x;
                    Objects.requireNonNull(animator);
                    TimeInterpolator interpolator = Easing.Linear;
                    // Grows the bars from zero height
                    ObjectAnimator phaseAnimator = ObjectAnimator.ofFloat(animator, "phaseY", new float[]{0.0f, 1.0f});
                    phaseAnimator.setInterpolator(interpolator);
                    phaseAnimator.setDuration(500);
                    phaseAnimator.addUpdateListener(animator.a);
                    phaseAnimator.start();
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((BarChart) portfolioBinding.barChart).e();
                    // The line chart repeats the bar chart steps with todayBalance values, but its
                    // x range differs.
                    ArrayList lineEntries = new ArrayList<>();
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    Chart lineChart = (LineChart) portfolioBinding.lineChart;
                    if (lineChart != null) {
                        lineChart.g();
                    }
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getXAxis().F = 2;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).setDrawGridBackground(false);
                    ArrayList<Integer> lineColors = new ArrayList<>();
                    int lineIndex = 0;
                    float maxBalance = 0.0f;
                    float minBalance = 0.0f;
                    // Same range rule as the profit loop, applied to todayBalance. Example:
                    // balances 120, 150, 90 give maxBalance 150 and minBalance 90, so the
                    // left-axis formatter receives 60.
                    for (ProtfoItem protfoItem3 : details) {
                        String todayBalance = protfoItem3.getTodayBalance();
                        Intrinsics.checkNotNull(todayBalance);
                        float parseFloat = Float.parseFloat(todayBalance);
                        lineEntries.add(new Entry(lineIndex, parseFloat));
                        if (Float.parseFloat(protfoItem3.getTodayBalance()) > maxBalance) {
                            maxBalance = Float.parseFloat(protfoItem3.getTodayBalance());
                        }
                        if (minBalance == 0.0f) {
                            minBalance = Float.parseFloat(protfoItem3.getTodayBalance());
                        }
                        if (Float.parseFloat(protfoItem3.getTodayBalance()) < minBalance && minBalance != 0.0f) {
                            minBalance = Float.parseFloat(protfoItem3.getTodayBalance());
                        }
                        // Every point gets the same primary-dark color, one entry per point, so
                        // lineColors has as many items as lineEntries.
                        lineColors.add(Integer.valueOf(Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryDark))).toString())));
                        lineIndex++;
                    }
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    AxisBase xAxis3 = ((LineChart) portfolioBinding.lineChart).getXAxis();
                    xAxis3.x = true;
                    // The bars use -1 to the count, but the line axis spans 0 to count - 1. So 4
                    // items give A 0, z 3 and B 3, and a single item gives z 0 and B 0.
                    xAxis3.A = 0.0f;
                    xAxis3.B = Math.abs(xAxis3.z - 0.0f);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    AxisBase xAxis4 = ((LineChart) portfolioBinding.lineChart).getXAxis();
                    float lineMax = (float) details.size() - 1;
                    xAxis4.y = true;
                    xAxis4.z = lineMax;
                    xAxis4.B = Math.abs(lineMax - xAxis4.A);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getAxisLeft().f = new AxisValueFormatter(details, maxBalance - minBalance);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getXAxis().e = Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryText))).toString());
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getAxisLeft().i = Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryText))).toString());
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getAxisLeft().e = Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(portfoFragment.getResources().getColor(R.color.colorPrimaryText))).toString());
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getAxisLeft().a();
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    AxisBase axisLeft2 = ((LineChart) portfolioBinding.lineChart).getAxisLeft();
                    axisLeft2.o = 1.0f;
                    axisLeft2.p = true;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getAxisLeft().p = true;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getXAxis().a = false;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getAxisRight().a = false;
                    // lineColors goes to D, while the dataset's a list is reset to hold only the
                    // primary-dark color. The list is created first when null, so the clear and
                    // add never hit a null list.
                    LineDataSet lineDataSet = new LineDataSet(lineEntries);
                    lineDataSet.j = false;
                    lineDataSet.D = lineColors;
                    lineDataSet.A = Utils.convertDpToPixel(2.0f);
                    int primaryDark = ContextCompat.getColor(portfoFragment.requireContext(), R.color.colorPrimaryDark);
                    if (lineDataSet.a == null) {
                        lineDataSet.a = new ArrayList<>();
                    }
                    lineDataSet.a.clear();
                    lineDataSet.a.add(Integer.valueOf(primaryDark));
                    lineDataSet.B = true;
                    lineDataSet.y = portfoFragment.getResources().getDrawable(R.drawable.gradient_yellow);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getXAxis().E = 45.0f;
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ComponentBase description2 = ((LineChart) portfolioBinding.lineChart).getDescription();
                    if (description2 != null) {
                        description2.a = false;
                    }
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getLegend().a = false;
                    ILineDataSet[] lineDataSets = {lineDataSet};
                    LineData lineData = new LineData(lineDataSets);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).setData(lineData);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).getXAxis().f = new TimestampAxisFormatter(details);
                    Context requireContext2 = portfoFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    MarkerView balanceMarkerView2 = new BalanceMarkerView(requireContext2, details, "تومان");
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    balanceMarkerView2.setChartView((LineChart) portfolioBinding.lineChart);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).setMarker(balanceMarkerView2);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).setScaleEnabled(false);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).setTouchEnabled(true);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).setHighlightPerTapEnabled(true);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((LineChart) portfolioBinding.lineChart).e();
                    // Progress is hidden once the bar and line charts are configured and before
                    // the pie chart is built, and only on this non-empty branch; an empty details
                    // list leaves it as it was.
                    ErrorUtils.getMainActivity(portfoFragment).hideProgress();
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ((PieChart) portfolioBinding.pieChart).g();
                    ArrayList pieEntries = new ArrayList<>();
                    ArrayList<Integer> pieColors = new ArrayList<>();
                    // The pie chart does not use this Resource. It reads finance items from the
                    // fragment's shared store, so that state must already hold a financeResponse
                    // when the portfolio result arrives. Otherwise the field access on a null
                    // value throws.
                    Collection items = ((PortfolioSharedState) portfoFragment.sharedStore.getValue()).financeResponse.getItems();
                    if (items != null && !items.isEmpty()) {
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ErrorUtils.hide(portfolioBinding.emptyImage);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ErrorUtils.hide(portfolioBinding.emptyText);
                        // The list is fetched again from the store; checkNotNull throws if the
                        // second read gives null.
                        List<Finance> items2 = ((PortfolioSharedState) portfoFragment.sharedStore.getValue()).financeResponse.getItems();
                        Intrinsics.checkNotNull(items2);
                        for (Finance finance : items2) {
                            float percent = finance.getPercent();
                            String title = finance.getTitle();
                            // Each finance gives a slice sized by its percent and labeled with its
                            // title. Its color is parsed from a string, and an invalid color
                            // string makes Color.parseColor throw IllegalArgumentException.
                            pieEntries.add(new PieEntry(percent, title));
                            pieColors.add(Integer.valueOf(Color.parseColor(finance.getColor())));
                        }
                        PieDataSet pieDataSet = new PieDataSet(pieEntries);
                        pieDataSet.a = pieColors;
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ComponentBase description3 = ((PieChart) portfolioBinding.pieChart).getDescription();
                        if (description3 != null) {
                            description3.a = false;
                        }
                        pieDataSet.j = false;
                        Context requireContext3 = portfoFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        // The pie marker is built from the portfolio details list and a different
                        // unit label, not from the finance items that make up the slices.
                        MarkerView balanceMarkerView3 = new BalanceMarkerView(requireContext3, details, "currency");
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        balanceMarkerView3.setChartView((PieChart) portfolioBinding.pieChart);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ((PieChart) portfolioBinding.pieChart).setMarker(balanceMarkerView3);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ((PieChart) portfolioBinding.pieChart).setTouchEnabled(true);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ComponentBase legend = ((PieChart) portfolioBinding.pieChart).getLegend();
                        if (legend != null) {
                            legend.a = false;
                        }
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ((PieChart) portfolioBinding.pieChart).setData(new PieData(pieDataSet));
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ((PieChart) portfolioBinding.pieChart).setHoleRadius(64.0f);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ((PieChart) portfolioBinding.pieChart).setHoleColor(0);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ErrorUtils.show((PieChart) portfolioBinding.pieChart);
                    } else {
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ErrorUtils.show(portfolioBinding.emptyImage);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ErrorUtils.show(portfolioBinding.emptyText);
                        portfolioBinding = portfoFragment.binding;
                        Intrinsics.checkNotNull(portfolioBinding);
                        ErrorUtils.hide((PieChart) portfolioBinding.pieChart);
                    }
                    // Shimmers are hidden and the bar and line charts made visible only when
                    // details is non-empty, so with an empty list the loading placeholders stay on
                    // screen.
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ErrorUtils.hide((ShimmerFrameLayout) portfolioBinding.barShimmer);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ErrorUtils.hide((ShimmerFrameLayout) portfolioBinding.lineShimmer);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ErrorUtils.hide((ShimmerFrameLayout) portfolioBinding.pieShimmer);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ErrorUtils.show((BarChart) portfolioBinding.barChart);
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    ErrorUtils.show((LineChart) portfolioBinding.lineChart);
                }
                // The overall profit and percent texts are written for every SUCCESS, whether or
                // not details had items.
                portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                TextView textView = portfolioBinding.txtProfit;
                StringBuilder sb = new StringBuilder();
                PortfoData portfoData2 = (PortfoData) resource.data;
                ProtfoItem overall;
                String overallProfit;
                String formattedProfit;
                // Each step of the chain is null-checked. If the data, its overall item or its
                // profit is missing, formattedProfit is null and StringBuilder appends the text
                // null before the unit label.
                if (portfoData2 != null && (overall = portfoData2.getOverall()) != null && (overallProfit = overall.getProfit()) != null) {
                    // new BigDecimal throws NumberFormatException for non-numeric profit text.
                    formattedProfit = ErrorUtils.formatDecimal(new BigDecimal(overallProfit));
                } else {
                    formattedProfit = null;
                }
                textView.setText(sb.append(formattedProfit).append(" تومان ").toString());
                portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                View view = portfolioBinding.txtPercent;
                PortfoData portfoData3 = (PortfoData) resource.data;
                ProtfoItem overall2;
                String profit3;
                if (portfoData3 != null && (overall2 = portfoData3.getOverall()) != null) {
                    profit3 = overall2.getProfit();
                } else {
                    profit3 = null;
                }
                // A missing overall profit is not tolerated here. checkNotNull throws
                // NullPointerException after the profit text above has already been set.
                Intrinsics.checkNotNull(profit3);
                Context context;
                int colorRes;
                // Zero counts as a gain: a profit of 0 or more picks the green color resource and
                // anything below zero the red one, both resolved against the binding root's
                // context.
                if (Float.parseFloat(profit3) >= 0.0f) {
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    context = portfolioBinding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    colorRes = R.color.green;
                } else {
                    portfolioBinding = portfoFragment.binding;
                    Intrinsics.checkNotNull(portfolioBinding);
                    context = portfolioBinding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    colorRes = R.color.red;
                }
                // The percent view's background tint becomes a single color for all states.
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
                portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                TextView textView2 = portfolioBinding.txtPercent;
                StringBuilder sb2 = new StringBuilder();
                PortfoData portfoData4 = (PortfoData) resource.data;
                ProtfoItem overall3;
                String overallPercent;
                String formattedPercent;
                // Same null-tolerant chain as the profit text but on the percent field; a % sign
                // is appended after the formatted value.
                if (portfoData4 != null && (overall3 = portfoData4.getOverall()) != null && (overallPercent = overall3.getPercent()) != null) {
                    formattedPercent = ErrorUtils.formatDecimal(new BigDecimal(overallPercent));
                } else {
                    formattedPercent = null;
                }
                textView2.setText(sb2.append(formattedPercent).append('%').toString());
                portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                // The overall shimmer is hidden and both texts shown on every SUCCESS, only after
                // their contents have been set.
                ErrorUtils.hide((ShimmerFrameLayout) portfolioBinding.overallShimmer);
                portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                ErrorUtils.show(portfolioBinding.txtProfit);
                portfolioBinding = portfoFragment.binding;
                Intrinsics.checkNotNull(portfolioBinding);
                ErrorUtils.show(portfolioBinding.txtPercent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles one LiveData emission. The stored tag picks a case, which casts target and obj to
     * the types that case expects and then updates the owner's views or state. Every case returns
     * at its end, so none falls through into another.
     */
    @Override
    public final void onChanged(Object obj) {
        // Shared locals for the branches. visibilityGone holds View.GONE's value 8, and trueFlag 1
        // is used in two emptiness tests. The null locals give branches a null to fall back on,
        // such as an absent list for submitList.
        int visibilityGone = 8;
        int trueFlag = 1;
        PieChart holeChart = null;
        String nullText = null;
        Resettable resettable = null;
        List list = null;
        // label is assigned only by the ticket and withdraw branches; when none of their cases
        // sets it, it keeps this starting value.
        String label = "";
        switch (this.$tag) {
            // Tag 0: password reset result on ForgetFragment, a Resource whose data is a Pair of
            // User and message text.
            case 0: {
                ForgetFragment forgetFragment = (ForgetFragment) this.target;
                Resource resource = (Resource) obj;
                int defaultValue = ForgetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(forgetFragment, "this$0");
                // Progress is hidden before the status check, so every status dismisses it,
                // including the LOADING value this branch writes back below.
                ErrorUtils.getRegisterActivity(forgetFragment).hideProgress();
                // This branch has no null guard, so a null Resource throws NullPointerException
                // when its status is read.
                switch (resource.status) {
                    case SUCCESS: {
                        Pair result = (Pair) resource.data;
                        // The Pair's second element is shown as a message; a SUCCESS with no data
                        // passes null to showMessage.
                        ErrorUtils.showMessage(forgetFragment, result != null ? (String) result.getSecond() : null);
                        Pair result2 = (Pair) resource.data;
                        // Navigation to the code screen needs a Pair, and carries its first
                        // element as the user; a null user fails checkNotNullParameter.
                        if (result2 != null) {
                            User user = (User) result2.getFirst();
                            Intrinsics.checkNotNullParameter(user, "user");
                            ActionForgetToCode action = new ActionForgetToCode(user);
                            FragmentKt.findNavController(forgetFragment).navigate(action);
                        }
                        // Writing a LOADING Resource replaces the SUCCESS in the LiveData. An
                        // observer attached later then replays LOADING, which only hides progress,
                        // instead of repeating the message and navigation. The setValue also leads
                        // to this observer running again with that LOADING value.
                        forgetFragment.getViewModel().forgetResult.setValue(new Resource<>(Status.LOADING, null, null));
                        break;
                    }
                    // ERROR shows the Resource message; LOADING does nothing beyond hiding
                    // progress.
                    case ERROR:
                        ErrorUtils.showMessage(forgetFragment, resource.message);
                        break;
                    default:
                        break;
                }
                return;
            }
            // Tag 1: login result on LoginFragment.
            case 1: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Resource resource2 = (Resource) obj;
                int defaultValue = LoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // This branch resets loginResult to null at its end, which delivers a null to this
                // same observer. The null guard lets that second call pass through without doing
                // anything.
                if (resource2 != null) {
                    ErrorUtils.getRegisterActivity(loginFragment).hideProgress();
                    switch (resource2.status) {
                        case SUCCESS:
                            // The logged-in flag is set on the view model before the host activity
                            // is asked to complete the login.
                            loginFragment.getViewModel().setLoggedIn(true);
                            ErrorUtils.getRegisterActivity(loginFragment).completeLogin();
                            break;
                        case ERROR:
                            ErrorUtils.showMessage(loginFragment, resource2.message);
                            break;
                        default:
                            break;
                    }
                    // The reset runs for every non-null status, LOADING included, so a result is
                    // handled once and not replayed to an observer that attaches later.
                    loginFragment.getViewModel().loginResult.setValue(null);
                }
                return;
            }
            // Tag 2: OTP-sent flag on RegisterFragment; only true triggers navigation.
            case 2: {
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                Boolean bool = (Boolean) obj;
                int defaultValue = RegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // A null flag fails here with NullPointerException instead of being treated as
                // false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool) {
                    ErrorUtils.getRegisterActivity(registerFragment).hideProgress();
                    SignInFormBinding signInFormBinding = registerFragment.binding;
                    Intrinsics.checkNotNull(signInFormBinding);
                    // Email and password are read through ErrorUtils.textOf from the views bound
                    // as layoutAddress and divider2, each cast to EditText.
                    EditText editText = (EditText) signInFormBinding.layoutAddress;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.edtUsername");
                    String email = ErrorUtils.textOf(editText);
                    SignInFormBinding signInFormBinding2 = registerFragment.binding;
                    Intrinsics.checkNotNull(signInFormBinding2);
                    EditText editText2 = (EditText) signInFormBinding2.divider2;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.edtPassword");
                    String password = ErrorUtils.textOf(editText2);
                    // byEmail is taken from isNewUser() and idToken from getRef() on the view
                    // model.
                    boolean byEmail = registerFragment.getViewModel().isNewUser();
                    String idToken = registerFragment.getViewModel().getRef();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    NavController navController = FragmentKt.findNavController(registerFragment);
                    // The OTP screen receives four values under the keys email, password, byEmail
                    // and idToken, so its argument reading must use the same keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("email", email);
                    bundle.putString("password", password);
                    bundle.putBoolean("byEmail", byEmail);
                    bundle.putString("idToken", idToken);
                    navController.navigate(R.id.action_registerFragment_to_submitOtpFragment, bundle, null);
                    // Setting the flag back to false makes the re-delivery take the no-op path. It
                    // also stops an observer attached later from navigating again on a replayed
                    // true.
                    registerFragment.getViewModel().otpSent.setValue(Boolean.FALSE);
                }
                return;
            }
            // Tag 3: support switch state on SettingsFragment.
            case 3: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int defaultValue = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                bindings.WithdrawNetworkActionListener settingsBinding = settingsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding);
                SwitchCompat switchCompat = settingsBinding.switchSupport;
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Unboxing a null Boolean would throw, and the check above turns that into an
                // explicit NullPointerException first.
                switchCompat.setChecked(bool2);
                bindings.WithdrawNetworkActionListener settingsBinding2 = settingsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding2);
                // jumpDrawablesToCurrentState skips the switch's transition animation, so the
                // stored state shows at once instead of animating in.
                settingsBinding2.switchSupport.jumpDrawablesToCurrentState();
                return;
            }
            // Tag 4: list result on SmallFragment; only SUCCESS updates the adapter.
            case 4: {
                SmallFragment smallFragment = (SmallFragment) this.target;
                Resource resource3 = (Resource) obj;
                int defaultValue = SmallFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(smallFragment, "this$0");
                switch (resource3.status) {
                    case SUCCESS: {
                        ListAdapter smallAdapter = smallFragment.smallAdapter;
                        // An adapter not yet assigned raises UninitializedPropertyAccessException,
                        // so this observer must be registered after the adapter is created.
                        if (smallAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("smallAdapter");
                            throw null;
                        }
                        List smallItems = (List) resource3.data;
                        // A fresh mutable copy is submitted because ListAdapter ignores a list
                        // that is the same instance as its current one. Null data submits the null
                        // local, which clears the list. The TaggedRunnable runs once the new list
                        // is committed.
                        smallAdapter.submitList(smallItems != null ? CollectionsKt.toMutableList(smallItems) : list, new TaggedRunnable(smallFragment, resource3, 6));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Tag 5: filter changes on StakedFragment.
            case 5: {
                StakedFragment stakedFragment = (StakedFragment) this.target;
                Filter filter = (Filter) obj;
                int defaultValue = StakedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stakedFragment, "this$0");
                // The filter is not applied here. It goes to ErrorUtils.runDelayed with 300L and a
                // StakedFilterApplyAction holding the fragment and the filter.
                ErrorUtils.runDelayed(stakedFragment, 300L, new StakedFilterApplyAction(stakedFragment, filter));
                return;
            }
            // Tag 6: search query on StakeEarnsFragment, handed on the same way with a
            // ReapplyStakeFilterAction built from the query and the fragment.
            case 6: {
                StakeEarnsFragment stakeEarnsFragment = (StakeEarnsFragment) this.target;
                String query = (String) obj;
                int initialTab = StakeEarnsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(stakeEarnsFragment, "this$0");
                ErrorUtils.runDelayed(stakeEarnsFragment, 300L, new ReapplyStakeFilterAction(query, stakeEarnsFragment));
                return;
            }
            // Tag 7: subscription result on StakeSubscribeSheet.
            case 7: {
                StakeSubscribeSheet stakeSubscribeSheet = (StakeSubscribeSheet) this.target;
                Resource resource4 = (Resource) obj;
                int initialFlag = StakeSubscribeSheet.initialFlag;
                Intrinsics.checkNotNullParameter(stakeSubscribeSheet, "this$0");
                switch (resource4.status) {
                    case SUCCESS: {
                        Response response = (Response) resource4.data;
                        // The response data is only logged; a SUCCESS with null data still shows
                        // the fixed Persian confirmation.
                        Log.d("STAKE_SUBSCRIBE", String.valueOf(response != null ? response.getData() : null));
                        ErrorUtils.showMessage(stakeSubscribeSheet, "باموفقیت ثبت شد");
                        // If the sheet's target fragment implements Resettable, it is reset before
                        // the sheet dismisses. Any other or missing target is skipped, since
                        // instanceof is false for null.
                        Fragment targetFragment = stakeSubscribeSheet.getTargetFragment();
                        if (targetFragment instanceof Resettable) {
                            resettable = (Resettable) targetFragment;
                        }
                        if (resettable != null) {
                            resettable.reset();
                        }
                        stakeSubscribeSheet.dismiss();
                        break;
                    }
                    case ERROR:
                        // ERROR keeps the sheet open and shows the main activity's explanation
                        // dialog with the message. String.valueOf turns a null message into the
                        // text null.
                        MainActivity.showExplainDialogDefault(ErrorUtils.getMainActivity(stakeSubscribeSheet), new Text(String.valueOf(resource4.message)), new Text(""));
                        break;
                    default:
                        break;
                }
                return;
            }
            // Tag 8: staking data keyed in a Map on StakingFragment.
            case 8: {
                StakingFragment stakingFragment = (StakingFragment) this.target;
                Map map = (Map) obj;
                int defaultValue = StakingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stakingFragment, "this$0");
                SpendItemBinding spendItemBinding = stakingFragment.binding;
                Intrinsics.checkNotNull(spendItemBinding);
                // Both toggle buttons mirror the view model's favoritesOnly and enabledOnly flags
                // on each emission; an unset flag makes checkNotNull throw.
                TextView textView = spendItemBinding.justMyAssetButton;
                if (textView != null) {
                    Object favoritesOnly = stakingFragment.getViewModel().favoritesOnly.getValue();
                    Intrinsics.checkNotNull(favoritesOnly);
                    textView.setSelected((Boolean) favoritesOnly);
                }
                SpendItemBinding spendItemBinding2 = stakingFragment.binding;
                Intrinsics.checkNotNull(spendItemBinding2);
                TextView textView2 = spendItemBinding2.toggleEnableButton;
                if (textView2 != null) {
                    Object enabledOnly = stakingFragment.getViewModel().enabledOnly.getValue();
                    Intrinsics.checkNotNull(enabledOnly);
                    textView2.setSelected((Boolean) enabledOnly);
                }
                // The adapter must be assigned before the first emission, or
                // UninitializedPropertyAccessException is raised.
                ListAdapter stakingInfoAdapter = stakingFragment.adapter;
                if (stakingInfoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("StakingInfoAdapter");
                    throw null;
                }
                // The map's values become the list in the map's own iteration order. A null map
                // leaves the null local, which clears the adapter. toList builds a new instance,
                // so ListAdapter does not skip it as unchanged.
                if (map != null) {
                    Collection values = map.values();
                    if (values != null) {
                        list = CollectionsKt.toList(values);
                    }
                }
                stakingInfoAdapter.submitList(list, new TaggedCallback(stakingFragment, map, 8));
                return;
            }
            // Tag 9: query changes on StakingViewModel recompute the filtered staking data.
            case 9: {
                StakingViewModel stakingViewModel = (StakingViewModel) this.target;
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(stakingViewModel, "this$0");
                androidx.lifecycle.MutableLiveData mediator = stakingViewModel.mediator;
                Intrinsics.checkNotNullExpressionValue(query, "query");
                // Both flags are read at the moment the query changes, and checkNotNull throws if
                // either was never set; the filtered result is written to mediator.
                Object favoritesOnly = stakingViewModel.favoritesOnly.getValue();
                Intrinsics.checkNotNull(favoritesOnly);
                boolean booleanValue = (Boolean) favoritesOnly;
                Object enabledOnly = stakingViewModel.enabledOnly.getValue();
                Intrinsics.checkNotNull(enabledOnly);
                mediator.setValue(stakingViewModel.filterStakingData(query, booleanValue, (Boolean) enabledOnly));
                return;
            }
            // Tag 10: ticket details on TicketFragment; only SUCCESS updates the screen.
            case 10: {
                TicketFragment ticketFragment = (TicketFragment) this.target;
                Resource resource5 = (Resource) obj;
                int defaultFlag = TicketFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(ticketFragment, "this$0");
                switch (resource5.status) {
                    case SUCCESS: {
                        AddCardBinding addCardBinding = ticketFragment.binding;
                        Intrinsics.checkNotNull(addCardBinding);
                        Toolbar toolbar = (Toolbar) addCardBinding.toolbar;
                        // The title is built from fixed Persian text, the ticket id, two spaces
                        // and an opening parenthesis, then the state label and a closing
                        // parenthesis.
                        StringBuilder sb = new StringBuilder(" تیکت شماره ")
                                .append(ticketFragment.getViewModel().ticketId).append("  (");
                        TicketDetails ticketDetails = (TicketDetails) resource5.data;
                        Ticket details;
                        String state;
                        if (ticketDetails != null && (details = ticketDetails.getDetails()) != null) {
                            state = details.getState();
                        } else {
                            state = null;
                        }
                        // Four known states map to Persian labels; any other or missing state
                        // leaves label at its starting value.
                        if (state != null) {
                            switch (state) {
                                case "closed":
                                    label = "بسته شده";
                                    break;
                                case "answered":
                                    label = "پاسخ داده شده";
                                    break;
                                case "replyed":
                                    label = "پاسخ کاربر";
                                    break;
                                case "waiting":
                                    label = "در انتظار پاسخ";
                                    break;
                                default:
                                    break;
                            }
                        }
                        toolbar.setTitle(sb.append(label).append(')').toString());
                        TicketDetails ticketDetails2 = (TicketDetails) resource5.data;
                        Ticket details2;
                        String state2;
                        if (ticketDetails2 != null && (details2 = ticketDetails2.getDetails()) != null) {
                            state2 = details2.getState();
                        } else {
                            state2 = null;
                        }
                        // Only the closed state makes the reply area invisible (not gone) and
                        // shows the closed notice; other states leave both views as they are.
                        if (Intrinsics.areEqual(state2, "closed")) {
                            AddCardBinding addCardBinding2 = ticketFragment.binding;
                            Intrinsics.checkNotNull(addCardBinding2);
                            ErrorUtils.makeInvisible((ConstraintLayout) addCardBinding2.replyLayout);
                            AddCardBinding addCardBinding3 = ticketFragment.binding;
                            Intrinsics.checkNotNull(addCardBinding3);
                            ErrorUtils.show((ConstraintLayout) addCardBinding3.closedLayout);
                        }
                        // The message input is cleared on every SUCCESS.
                        AddCardBinding addCardBinding4 = ticketFragment.binding;
                        Intrinsics.checkNotNull(addCardBinding4);
                        ((EditText) addCardBinding4.edtMessage).getText().clear();
                        ListAdapter messageAdapter = ticketFragment.messageAdapter;
                        if (messageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
                            throw null;
                        }
                        TicketDetails ticketDetails3 = (TicketDetails) resource5.data;
                        // Messages are submitted with a commit callback built from the fragment
                        // and 6; null details submit the null local and clear the list.
                        messageAdapter.submitList(ticketDetails3 != null ? ticketDetails3.getMessages() : list, new androidx.activity.j_2(ticketFragment, 6));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Tag 11: ticket list on TicketsFragment.
            case 11: {
                TicketsFragment ticketsFragment = (TicketsFragment) this.target;
                List tickets = (List) obj;
                int defaultValue = TicketsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ticketsFragment, "this$0");
                List ticketList;
                // A mutable copy is needed because a new Ticket is inserted at index 0, and being
                // a new instance it also passes ListAdapter's identity check.
                if (tickets != null) {
                    ticketList = CollectionsKt.toMutableList(tickets);
                } else {
                    ticketList = null;
                }
                // Only a non-empty list reaches the adapter. Example: 3 tickets become 4 rows with
                // the blank Ticket first. An empty or null list submits nothing, so the previous
                // rows stay.
                if ((ticketList == null || ticketList.isEmpty() ? 0 : trueFlag) != 0) {
                    // Placeholder entry at the top of the list
                    ticketList.add(0, new Ticket());
                    ListAdapter ticketAdapter = ticketsFragment.ticketAdapter;
                    if (ticketAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ticketAdapter");
                        throw null;
                    }
                    ticketAdapter.submitList(ticketList);
                }
                return;
            }
            // Tag 12: coin list on MarketListFragment; this branch also syncs the sort buttons.
            case 12: {
                MarketListFragment marketListFragment = (MarketListFragment) this.target;
                List coins = (List) obj;
                int defaultValue = MarketListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(marketListFragment, "this$0");
                // Coins are submitted with a DeferredAction holding the fragment, the list and 11,
                // which ListAdapter runs after the list is committed.
                marketListFragment.getCoinAdapter().submitList(coins, new DeferredAction(marketListFragment, coins, 11));
                SortMode sortMode;
                int arrowRes;
                // DESC picks the down arrow; any other sort type, null included, picks the up
                // arrow. sortMode is read the same way in both paths.
                if (marketListFragment.getViewModel().sortType.getValue() == SortType.DESC) {
                    sortMode = (SortMode) marketListFragment.getViewModel().sortMode.getValue();
                    arrowRes = R.drawable.bg_arrow_down;
                } else {
                    sortMode = (SortMode) marketListFragment.getViewModel().sortMode.getValue();
                    arrowRes = R.drawable.bg_arrow_up;
                }
                // The matching button gets the arrow as its start drawable and the selected state;
                // the other two are deselected with their drawables untouched. A null sortMode
                // makes this switch throw NullPointerException.
                switch (sortMode) {
                    case NAME: {
                        ToolbarBinding toolbarBinding = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding);
                        ((MaterialButton) toolbarBinding.btnName).setCompoundDrawablesRelativeWithIntrinsicBounds(arrowRes, 0, 0, 0);
                        ToolbarBinding toolbarBinding2 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding2);
                        ((MaterialButton) toolbarBinding2.btnName).setSelected(true);
                        ToolbarBinding toolbarBinding3 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding3);
                        ((MaterialButton) toolbarBinding3.btnPrice).setSelected(false);
                        ToolbarBinding toolbarBinding4 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding4);
                        ((MaterialButton) toolbarBinding4.btnPercent).setSelected(false);
                        return;
                    }
                    case PRICE: {
                        ToolbarBinding toolbarBinding = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding);
                        ((MaterialButton) toolbarBinding.btnPrice).setCompoundDrawablesRelativeWithIntrinsicBounds(arrowRes, 0, 0, 0);
                        ToolbarBinding toolbarBinding2 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding2);
                        ((MaterialButton) toolbarBinding2.btnPrice).setSelected(true);
                        ToolbarBinding toolbarBinding3 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding3);
                        ((MaterialButton) toolbarBinding3.btnName).setSelected(false);
                        ToolbarBinding toolbarBinding4 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding4);
                        ((MaterialButton) toolbarBinding4.btnPercent).setSelected(false);
                        return;
                    }
                    case PERCENT: {
                        ToolbarBinding toolbarBinding = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding);
                        ((MaterialButton) toolbarBinding.btnPercent).setCompoundDrawablesRelativeWithIntrinsicBounds(arrowRes, 0, 0, 0);
                        ToolbarBinding toolbarBinding2 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding2);
                        ((MaterialButton) toolbarBinding2.btnPercent).setSelected(true);
                        ToolbarBinding toolbarBinding3 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding3);
                        ((MaterialButton) toolbarBinding3.btnName).setSelected(false);
                        ToolbarBinding toolbarBinding4 = marketListFragment.binding;
                        Intrinsics.checkNotNull(toolbarBinding4);
                        ((MaterialButton) toolbarBinding4.btnPrice).setSelected(false);
                        return;
                    }
                    default:
                        return;
                }
            }
            // Tag 13: balance details for one asset on BalanceFragment.
            case 13: {
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                BalanceItem balanceItem = (BalanceItem) obj;
                int defaultTab = BalanceFragment.defaultTab;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                // The logo URL comes from the coin_logo string resource formatted with the
                // lower-case symbol, and Glide loads it with a circle crop into imgLogo.
                // Locale.ROOT keeps the case change independent of the device language.
                RequestManager requestManager = Glide.with(balanceFragment);
                Object[] formatArgs = new Object[1];
                String symbol = balanceItem.getSymbol();
                Locale locale = Locale.ROOT;
                String lowerCase = symbol.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                formatArgs[0] = lowerCase;
                RequestBuilder<Drawable> requestBuilder = (RequestBuilder) requestManager.load(balanceFragment.getString(R.string.coin_logo,
                        formatArgs)).circleCrop();
                BalanceBinding balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                requestBuilder.into(balanceBinding.imgLogo);
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                TextView symbolView = balanceBinding.txtSymbol;
                String upperSymbol = balanceItem.getSymbol().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperSymbol, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                symbolView.setText(upperSymbol);
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                balanceBinding.txtName.setText(balanceItem.getName());
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                balanceBinding.txtAmount.setText(ErrorUtils.formatDecimal(new BigDecimal(balanceItem.getAmount())));
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                TextView valueTitleView = balanceBinding.txtValueTitle;
                G.Companion companion = G.Companion;
                // The value title is one of two fixed Persian texts, chosen by whether
                // G.defaultCurrency equals TMN.
                valueTitleView.setText(Intrinsics.areEqual(G.defaultCurrency, "TMN") ? "ارزش تقریبی (تومان)" : "ارزش تقریبی (تتر)");
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                // txtAmount parses the observed item's amount as a BigDecimal, which throws
                // NumberFormatException on non-numeric text; total_tmn goes through formatAmount.
                balanceBinding.txtTotalTmn.setText(ErrorUtils.formatAmount(balanceItem.getTotal_tmn()));
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                // For the TMN symbol the chart menu item is hidden, and below, the total group,
                // open-trade group and exchange button get 8, View.GONE. Every other symbol gets
                // 0, View.VISIBLE. For example, btc becomes BTC and keeps all of them shown.
                MenuItem chartItem = balanceBinding.toolbar.getMenu().findItem(R.id.chart);
                String upperSymbol2 = balanceItem.getSymbol().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperSymbol2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                chartItem.setVisible(!Intrinsics.areEqual(upperSymbol2, "TMN"));
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                Group group = balanceBinding.groupTotalTmn;
                Intrinsics.checkNotNullExpressionValue(group, "binding.groupTotalTmn");
                String upperSymbol3 = balanceItem.getSymbol().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperSymbol3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                group.setVisibility(!Intrinsics.areEqual(upperSymbol3, "TMN") ? 0 : 8);
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                Group group2 = balanceBinding.groupOpenTrade;
                Intrinsics.checkNotNullExpressionValue(group2, "binding.groupOpenTrade");
                String upperSymbol4 = balanceItem.getSymbol().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperSymbol4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                group2.setVisibility(!Intrinsics.areEqual(upperSymbol4, "TMN") ? 0 : 8);
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                View view = balanceBinding.btnExchange;
                Intrinsics.checkNotNullExpressionValue(view, "binding.btnExchange");
                String upperSymbol5 = balanceItem.getSymbol().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperSymbol5, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                view.setVisibility(!Intrinsics.areEqual(upperSymbol5, "TMN") ? 0 : visibilityGone);
                BalanceViewModel viewModel = balanceFragment.getViewModel();
                String upperCase = balanceItem.getSymbol().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                Objects.requireNonNull(viewModel);
                // Market data for the upper-case symbol is loaded by a BalanceMarketsCoroutine
                // launched in the view model's scope on the IO dispatcher. It runs off the main
                // thread and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BalanceMarketsCoroutine(viewModel, upperCase, null));
                // The blocked amount comes from the navigation arguments, not the observed item.
                // The ternary yields 0 when it has text, so blocked 2 shows 2, while null or empty
                // shows 0.
                String blocked = balanceFragment.getArgs().balance.getBlocked();
                TextView blockedView;
                BigDecimal blockedAmount;
                if ((blocked != null && blocked.length() != 0 ? 0 : trueFlag) == 0) {
                    balanceBinding = balanceFragment.binding;
                    Intrinsics.checkNotNull(balanceBinding);
                    blockedView = balanceBinding.txtBlocked;
                    blockedAmount = new BigDecimal(balanceFragment.getArgs().balance.getBlocked());
                } else {
                    balanceBinding = balanceFragment.binding;
                    Intrinsics.checkNotNull(balanceBinding);
                    blockedView = balanceBinding.txtBlocked;
                    blockedAmount = new BigDecimal(0);
                }
                blockedView.setText(ErrorUtils.formatDecimal(blockedAmount));
                balanceBinding = balanceFragment.binding;
                Intrinsics.checkNotNull(balanceBinding);
                TextView availableView = balanceBinding.txtAvailable;
                BalanceItem currentBalance;
                // Available is the view model's current balance amount minus the blocked amount
                // from the arguments. Example: amount 10.5 and blocked 2 give 8.5, and a null
                // blocked value subtracts BigDecimal.ZERO. A null balanceState hands a null String
                // to BigDecimal, which throws.
                BigDecimal amount = new BigDecimal((currentBalance = balanceFragment.getViewModel().balanceState.getValue()) != null ? currentBalance.getAmount() : nullText);
                String blocked2 = balanceFragment.getArgs().balance.getBlocked();
                BigDecimal blockedAmount2;
                if (blocked2 != null) {
                    blockedAmount2 = new BigDecimal(blocked2);
                } else {
                    blockedAmount2 = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNullExpressionValue(blockedAmount2, "args.balance.blocked?.to\u2026imal() ?: BigDecimal.ZERO");
                BigDecimal subtract = amount.subtract(blockedAmount2);
                Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
                availableView.setText(ErrorUtils.formatDecimal(subtract));
                return;
            }
            // Tag 14: portfolio result, handled by bindPortfolio.
            case 14:
                bindPortfolio(obj);
                return;
            // Tag 15: finance list on WalletFragment. Every binding access is null-checked, so a
            // missing binding skips the view updates without throwing.
            case 15: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                Resource resource6 = (Resource) obj;
                int zero = WalletFragment.ZERO;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                WalletBinding walletBinding = walletFragment.binding;
                SwipeRefreshLayout swipeRefresh;
                if (walletBinding != null) {
                    swipeRefresh = walletBinding.swipeRefreshLayout;
                } else {
                    swipeRefresh = null;
                }
                // The refresh indicator is stopped and groupChart shown for every emission,
                // whatever its status or data.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                WalletBinding walletBinding2 = walletFragment.binding;
                ErrorUtils.show(walletBinding2 != null ? walletBinding2.groupChart : null);
                Collection resultData = (Collection) resource6.data;
                // Null or empty data leaves the adapter and chart as they were; non-empty data
                // updates them only on SUCCESS.
                if (resultData != null && !resultData.isEmpty()) {
                    switch (resource6.status) {
                        case SUCCESS: {
                            // The list is stored on the fragment first, and both the adapter and
                            // the chart are fed from that stored field.
                            walletFragment.finances = (List) resource6.data;
                            // The adapter gets the same list instance as finances, with a commit
                            // callback built from the fragment and 12.
                            walletFragment.getFinanceAdapter().submitList(walletFragment.finances, new androidx.activity.c_2(walletFragment, 12));
                            List<Finance> finances = walletFragment.finances;
                            WalletBinding walletBinding3 = walletFragment.binding;
                            if (walletBinding3 != null) {
                                Chart pieChart = walletBinding3.chart;
                                if (pieChart != null) {
                                    pieChart.g();
                                }
                            }
                            if (finances == null || finances.isEmpty()) {
                                break;
                            }
                            ArrayList entries = new ArrayList<>();
                            ArrayList<Integer> colors = new ArrayList<>();
                            // Slices carry no label text, only the percent value and a color
                            // parsed from the finance's color string, in list order; an invalid
                            // color string throws IllegalArgumentException.
                            for (Finance finance : finances) {
                                entries.add(new PieEntry(finance.getPercent(), ""));
                                colors.add(Integer.valueOf(Color.parseColor(finance.getColor())));
                            }
                            PieDataSet dataSet = new PieDataSet(entries);
                            dataSet.a = colors;
                            WalletBinding walletBinding4 = walletFragment.binding;
                            Chart descriptionChart;
                            ComponentBase description;
                            if (walletBinding4 != null && (descriptionChart = walletBinding4.chart) != null) {
                                description = descriptionChart.getDescription();
                            } else {
                                description = null;
                            }
                            if (description != null) {
                                description.a = false;
                            }
                            dataSet.j = false;
                            WalletBinding walletBinding5 = walletFragment.binding;
                            if (walletBinding5 != null) {
                                Chart touchChart = walletBinding5.chart;
                                if (touchChart != null) {
                                    // Touch is disabled here, whereas the portfolio pie enables it
                                    // and attaches a marker.
                                    touchChart.setTouchEnabled(false);
                                }
                            }
                            WalletBinding walletBinding6 = walletFragment.binding;
                            Chart legendChart;
                            ComponentBase legend;
                            if (walletBinding6 != null && (legendChart = walletBinding6.chart) != null) {
                                legend = legendChart.getLegend();
                            } else {
                                legend = null;
                            }
                            if (legend != null) {
                                legend.a = false;
                            }
                            WalletBinding walletBinding7 = walletFragment.binding;
                            Chart dataChart;
                            if (walletBinding7 != null) {
                                dataChart = walletBinding7.chart;
                            } else {
                                dataChart = null;
                            }
                            if (dataChart != null) {
                                dataChart.setData(new PieData(dataSet));
                            }
                            WalletBinding walletBinding8 = walletFragment.binding;
                            if (walletBinding8 != null) {
                                holeChart = walletBinding8.chart;
                            }
                            // Hole radius 64 and color 0, Color.TRANSPARENT, match the portfolio
                            // pie.
                            if (holeChart != null) {
                                holeChart.setHoleRadius(64.0f);
                            }
                            WalletBinding walletBinding9 = walletFragment.binding;
                            if (walletBinding9 != null) {
                                PieChart colorChart = walletBinding9.chart;
                                if (colorChart != null) {
                                    colorChart.setHoleColor(0);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            // Tag 16: a search query on WalletViewModel recomputes the filtered balances with the
            // current isVisible flag; if that flag was never set, checkNotNull throws.
            case 16: {
                WalletViewModel walletViewModel = (WalletViewModel) this.target;
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(walletViewModel, "this$0");
                androidx.lifecycle.MutableLiveData filteredBalances = walletViewModel.filteredBalances;
                Intrinsics.checkNotNullExpressionValue(query, "query");
                Object isVisible = walletViewModel.isVisible.getValue();
                Intrinsics.checkNotNull(isVisible);
                filteredBalances.setValue(walletViewModel.filterBalances(query, (Boolean) isVisible));
                return;
            }
            // Tag 17: masks the username shown on WithdrawConfirmFragment before building the
            // confirmation text.
            case 17: {
                WithdrawConfirmFragment withdrawConfirmFragment = (WithdrawConfirmFragment) this.target;
                String username = (String) obj;
                int defaultIndex = WithdrawConfirmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(withdrawConfirmFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(username, "username");
                try {
                    StringBuilder sb;
                    String tail;
                    // A username containing @ is treated as an email: the local part is cut to its
                    // first char, three dots and its last char. Example: abcd@host becomes
                    // a...d@host.
                    if (StringsKt.contains(username, "@", false)) {
                        // split keeps every part, so with two @ signs only the text between the
                        // first and second is used as the tail.
                        List parts = StringsKt.split(username, new String[]{"@"}, false, 0);
                        sb = new StringBuilder();
                        char[] charArray = ((String) parts.get(0)).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                        // An empty local part, as in @host, has no first char, so the array access
                        // throws inside the try.
                        sb.append(charArray[0]);
                        sb.append("...");
                        char[] charArray2 = ((String) parts.get(0)).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray2, "this as java.lang.String).toCharArray()");
                        sb.append(ArraysKt.last(charArray2));
                        sb.append('@');
                        tail = (String) parts.get(1);
                    } else {
                        // Other usernames keep the first 4 chars and everything from index 9,
                        // hiding indexes 4 to 8. Example: ABCDEFGHIJK becomes ABCD...JK.
                        String head = username.substring(0, 4);
                        Intrinsics.checkNotNullExpressionValue(head, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        tail = username.substring(9);
                        Intrinsics.checkNotNullExpressionValue(tail, "this as java.lang.String).substring(startIndex)");
                        sb = new StringBuilder();
                        sb.append(head);
                        sb.append("...");
                    }
                    // The tail is appended once for both branches, after the @ or after the dots.
                    label = sb.append(tail).toString();
                } catch (Exception ignored) {
                    // A username too short to mask leaves the label empty
                }
                WithdrawConfirmBinding withdrawConfirmBinding = withdrawConfirmFragment.binding;
                Intrinsics.checkNotNull(withdrawConfirmBinding);
                // The masked label sits between two fixed Persian phrases in the confirmation
                // text.
                withdrawConfirmBinding.txtUsername.setText("کد به " + label + " ارسال شده است.");
                return;
            }
            // Any other tag: pin entry on LockActivity.
            default: {
                LockActivity lockActivity = (LockActivity) this.target;
                String pin = (String) obj;
                int defaultValue = LockActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                // An unassigned lockBinding raises UninitializedPropertyAccessException before any
                // dot is updated.
                ActivityLockBinding activityLockBinding = lockActivity.lockBinding;
                if (activityLockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup passContainer = activityLockBinding.passContainer;
                Intrinsics.checkNotNullExpressionValue(passContainer, "binding.passContainer");
                // Fills one dot per entered digit
                for (int index = 0; index < passContainer.getChildCount(); index++) {
                    // getChildAt returns null only for an index out of range, which the loop bound
                    // rules out.
                    View childAt = passContainer.getChildAt(index);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Level 1 goes to each dot whose index is below the pin length and 0 to the
                    // rest. Example: pin 12 with four dots gives levels 1, 1, 0, 0, and a pin
                    // longer than the dot count fills every dot.
                    childAt.getBackground().setLevel(index < pin.length() ? 1 : 0);
                }
                // After 200 ms, a DeferredAction holding the activity, the pin and 13 runs on a
                // Handler bound to the calling thread's Looper.
                new Handler().postDelayed(new DeferredAction(lockActivity, pin, 13), 200L);
                return;
            }
        }
    }
}
