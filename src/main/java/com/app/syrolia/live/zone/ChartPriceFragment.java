/*
 * Shows a price chart for one coin in a WebView, with buttons to open the exchange or the wallet.
 * Navigation arguments supply the coin and a base link. onViewCreated binds the views, wires the
 * click listeners and calls loadChart with a URL built from those arguments; loadChart configures
 * the WebView and loads the URL. The binding field is shared state: it is set in onViewCreated and
 * cleared in onDestroyView, so loadChart only works between those two calls.
 */
package com.app.syrolia.live.zone;

import android.os.Bundle;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.ChartPriceBinding;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;
import com.google.android.material.appbar.AppBarLayout;

import app.di.ErrorUtils;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import app.kyc.dialog.ListenerClickHandler;

import androidx.navigation.NavArgsLazy;

import androidx.viewbinding.ViewBindings;
import app.syrolia.zone.ChartPriceFragmentArgs;

public final class ChartPriceFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_ID = 0;
    public ChartPriceBinding binding;
    /**
     * Parses the bundle from ChartArgumentsProvider into ChartPriceFragmentArgs on the first
     * getValue and keeps the result for later calls.
     */
    public final NavArgsLazy<ChartPriceFragmentArgs> viewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChartPriceFragmentArgs.class), new ChartArgumentsProvider(this));

    /**
     * Expects binding to be non-null, so it may only run while the view exists; every setting is
     * applied to the same WebView before loadUrl, so the first page load already uses them.
     */
    public final void loadChart(String link) {
        ChartPriceBinding chartPriceBinding = this.binding;
        ((WebView) chartPriceBinding.avatar).getSettings().setJavaScriptEnabled(true);
        ChartPriceBinding chartPriceBinding2 = this.binding;
        ((WebView) chartPriceBinding2.avatar).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ChartPriceBinding chartPriceBinding3 = this.binding;
        ((WebView) chartPriceBinding3.avatar).getSettings().setAllowContentAccess(true);
        // The value -1 passed below is WebSettings.LOAD_DEFAULT, the normal cache policy.
        ChartPriceBinding chartPriceBinding4 = this.binding;
        ((WebView) chartPriceBinding4.avatar).getSettings().setCacheMode(-1);
        ChartPriceBinding chartPriceBinding5 = this.binding;
        WebView webView = (WebView) chartPriceBinding5.avatar;
        WebSettings settings = webView.getSettings();
        // File access stays off while JavaScript and DOM storage are on, so the page can run its
        // scripts but cannot load file URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        ChartPriceBinding chartPriceBinding6 = this.binding;
        ((WebView) chartPriceBinding6.avatar).getSettings().setAllowFileAccess(false);
        ChartPriceBinding chartPriceBinding7 = this.binding;
        WebView webView2 = (WebView) chartPriceBinding7.avatar;
        WebSettings settings2 = webView2.getSettings();
        settings2.setAllowFileAccessFromFileURLs(false);
        ChartPriceBinding chartPriceBinding8 = this.binding;
        ((WebView) chartPriceBinding8.avatar).getSettings().setAllowUniversalAccessFromFileURLs(false);
        // DOM storage is turned on so pages that keep state in localStorage or sessionStorage can
        // run.
        ChartPriceBinding chartPriceBinding9 = this.binding;
        ((WebView) chartPriceBinding9.avatar).getSettings().setDomStorageEnabled(true);
        // The value 0 passed below is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so an https page may
        // load http resources.
        ChartPriceBinding chartPriceBinding10 = this.binding;
        ((WebView) chartPriceBinding10.avatar).getSettings().setMixedContentMode(0);
        ChartPriceBinding chartPriceBinding11 = this.binding;
        ((WebView) chartPriceBinding11.avatar).setVerticalScrollBarEnabled(true);
        ChartPriceBinding chartPriceBinding12 = this.binding;
        ((WebView) chartPriceBinding12.avatar).setHorizontalScrollBarEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        ChartPriceBinding chartPriceBinding13 = this.binding;
        ((WebView) chartPriceBinding13.avatar).setWebViewClient(new ChartWebViewClient());
        ChartPriceBinding chartPriceBinding14 = this.binding;
        ((WebView) chartPriceBinding14.avatar).loadUrl(link);
    }

    /**
     * Dispatches on the clicked view's id; a null view gives a null id and matches no branch.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer clickedId;
        if (view != null) {
            clickedId = Integer.valueOf(view.getId());
        } else {
            clickedId = null;
        }
        if (clickedId != null && clickedId.intValue() == R.id.btnOpenExchange) {
            // Calls openExchange on the activity that ErrorUtils.getMainActivity returns for this
            // fragment, passing the coin from the navigation arguments.
            ErrorUtils.getMainActivity(this).openExchange(getViewModel().coin);
        } else if (clickedId != null && clickedId.intValue() == R.id.btnOpenWallet) {
            Coin it = getViewModel().coin;
        }
    }

    /**
     * Passing the layout id lets Fragment inflate fragment_chart_price itself, so no onCreateView
     * override is needed.
     */
    public ChartPriceFragment() {
        super(R.layout.fragment_chart_price);
    }

    /**
     * Returns the parsed ChartPriceFragmentArgs from viewModelDelegate; the first call throws
     * IllegalStateException if the fragment has no arguments bundle.
     */
    public final ChartPriceFragmentArgs getViewModel() {
        return (ChartPriceFragmentArgs) this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            id = R.id.btnOpenExchange;
            Button btnOpenExchange = (Button) ViewBindings.findChildViewById(view, R.id.btnOpenExchange);
            if (btnOpenExchange != null) {
                id = R.id.btnOpenWallet;
                Button btnOpenWallet = (Button) ViewBindings.findChildViewById(view, R.id.btnOpenWallet);
                if (btnOpenWallet != null) {
                    id = R.id.containerActions;
                    LinearLayout containerActions = (LinearLayout) ViewBindings.findChildViewById(view, R.id.containerActions);
                    if (containerActions != null) {
                        // The inflated layout root must be a CoordinatorLayout; it fills two of
                        // the binding's constructor slots.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        id = R.id.shadow;
                        // The shadow view must be present for the lookup to succeed, but it is not
                        // kept in the binding.
                        if (ViewBindings.findChildViewById(view, R.id.shadow) != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.webView;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                                if (webView != null) {
                                    // The binding is assigned before any listener setup or
                                    // loadChart call, because those read the views through
                                    // this.binding.
                                    this.binding = new ChartPriceBinding(root, appBarLayout, btnOpenExchange, btnOpenWallet, containerActions, root, toolbar, webView);
                                    toolbar.setNavigationOnClickListener(new ListenerClickHandler(this, 12));
                                    ChartPriceBinding chartPriceBinding = this.binding;
                                    ((Button) chartPriceBinding.btnOpenExchange).setOnClickListener(this);
                                    ChartPriceBinding chartPriceBinding2 = this.binding;
                                    ((Button) chartPriceBinding2.btnOpenWallet).setOnClickListener(this);
                                    Coin coin = getViewModel().coin;
                                    String link = getViewModel().link;
                                    // For TMN the link is loaded unchanged and the toolbar title
                                    // is left empty; Objects.equals accepts a null symbol, which
                                    // then takes the other path and appends the text null to the
                                    // link.
                                    if (Objects.equals(coin.getSymbol(), "TMN")) {
                                        loadChart(link);
                                        ChartPriceBinding chartPriceBinding3 = this.binding;
                                        ((Toolbar) chartPriceBinding3.toolbar).setTitle("");
                                        return;
                                    }
                                    // Other coins get their symbol appended to the base link: a
                                    // link of base/ with symbol BTC loads base/BTC, and the title
                                    // is filled from prices_and_chart_n with the coin name.
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(link);
                                    sb.append(coin.getSymbol());
                                    loadChart(sb.toString());
                                    ChartPriceBinding chartPriceBinding4 = this.binding;
                                    ((Toolbar) chartPriceBinding4.toolbar).setTitle(getString(R.string.prices_and_chart_n, new Object[]{coin.getName()}));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a full package:type/entry name, for example one ending in
        // :id/webView when the WebView is the first missing child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dropping the binding releases the destroyed view hierarchy while the fragment instance lives
     * on; a loadChart call before the next onViewCreated would throw NullPointerException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
