/*
 * Shows a wallet portfolio screen: it binds the layout's charts, titles and loading placeholders,
 * sends taps either to a period-picker destination or to an explanation dialog, and passes view
 * model data to observers. The view model is scoped to this fragment and created lazily on first
 * access. The navigation arguments and the shared state built from them are also lazy, so
 * arguments are only required once they are first read. Click listeners are attached in
 * onViewCreated, so onClick runs only after binding succeeds, and onDestroyView clears the binding
 * once the views are gone.
 */
package com.app.syrolia.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.alert.AlertTypeResponse;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

import balance.Hilt_PortfoFragment;
import balance.PeriodSelectDirections;
import balance.PortfoFragmentArgs;

import app.wallet.balance.PortfolioSharedState;

import app.ui.binding.PortfolioBinding;

import app.di.ErrorUtils;

import app.staking.ui.UiEventObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.kyc.dialog.ListenerClickHandler;

import app.syrolia.navigation.ObserverDispatcher;

import app.ui.ViewModelStoreHelper;

public final class PortfoFragment extends Hilt_PortfoFragment implements View.OnClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view; reading it outside that window gives null.
     */
    public PortfolioBinding binding;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built on the first getValue(); the three lambdas passed in the constructor supply the store,
     * the creation extras and the factory used to create it.
     */
    public final ViewModelLazy<PortfoViewModel> viewModel;

    // Navigation arguments, read lazily from the fragment's bundle.
    public final NavArgsLazy<PortfoFragmentArgs> args;

    // What the observers share: the wallet's chart slices from the arguments, read when the data comes in.
    public final Lazy<PortfolioSharedState> sharedStore;

    /**
     * Passes the layout resource to the base class and sets up three lazies; none of them does
     * work until first read, so constructing the fragment touches neither the arguments nor the
     * view model.
     */
    public PortfoFragment() {
        super(R.layout.fragment_portfo);

        // The owner is the fragment itself, so the view model lives in this fragment's own store
        // and is not shared with other fragments.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(() -> this);

        viewModel = (ViewModelLazy<PortfoViewModel>) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PortfoViewModel.class),
                () -> ViewModelStoreHelper.resolveViewModelStore(owner, "owner.viewModelStore"),
                () -> {
                    // Extras come from the owner's defaults when it offers them; otherwise the
                    // empty extras are used, so this callback never returns null.
                    ViewModelStoreOwner ownerInstance = owner.getValue();
                    HasDefaultViewModelProviderFactory provider =
                            (ownerInstance instanceof HasDefaultViewModelProviderFactory) ?
                                    (HasDefaultViewModelProviderFactory) ownerInstance : null;
                    CreationExtras extras = (provider != null) ? provider.getDefaultViewModelCreationExtras() : null;
                    return (extras != null) ? extras : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner ownerInstance = owner.getValue();
                    HasDefaultViewModelProviderFactory provider =
                            (ownerInstance instanceof HasDefaultViewModelProviderFactory) ?
                                    (HasDefaultViewModelProviderFactory) ownerInstance : null;
                    // Same lookup for the factory, falling back to this fragment's default
                    // factory; since the owner is this fragment, both paths end at the same
                    // factory.
                    ViewModelProvider.Factory factory =
                            (provider != null) ? provider.getDefaultViewModelProviderFactory() : null;
                    if (factory == null) {
                        factory = PortfoFragment.this.getDefaultViewModelProviderFactory();
                    }

                    return factory;
                }
        );
        // Missing arguments are a hard error: the first read of args throws IllegalStateException
        // naming the fragment instead of falling back to defaults.
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PortfoFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
        // Reading sharedStore forces args, so it throws the same exception when the fragment has
        // no arguments; the state is built once and then reused.
        sharedStore = LazyKt.lazy(() -> new PortfolioSharedState(args.getValue().ListOfFinance));
    }

    /**
     * The first call creates the view model; later calls return that same instance.
     */
    public final PortfoViewModel getPortfoViewModel() {
        return viewModel.getValue();
    }

    /**
     * Handles the five views registered in onViewCreated; a tap on any other view, or a null view,
     * fails both checks below and does nothing.
     */
    @Override
    public final void onClick(View view) {
        // getId() is boxed so that a null view compares as null instead of throwing; the period
        // button and the period selector row lead to the same action.
        boolean isUiFilterClick = Intrinsics.areEqual(
                (view != null) ? view.getId() : null,
                R.id.btnSelectPeriod
        ) || Intrinsics.areEqual(
                (view != null) ? view.getId() : null,
                R.id.PeriodSelector
        );

        if (isUiFilterClick) {
            // The four period options are rebuilt on each tap; each pairs a label with a numeric
            // string ("7", "14", "30", "90") in the third argument, the same position where the
            // view model's default alertInfo holds "7".
            AlertTypeResponse alertTypeResponse = new AlertTypeResponse(
                    "",
                    "",
                    CollectionsKt.listOf(
                            new AlertInfo("7 روز", null, "7", null, null, null, null, null, null, false, null, null, 4090, null),
                            new AlertInfo("14 روز", null, "14", null, null, null, null, null, null, false, null, null, 4090, null),
                            new AlertInfo("30 روز", null, "30", null, null, null, null, null, null, false, null, null, 4090, null),
                            new AlertInfo("90 روز", null, "90", null, null, null, null, null, null, false, null, null, 4090, null)
                    )
            );

            PeriodSelectDirections directions = new PeriodSelectDirections(alertTypeResponse);
            // Navigation goes through ErrorUtils with the portfolio destination id and the options
            // wrapped in PeriodSelectDirections; the early return keeps the explanation branch
            // from running.
            ErrorUtils.navigate(FragmentKt.findNavController(this), R.id.portfoFragment, directions);
            return;
        }

        // Only these three views open an explanation; each one picks its own title and description
        // below.
        boolean showExplain = Intrinsics.areEqual((view != null) ? view.getId() : null, R.id.overallValue)
                || Intrinsics.areEqual((view != null) ? view.getId() : null, R.id.pnlTitle)
                || Intrinsics.areEqual((view != null) ? view.getId() : null, R.id.balanceTitle);

        if (!showExplain) {
            return;
        }

        MainActivity mainActivity;
        Text title;
        Text desc;

        // This description includes the slug of the view model's current alertInfo, so the period
        // it names follows whatever alertInfo holds at the moment of the tap.
        if (Intrinsics.areEqual((view != null) ? view.getId() : null, R.id.overallValue)) {
            mainActivity = ErrorUtils.getMainActivity(this);
            title = new Text("مجموع سود و زیان ");
            desc = new Text("مجموع ارزش تومانی سود یا زیان حاصل از معاملات در بازه " + getPortfoViewModel().alertInfo.getSlug() + " روز گذشته. ");

        } else if (Intrinsics.areEqual((view != null) ? view.getId() : null, R.id.pnlTitle)) {
            mainActivity = ErrorUtils.getMainActivity(this);
            title = new Text("سود و زیان روزانه");
            desc = new Text("هر ستون نمایانگر میزان سود یا زیانی است که در همان روز کسب کرده‌اید. تعریف دقیق سود و زیان روزانه ارزش تومانی و درصد سود یا زیان بدست آمده از ساعت 00:00 بامداد تا ساعت 24:00 می‌باشد که در پایان آن روز محاسبه و ذخیره شده است.");

        } else {
            // Reached only for balanceTitle, because the guard above admits just three ids.
            mainActivity = ErrorUtils.getMainActivity(this);
            title = new Text("ارزش کل دارایی‌ها");
            desc = new Text("\u0631\u0648\u0646\u062f \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0631\u0632\u0634 \u062a\u0648\u0645\u0627\u0646\u06cc \u0645\u062c\u0645\u0648\u0639 \u0631\u0645\u0632\u0627\u0631\u0632\u0647\u0627\u06cc \u0645\u0648\u062c\u0648\u062f \u0634\u0645\u0627 \u062f\u0631 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0647\u0631 \u0631\u0648\u0632 \u062f\u0631 \u0627\u06cc\u0646 \u0646\u0645\u0648\u062f\u0627\u0631 \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a. \u0628\u0627 \u0644\u0645\u0633 \u0647\u0631 \u0631\u0648\u0632 \u0631\u0648\u06cc \u0646\u0645\u0648\u062f\u0627\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0645\u0648\u062c\u0648\u062f\u06cc \u062f\u0642\u06cc\u0642 \u0631\u0627 \u062f\u0631 \u0647\u0631 \u0631\u0648\u0632 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f.");
        }

        // The main activity is looked up in each branch, and the dialog is shown through its
        // static helper with the chosen title and description.
        MainActivity.showExplainDialogDefault(mainActivity, title, desc);
    }

    /**
     * Binds the view by hand: each required child is looked up by id in a fixed order, and the
     * binding is built only when all of them are present. After binding, it attaches the toolbar
     * handler and click listeners and starts two observers tied to the view lifecycle, so they
     * stop when the view is destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up every required view; the id of the first missing one is reported below.
        int id = R.id.BarChart;
        // For example, if the LineChart lookup fails, id still holds R.id.LineChart when the
        // nesting unwinds to the throw at the end.
        BarChart barChart = (BarChart)ViewBindings.findChildViewById(view, R.id.BarChart);
        if (barChart != null) {
            id = R.id.LineChart;
            LineChart lineChart = (LineChart)ViewBindings.findChildViewById(view, R.id.LineChart);
            if (lineChart != null) {
                id = R.id.PeriodSelector;
                ConstraintLayout periodSelector = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.PeriodSelector);
                if (periodSelector != null) {
                    id = R.id.appbar;
                    AppBarLayout appbar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appbar);
                    if (appbar != null) {
                        id = R.id.assetsDesc;
                        TextView assetsDesc = (TextView)ViewBindings.findChildViewById(view, R.id.assetsDesc);
                        if (assetsDesc != null) {
                            id = R.id.assetsTitle;
                            TextView assetsTitle = (TextView)ViewBindings.findChildViewById(view, R.id.assetsTitle);
                            if (assetsTitle != null) {
                                id = R.id.balanceDesc;
                                TextView balanceDesc = (TextView)ViewBindings.findChildViewById(view, R.id.balanceDesc);
                                if (balanceDesc != null) {
                                    id = R.id.balanceTitle;
                                    TextView balanceTitle = (TextView)ViewBindings.findChildViewById(view, R.id.balanceTitle);
                                    if (balanceTitle != null) {
                                        id = R.id.btnSelectPeriod;
                                        TextView btnSelectPeriod = (TextView)ViewBindings.findChildViewById(view, R.id.btnSelectPeriod);
                                        if (btnSelectPeriod != null) {
                                            id = R.id.containerEmpty;
                                            ConstraintLayout containerEmpty = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.containerEmpty);
                                            if (containerEmpty != null) {
                                                id = R.id.containerEmpty2;
                                                ConstraintLayout containerEmpty2 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.containerEmpty2);
                                                if (containerEmpty2 != null) {
                                                    id = R.id.divider1;
                                                    View divider1 = ViewBindings.findChildViewById(view, R.id.divider1);
                                                    if (divider1 != null) {
                                                        id = R.id.divider2;
                                                        View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
                                                        if (divider2 != null) {
                                                            id = R.id.noAssetIcon;
                                                            ImageView noAssetIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.noAssetIcon);
                                                            if (noAssetIcon != null) {
                                                                id = R.id.noAssetText;
                                                                TextView noAssetText = (TextView)ViewBindings.findChildViewById(view, R.id.noAssetText);
                                                                if (noAssetText != null) {
                                                                    id = R.id.overallPercent;
                                                                    TextView overallPercent = (TextView)ViewBindings.findChildViewById(view, R.id.overallPercent);
                                                                    if (overallPercent != null) {
                                                                        id = R.id.overallValue;
                                                                        TextView overallValue = (TextView)ViewBindings.findChildViewById(view, R.id.overallValue);
                                                                        if (overallValue != null) {
                                                                            id = R.id.pieChart;
                                                                            PieChart pieChart = (PieChart)ViewBindings.findChildViewById(view, R.id.pieChart);
                                                                            if (pieChart != null) {
                                                                                id = R.id.pnlDesc;
                                                                                TextView pnlDesc = (TextView)ViewBindings.findChildViewById(view, R.id.pnlDesc);
                                                                                if (pnlDesc != null) {
                                                                                    id = R.id.pnlTitle;
                                                                                    TextView pnlTitle = (TextView)ViewBindings.findChildViewById(view, R.id.pnlTitle);
                                                                                    if (pnlTitle != null) {
                                                                                        id = R.id.shimmer_view_containerChart1;
                                                                                        ShimmerFrameLayout shimmerViewContainerChart1 = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, R.id.shimmer_view_containerChart1);
                                                                                        if (shimmerViewContainerChart1 != null) {
                                                                                            id = R.id.shimmer_view_containerChart2;
                                                                                            ShimmerFrameLayout shimmerViewContainerChart2 = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, R.id.shimmer_view_containerChart2);
                                                                                            if (shimmerViewContainerChart2 != null) {
                                                                                                id = R.id.shimmer_view_containerChart3;
                                                                                                ShimmerFrameLayout shimmerViewContainerChart3 = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, R.id.shimmer_view_containerChart3);
                                                                                                if (shimmerViewContainerChart3 != null) {
                                                                                                    id = R.id.shimmer_view_containerOverall;
                                                                                                    ShimmerFrameLayout shimmerViewContainerOverall = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, R.id.shimmer_view_containerOverall);
                                                                                                    if (shimmerViewContainerOverall != null) {
                                                                                                        id = R.id.toolbar;
                                                                                                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                        if (toolbar != null) {

                                                                                                            // The root is cast to CoordinatorLayout, so the
                                                                                                            // layout's root element must be of that type or this
                                                                                                            // line throws ClassCastException.
                                                                                                            this.binding = new PortfolioBinding((CoordinatorLayout)view, barChart, lineChart, periodSelector, appbar, assetsTitle, balanceTitle, btnSelectPeriod, containerEmpty2, divider2, noAssetIcon, noAssetText, overallPercent, overallValue, pieChart, pnlDesc, pnlTitle, shimmerViewContainerChart1, shimmerViewContainerChart2, shimmerViewContainerChart3, shimmerViewContainerOverall, toolbar);
                                                                                                            // The toolbar's navigation tap is delegated to
                                                                                                            // ListenerClickHandler, which is given this
                                                                                                            // fragment.
                                                                                                            toolbar.setNavigationOnClickListener(new ListenerClickHandler(this, 22));
                                                                                                            PortfolioBinding currentBinding = this.binding;
                                                                                                            // The five listeners registered here match the ids
                                                                                                            // that onClick tests for.
                                                                                                            currentBinding.periodSelector.setOnClickListener(this);
                                                                                                            currentBinding = this.binding;
                                                                                                            currentBinding.btnSelectPeriod.setOnClickListener(this);
                                                                                                            currentBinding = this.binding;
                                                                                                            currentBinding.overallValue.setOnClickListener(this);
                                                                                                            currentBinding = this.binding;
                                                                                                            currentBinding.pnlTitle.setOnClickListener(this);
                                                                                                            currentBinding = this.binding;
                                                                                                            currentBinding.balanceTitle.setOnClickListener(this);
                                                                                                            // Observing with the view lifecycle owner instead of
                                                                                                            // the fragment means observers are removed with the
                                                                                                            // view and do not pile up when the view is
                                                                                                            // recreated; each portfoData value goes to
                                                                                                            // ObserverDispatcher.
                                                                                                            this.getPortfoViewModel().portfoData.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 14));
                                                                                                            // The value stored under the "period" key of the
                                                                                                            // saved state is observed the same way and passed to
                                                                                                            // UiEventObserver.
                                                                                                            ErrorUtils.getSavedStateLiveData(this,
                                                                                                                    "period").observe(
                                                                                                                    getViewLifecycleOwner(),
                                                                                                                    new UiEventObserver(this, 6)
                                                                                                            );

                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full name, such as package:id/toolbar, so the message
        // identifies the missing view; this line is reached only when some lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * The navigation bar and status bar colour are set again on every resume, not only on first
     * display.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ErrorUtils.getMainActivity(this).showNavigation();
        // getActivity() can be null while the fragment is detached, so the colour is set only when
        // an activity is present.
        FragmentActivity it = this.getActivity();
        if (it != null) {

            // The resolved colour int is turned into a hex string and parsed back; for example, an
            // opaque 0xFF202020 becomes "#ff202020" and parses to the same value.
            ErrorUtils.setStatusBarColor(it, Color.parseColor(new StringBuilder().append('#')
                    .append(Integer.toHexString(this.getResources().getColor(R.color.backgroundForeground)))
                    .toString()));
        }

    }

    /**
     * Dropping the binding here releases the view tree, which the fragment would otherwise keep
     * referencing after its view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

}
