/*
 * Updates a trading screen from LiveData emissions, with each instance bound to one stream by the
 * integer kind given to its constructor. When kind is 0, the observer expects a Boolean: it always
 * hides the main activity's loading indicator, and when the value is true it opens a confirm
 * dialog about insufficient balance and clears the view model's loading flag. Any other kind
 * expects a Resource holding market Depth. On SUCCESS it rebuilds the form from the depth and
 * view-model state, and on ERROR it shows the resource message. Both paths read the fragment's
 * binding, view model and context, and the binding null checks throw if an emission arrives while
 * the binding is null.
 */
package app.trade.ui;

import android.content.Context;
import android.text.InputFilter;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.syrolia.R;
import api.Resource;
import com.app.syrolia.api.Status;
import com.app.syrolia.live.syrolia.Depth;
import com.app.syrolia.live.syrolia.LastTransaction;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.app.syrolia.databinding.TradeFragmentBinding;
import app.di.DecimalInputFilter;
import app.di.ErrorUtils;
import androidx.core.content.ContextCompat;
import app.ui.ConfirmDialog;
import app.ui.FragmentActionHandler;
import java.util.Arrays;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose behaviour is fixed at construction. The same onChanged serves two unrelated
 * streams, and kind picks the one it handles.
 */
public final class TradeObserver implements Observer
{
    /**
     * Selects the branch in onChanged. The value 0 means the emission is a Boolean
     * insufficient-balance flag, and any other value means it is a Resource of Depth.
     */
    public final int kind;
    /**
     * Source of everything the observer touches: the view binding, the view model, requireContext,
     * the child fragment manager and the main activity.
     */
    public final TradeFragment fragment;
    
    public TradeObserver(final TradeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    
    /**
     * The cast of o depends only on kind, so a Boolean sent to a non-zero kind or a Resource sent
     * to kind 0 fails with ClassCastException before any view changes.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final TradeFragment tradeFragment = this.fragment;
                final Resource resource = (Resource)o;
                final int zero_INDEX = TradeFragment.ZERO_INDEX;
                // Kotlin runtime check that fails fast if the captured fragment is null, before
                // any of its fields are read.
                Intrinsics.checkNotNullParameter((Object)tradeFragment, "this$0");
                final TradeFragmentBinding binding = tradeFragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                // Runs before the status switch, so the pull-to-refresh spinner stops for every
                // status, including any status that the switch below ignores.
                binding.swipeRefresh.setRefreshing(false);
                // Only SUCCESS and ERROR have cases. Any other status does nothing beyond stopping
                // the spinner.
                switch (resource.status) {
                    case SUCCESS: {
                        final G.Companion companion = G.Companion;
                        // Read once and reused for the last-price placeholder, the button
                        // background, the button text colour and the button label, so all four
                        // stay consistent within one emission.
                        final boolean isGuest = G.isGuest;
                        if (isGuest) {
                            final TradeFragmentBinding binding2 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding2);
                            // Guests see a dash placeholder in the last-price field. For signed-in
                            // users the field is not touched here.
                            binding2.lastPrice.setText((CharSequence)"---");
                        }
                        final TradeFragmentBinding binding3 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding3);
                        // Picks the background drawable from guest state: bg_login for guests and
                        // bg_sale_buy otherwise.
                        binding3.btnSubmit.setBackgroundResource(isGuest ? R.drawable.bg_login : R.drawable.bg_sale_buy);
                        final TradeFragmentBinding binding4 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding4);
                        final TextView actionButton = binding4.btnSubmit;
                        final Context requireContext = tradeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue((Object)requireContext, "requireContext()");
                        int i;
                        // Black text for guests and white otherwise, resolved through
                        // ContextCompat so the colour follows the current theme resources.
                        if (isGuest) {
                            i = R.color.black;
                        }
                        else {
                            i = R.color.white;
                        }
                        actionButton.setTextColor(ContextCompat.getColor(requireContext, i));
                        // The depth can be null. Each field read from it below checks for null
                        // first and falls back to null or zero.
                        final Depth depth = (Depth)resource.data;
                        // The one-time chart setup is gated by this fragment flag. The flag is
                        // cleared right after the block, so later emissions skip the WebView
                        // configuration unless the fragment sets the flag again.
                        if (tradeFragment.needsWebViewSetup) {
                            final TradeFragmentBinding binding5 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding5);
                            ((WebView)binding5.chartLayout.chartWebView).setBackgroundColor(0);
                            final TradeFragmentBinding binding6 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding6);
                            ((WebView)binding6.chartLayout.chartWebView).getSettings().setJavaScriptEnabled(true);
                            final TradeFragmentBinding binding7 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding7);
                            ((WebView)binding7.chartLayout.chartWebView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            final TradeFragmentBinding binding8 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding8);
                            ((WebView)binding8.chartLayout.chartWebView).getSettings().setAllowContentAccess(true);
                            final TradeFragmentBinding binding9 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding9);
                            ((WebView)binding9.chartLayout.chartWebView).getSettings().setCacheMode(-1);
                            final TradeFragmentBinding binding10 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding10);
                            ((WebView)binding10.chartLayout.chartWebView).getSettings().setAllowFileAccessFromFileURLs(true);
                            final TradeFragmentBinding binding11 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding11);
                            ((WebView)binding11.chartLayout.chartWebView).setVerticalScrollBarEnabled(true);
                            final TradeFragmentBinding binding12 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding12);
                            ((WebView)binding12.chartLayout.chartWebView).setHorizontalScrollBarEnabled(true);
                            final TradeFragmentBinding binding13 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding13);
                            ((WebView)binding13.chartLayout.chartWebView).getSettings().setTextZoom(100);
                            // This is a static WebView setting and applies to every WebView in the
                            // process, not only the chart.
                            WebView.setWebContentsDebuggingEnabled(false);
                            final TradeFragmentBinding binding14 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding14);
                            ((WebView)binding14.chartLayout.chartWebView).getSettings().setAllowFileAccess(true);
                            final TradeFragmentBinding binding15 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding15);
                            ((WebView)binding15.chartLayout.chartWebView).getSettings().setAllowFileAccessFromFileURLs(true);
                            final TradeFragmentBinding binding16 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding16);
                            ((WebView)binding16.chartLayout.chartWebView).getSettings().setAllowUniversalAccessFromFileURLs(true);
                            final TradeFragmentBinding binding17 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding17);
                            ((WebView)binding17.chartLayout.chartWebView).getSettings().setDomStorageEnabled(true);
                            final TradeFragmentBinding binding18 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding18);
                            ((WebView)binding18.chartLayout.chartWebView).loadUrl("file:///android_asset/charting_library/syrolia.html");
                            final TradeFragmentBinding binding19 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding19);
                            ((WebView)binding19.chartLayout.chartWebView).setWebViewClient(new ChartWebViewClient(tradeFragment));
                        }
                        // Cleared unconditionally, even on emissions that skipped the setup block,
                        // which makes the block run at most once per time the flag is set.
                        tradeFragment.needsWebViewSetup = false;
                        final TradeFragmentBinding binding20 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding20);
                        final TextView amountInput = binding20.edtAmount;
                        String step;
                        if (depth != null) {
                            step = depth.getStep();
                        }
                        else {
                            step = null;
                        }
                        // The depth's step string is parsed as an integer and given to a new
                        // DecimalInputFilter for the amount field. For example, step "4" builds
                        // DecimalInputFilter(4), and a null depth or step builds
                        // DecimalInputFilter(0). setFilters replaces every filter already on the
                        // field.
                        final InputFilter[] array = { new DecimalInputFilter((step != null) ? Integer.parseInt(step) : 0) };
                        amountInput.setFilters(array);
                        final TradeFragmentBinding binding21 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding21);
                        final TextView unitPriceInput = binding21.edtPrice2;
                        String ticker;
                        if (depth != null) {
                            ticker = depth.getTicker();
                        }
                        else {
                            ticker = null;
                        }
                        // The ticker string drives the filter for the unit-price field. It is
                        // parsed again for the price and total fields below, so all three get the
                        // same argument.
                        final InputFilter[] array2 = { new DecimalInputFilter((ticker != null) ? Integer.parseInt(ticker) : 0) };
                        unitPriceInput.setFilters(array2);
                        final TradeFragmentBinding binding22 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding22);
                        final TextView priceInput = binding22.edtPrice;
                        String ticker2;
                        if (depth != null) {
                            ticker2 = depth.getTicker();
                        }
                        else {
                            ticker2 = null;
                        }
                        final InputFilter[] array3 = { new DecimalInputFilter((ticker2 != null) ? Integer.parseInt(ticker2) : 0) };
                        priceInput.setFilters(array3);
                        final TradeFragmentBinding binding23 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding23);
                        final TextView totalInput = binding23.edtTotal;
                        String ticker3;
                        if (depth != null) {
                            ticker3 = depth.getTicker();
                        }
                        else {
                            ticker3 = null;
                        }
                        final InputFilter[] array4 = { new DecimalInputFilter((ticker3 != null) ? Integer.parseInt(ticker3) : 0) };
                        totalInput.setFilters(array4);
                        // The market string comes from the view model's LiveData and can be null.
                        // The split below is skipped in that case.
                        final String market = tradeFragment.getViewModel().getMarket().getValue();
                        final TradeFragmentBinding binding24 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding24);
                        binding24.txtSymbol.setText((CharSequence)tradeFragment.getViewModel().getSymbol());
                        final TradeFragmentBinding binding25 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding25);
                        binding25.txtMarket.setText((CharSequence)market);
                        final TradeFragmentBinding binding26 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding26);
                        // The chart title is a fixed Persian label followed by the raw market
                        // string, or "null" when the market is absent.
                        binding26.chartLayout.chartTitle.setText((CharSequence)("نمودار " + market));
                        final TradeFragmentBinding binding27 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding27);
                        final TextView changePercent = binding27.changePercent;
                        final Depth data = (Depth)resource.data;
                        String percentText;
                        float parseFloat;
                        // The percent is parsed to a float only to pick the sign prefix. The text
                        // shown is the raw string, so its formatting is whatever the server sent.
                        if (data != null && (percentText = data.getPercent()) != null) {
                            parseFloat = Float.parseFloat(percentText);
                        }
                        else {
                            parseFloat = 0.0f;
                        }
                        StringBuilder sb;
                        // Only strictly positive values get an explicit '+'. A negative string
                        // already carries its own '-', and zero gets no sign. For example, "2.5"
                        // becomes "+2.5%" and "-1.2" stays "-1.2%".
                        if (parseFloat > 0.0f) {
                            sb = new StringBuilder().append('+');
                        }
                        else {
                            sb = new StringBuilder();
                        }
                        final Depth depth2 = (Depth)resource.data;
                        String percent;
                        if (depth2 == null) {
                            percent = null;
                        }
                        else {
                            percent = depth2.getPercent();
                        }
                        changePercent.setText((CharSequence)sb.append(percent).append('%').toString());
                        final TradeFragmentBinding binding28 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding28);
                        final TextView changePercent2 = binding28.changePercent;
                        final Depth data2 = (Depth)resource.data;
                        String percentText2;
                        float parseFloat2;
                        // The percent is parsed a second time for the colour decision. This
                        // applies the same rule as the sign: a null depth or null percent counts
                        // as 0.
                        if (data2 != null && (percentText2 = data2.getPercent()) != null) {
                            parseFloat2 = Float.parseFloat(percentText2);
                        }
                        else {
                            parseFloat2 = 0.0f;
                        }
                        int color;
                        // Green only for values strictly above zero. Zero and negative changes
                        // both use red.
                        if (parseFloat2 > 0.0f) {
                            final Context requireContext2 = tradeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue((Object)requireContext2, "requireContext()");
                            color = ContextCompat.getColor(requireContext2, R.color.green);
                        }
                        else {
                            final Context requireContext3 = tradeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue((Object)requireContext3, "requireContext()");
                            color = ContextCompat.getColor(requireContext3, R.color.red);
                        }
                        changePercent2.setTextColor(color);
                        List<String> split;
                        if (market != null) {
                            // The market is split on underscores, and the first part feeds value
                            // while the second feeds value2. For example, "BTC_TMN" gives value
                            // "BTC" and value2 "TMN". Both stay null when the market is null.
                            split = (List<String>)Arrays.asList(market.split("_"));
                        }
                        else {
                            split = null;
                        }
                        String value;
                        if (split != null) {
                            value = split.get(0);
                        }
                        else {
                            value = null;
                        }
                        String value2;
                        if (split != null) {
                            value2 = split.get(1);
                        }
                        else {
                            value2 = null;
                        }
                        final TradeFragmentBinding binding29 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding29);
                        final RequestManager requestManager = Glide.with(binding29.getRoot());
                        final TradeFragmentBinding binding30 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding30);
                        final Context context = binding30.getRoot().getContext();
                        // This is the varargs array for the coin_logo format string. When value2
                        // is null the single argument stays null and is formatted into the
                        // resource as such.
                        final Object[] array5 = { null };
                        if (value2 != null) {
                            // Locale.ROOT makes the lowercase independent of the device language,
                            // so letters such as 'I' do not turn into locale-specific forms.
                            final String lowerCase = value2.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue((Object)lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            array5[0] = lowerCase;
                        }
                        // The value2 logo is requested through Glide, cropped to a circle, and
                        // placed in imgCoinBase.
                        final RequestBuilder quoteRequest = (RequestBuilder)requestManager.load(context.getString(R.string.coin_logo, array5)).circleCrop();
                        final TradeFragmentBinding binding31 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding31);
                        quoteRequest.into(binding31.imgCoinBase);
                        final TradeFragmentBinding binding32 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding32);
                        final RequestManager requestManager2 = Glide.with(binding32.getRoot());
                        final TradeFragmentBinding binding33 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding33);
                        final Context context2 = binding33.getRoot().getContext();
                        final Object[] array6 = { null };
                        if (value != null) {
                            final String lowerCase2 = value.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue((Object)lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            array6[0] = lowerCase2;
                        }
                        // The same formatting and circle crop are applied to value, and the result
                        // goes into imgCoin, so each image view gets the logo of the other split
                        // part from its name.
                        final RequestBuilder baseRequest = (RequestBuilder)requestManager2.load(context2.getString(R.string.coin_logo, array6)).circleCrop();
                        final TradeFragmentBinding binding34 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding34);
                        baseRequest.into(binding34.imgCoin);
                        final TradeFragmentBinding binding35 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding35);
                        final TextView actionButton2 = binding35.btnSubmit;
                        String text;
                        // Guests get a fixed login label. Signed-in users get a buy or sell prefix
                        // followed by value. The buy prefix is used only when the order side's
                        // value equals "buy", and a null side or any other value gets the sell
                        // prefix.
                        if (isGuest) {
                            text = "ورود";
                        }
                        else {
                            final OrderSide orderSide = tradeFragment.getViewModel().getOrderSideState().getValue();
                            StringBuilder sb2;
                            String prefix;
                            if (Intrinsics.areEqual((orderSide != null) ? orderSide.value : null, "buy")) {
                                sb2 = new StringBuilder();
                                prefix = "خرید ";
                            }
                            else {
                                sb2 = new StringBuilder();
                                prefix = "فروش ";
                            }
                            text = sb2.append(prefix).append(value).toString();
                        }
                        actionButton2.setText((CharSequence)text);
                        final TradeFragmentBinding binding36 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding36);
                        // The amount hint embeds value. The stoplimit branch and the default and
                        // null order-type branches below overwrite it with the view model's base
                        // currency, while market and limit keep this text.
                        binding36.edtAmount.setHint((CharSequence)("مقدار (" + value + ')'));
                        final TradeFragmentBinding binding37 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding37);
                        final TextView unitPriceInput2 = binding37.edtPrice2;
                        String unitPriceHint;
                        // A quote of exactly "TMN" gets a fixed toman label, and any other quote,
                        // including null, is embedded in parentheses. Every order-type branch
                        // below replaces the edtPrice2 and edtPrice hints set here, while the
                        // edtTotal hint set further down is kept.
                        if (Intrinsics.areEqual(value2, "TMN")) {
                            unitPriceHint = "قیمت واحد (تومان)";
                        }
                        else {
                            unitPriceHint = "قیمت (" + value2 + ')';
                        }
                        unitPriceInput2.setHint((CharSequence)unitPriceHint);
                        final TradeFragmentBinding binding38 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding38);
                        final TextView priceInput2 = binding38.edtPrice;
                        String priceHint;
                        if (Intrinsics.areEqual(value2, "TMN")) {
                            priceHint = "قیمت واحد (تومان)";
                        }
                        else {
                            priceHint = "قیمت (" + value2 + ')';
                        }
                        priceInput2.setHint((CharSequence)priceHint);
                        final TradeFragmentBinding binding39 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding39);
                        String totalHint;
                        if (Intrinsics.areEqual(value2, "TMN")) {
                            totalHint = "مجموع (تومان)";
                        }
                        else {
                            totalHint = "مجموع (" + value2 + ')';
                        }
                        binding39.edtTotal.setHint((CharSequence)totalHint);
                        final TradeFragmentBinding binding40 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding40);
                        binding40.baseSuffix.setText((CharSequence)("(" + value + ')'));
                        final TradeFragmentBinding binding41 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding41);
                        final TextView quoteLabel = binding41.txtBase;
                        String text2;
                        if (Intrinsics.areEqual(value2, "TMN")) {
                            text2 = "(تومان)";
                        }
                        else {
                            text2 = "(" + value2 + ')';
                        }
                        quoteLabel.setText((CharSequence)text2);
                        final TradeFragmentBinding binding42 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding42);
                        final TextView quoteSuffix = binding42.quoteSuffix;
                        String text3;
                        // The TMN case shows a toman suffix. Every other quote gets a fixed
                        // escaped text rather than value2.
                        if (Intrinsics.areEqual(value2, "TMN")) {
                            text3 = " / تومان";
                        }
                        else {
                            text3 = " / \u062a\u062a\u0631";
                        }
                        quoteSuffix.setText((CharSequence)text3);
                        // The order type comes from the view model and can be null. Its type
                        // string chooses which rows are shown and how the price hints are worded.
                        final OrderType orderType = tradeFragment.getViewModel().getOrderTypeState().getValue();
                        String type;
                        if (orderType != null) {
                            type = orderType.getType();
                        }
                        else {
                            type = null;
                        }
                        // A String switch matches "stoplimit", "market" and "limit" exactly, and
                        // default catches any other non-null type. A null type takes the else
                        // branch, which repeats the default branch's steps. These branches read
                        // the view model's quote and base currency rather than the split market
                        // parts.
                        if (type != null) {
                            switch (type) {
                                default: {
                                    final TradeFragmentBinding binding43 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding43);
                                    // In the default branch, the stop-price row is passed to
                                    // ErrorUtils.hide, and the total field, the fee row and both
                                    // extra rows are passed to ErrorUtils.show. Only this branch
                                    // and the null branch change row visibility. The other three
                                    // leave it as earlier emissions set it.
                                    ErrorUtils.hide(binding43.stopPriceRow);
                                    final TradeFragmentBinding binding44 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding44);
                                    ErrorUtils.show(binding44.edtTotal);
                                    final TradeFragmentBinding binding45 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding45);
                                    ErrorUtils.show(binding45.feeRow);
                                    final TradeFragmentBinding binding46 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding46);
                                    ErrorUtils.show(binding46.extraRow);
                                    final TradeFragmentBinding binding47 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding47);
                                    ErrorUtils.show(binding47.extraRow2);
                                    final TradeFragmentBinding binding48 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding48);
                                    // In the default layout, edtPrice2 and edtPrice3 get the
                                    // unit-price label and edtPrice gets the activation-price
                                    // label. For each one, a TMN quote gets the fixed toman suffix
                                    // and any other quote is shown in parentheses.
                                    final StringBuilder sb9 = new StringBuilder("قیمت واحد ");
                                    String text4;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        text4 = "(تومان)";
                                    }
                                    else {
                                        text4 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding48.edtPrice2.setHint((CharSequence)sb9.append(text4).toString());
                                    final TradeFragmentBinding binding49 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding49);
                                    final StringBuilder sb10 = new StringBuilder("قیمت فعال\u200cشدن ");
                                    String text5;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        text5 = "(تومان)";
                                    }
                                    else {
                                        text5 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding49.edtPrice.setHint((CharSequence)sb10.append(text5).toString());
                                    final TradeFragmentBinding binding50 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding50);
                                    final StringBuilder sb11 = new StringBuilder("قیمت واحد ");
                                    String text6;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        text6 = "(تومان)";
                                    }
                                    else {
                                        text6 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding50.edtPrice3.setHint((CharSequence)sb11.append(text6).toString());
                                    final TradeFragmentBinding binding51 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding51);
                                    // The amount hint is rebuilt from the view model's base
                                    // currency, overriding the one made from the split market
                                    // string.
                                    binding51.edtAmount.setHint((CharSequence)("مقدار (" + tradeFragment.getViewModel().getBaseCurrency() + ')'));
                                    break;
                                }
                                // In stoplimit, the labels are swapped relative to the default
                                // layout: edtPrice2 gets the activation-price label and edtPrice
                                // gets the unit-price label. edtPrice3 and row visibility are left
                                // untouched.
                                case "stoplimit": {
                                    final TradeFragmentBinding binding52 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding52);
                                    binding52.edtAmount.setHint((CharSequence)("مقدار (" + tradeFragment.getViewModel().getBaseCurrency() + ')'));
                                    final TradeFragmentBinding binding53 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding53);
                                    final StringBuilder sb12 = new StringBuilder("قیمت فعال\u200cشدن ");
                                    String text7;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        text7 = "(تومان)";
                                    }
                                    else {
                                        text7 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding53.edtPrice2.setHint((CharSequence)sb12.append(text7).toString());
                                    final TradeFragmentBinding binding54 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding54);
                                    final StringBuilder sb13 = new StringBuilder("قیمت واحد ");
                                    String s4;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        s4 = "(تومان)";
                                    }
                                    else {
                                        s4 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding54.edtPrice.setHint((CharSequence)sb13.append(s4).toString());
                                    break;
                                }
                                // The market branch embeds the quote currency as is, with no TMN
                                // special case. For example, a TMN quote yields the hint "قیمت
                                // (TMN)".
                                case "market": {
                                    final TradeFragmentBinding binding55 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding55);
                                    final StringBuilder sb14 = new StringBuilder("قیمت (");
                                    sb14.append(tradeFragment.getViewModel().getQuoteCurrency());
                                    sb14.append(')');
                                    binding55.edtPrice2.setHint((CharSequence)sb14.toString());
                                    final TradeFragmentBinding binding56 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding56);
                                    final StringBuilder sb15 = new StringBuilder("قیمت (");
                                    sb15.append(tradeFragment.getViewModel().getQuoteCurrency());
                                    sb15.append(')');
                                    binding56.edtPrice.setHint((CharSequence)sb15.toString());
                                    break;
                                }
                                // The limit branch sets the same text on both price fields: a full
                                // toman unit-price label for TMN, and the currency in parentheses
                                // otherwise.
                                case "limit": {
                                    final TradeFragmentBinding binding57 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding57);
                                    String text8;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        text8 = "قیمت واحد (تومان)";
                                    }
                                    else {
                                        text8 = "قیمت (" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding57.edtPrice2.setHint((CharSequence)text8);
                                    final TradeFragmentBinding binding58 = tradeFragment.binding;
                                    Intrinsics.checkNotNull((Object)binding58);
                                    String s5;
                                    if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                        s5 = "قیمت واحد (تومان)";
                                    }
                                    else {
                                        s5 = "قیمت (" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                                    }
                                    binding58.edtPrice.setHint((CharSequence)s5);
                                    break;
                                }
                            }
                        }
                        else {
                            // The null order type gets the same visibility and hint changes as the
                            // default branch, so a missing type falls back to that layout.
                            final TradeFragmentBinding binding59 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding59);
                            ErrorUtils.hide(binding59.stopPriceRow);
                            final TradeFragmentBinding binding60 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding60);
                            ErrorUtils.show(binding60.edtTotal);
                            final TradeFragmentBinding binding61 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding61);
                            ErrorUtils.show(binding61.feeRow);
                            final TradeFragmentBinding binding62 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding62);
                            ErrorUtils.show(binding62.extraRow);
                            final TradeFragmentBinding binding63 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding63);
                            ErrorUtils.show(binding63.extraRow2);
                            final TradeFragmentBinding binding64 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding64);
                            final StringBuilder sb16 = new StringBuilder("قیمت واحد ");
                            String s6;
                            if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                s6 = "(تومان)";
                            }
                            else {
                                s6 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                            }
                            binding64.edtPrice2.setHint((CharSequence)sb16.append(s6).toString());
                            final TradeFragmentBinding binding65 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding65);
                            final StringBuilder sb17 = new StringBuilder("قیمت فعال\u200cشدن ");
                            String s7;
                            if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                s7 = "(تومان)";
                            }
                            else {
                                s7 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                            }
                            binding65.edtPrice.setHint((CharSequence)sb17.append(s7).toString());
                            final TradeFragmentBinding binding66 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding66);
                            final StringBuilder sb18 = new StringBuilder("قیمت واحد ");
                            String s8;
                            if (Intrinsics.areEqual(tradeFragment.getViewModel().getQuoteCurrency(), "TMN")) {
                                s8 = "(تومان)";
                            }
                            else {
                                s8 = "(" + tradeFragment.getViewModel().getQuoteCurrency() + ')';
                            }
                            binding66.edtPrice3.setHint((CharSequence)sb18.append(s8).toString());
                            final TradeFragmentBinding binding67 = tradeFragment.binding;
                            Intrinsics.checkNotNull((Object)binding67);
                            binding67.edtAmount.setHint((CharSequence)("مقدار (" + tradeFragment.getViewModel().getBaseCurrency() + ')'));
                        }
                        final TradeFragmentBinding binding68 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding68);
                        // The submit button is passed to ErrorUtils.show on every SUCCESS,
                        // whatever the order type or guest state.
                        ErrorUtils.show(binding68.btnSubmit);
                        final TradeFragmentBinding binding69 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding69);
                        final TextView lastTransactionPrice = binding69.lastTransactionPrice;
                        LastTransaction lastTransaction;
                        String price;
                        if (depth != null && (lastTransaction = depth.getLastTransaction()) != null) {
                            price = lastTransaction.getPrice();
                        }
                        else {
                            price = null;
                        }
                        // The last trade's price string is turned into a BigDecimal and formatted
                        // by ErrorUtils.formatPrice for display.
                        lastTransactionPrice.setText((CharSequence)ErrorUtils.formatPrice(new BigDecimal(price)));
                        final TradeFragmentBinding binding70 = tradeFragment.binding;
                        Intrinsics.checkNotNull((Object)binding70);
                        final TextView lastTransactionPrice2 = binding70.lastTransactionPrice;
                        LastTransaction lastTransaction2;
                        String side;
                        if (depth != null && (lastTransaction2 = depth.getLastTransaction()) != null) {
                            side = lastTransaction2.getSide();
                        }
                        else {
                            side = null;
                        }
                        // Only a side of exactly "b" colours the last price green. Any other side,
                        // or a null depth or last transaction, colours it red.
                        final boolean areEqual = Intrinsics.areEqual(side, "b");
                        final Context requireContext4 = tradeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue((Object)requireContext4, "requireContext()");
                        lastTransactionPrice2.setTextColor(ContextCompat.getColor(requireContext4, areEqual ? R.color.green : R.color.red));
                        break;
                    }
                    case ERROR: {
                        // An ERROR hands the resource message to ErrorUtils.showMessage with the
                        // fragment. No other view is touched apart from the spinner stopped
                        // earlier.
                        ErrorUtils.showMessage(tradeFragment, resource.message);
                        break;
                    }
                }
                break;
            }
            case 0: {
                final TradeFragment tradeFragment2 = this.fragment;
                // For kind 0, the emitted value is a Boolean that flags insufficient balance.
                final Boolean insufficient = (Boolean)o;
                final int zero_INDEX2 = TradeFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter((Object)tradeFragment2, "this$0");
                // The main activity's loading indicator is hidden before the flag is checked, so
                // it is cleared for both true and false.
                ErrorUtils.getMainActivity(tradeFragment2).hideLoading();
                // The Kotlin null check names the value "it" and fails before unboxing if the
                // emission is null.
                Intrinsics.checkNotNullExpressionValue((Object)insufficient, "it");
                if (insufficient) {
                    final String title = "موجودی ناکافی";
                    final String confirmText = "واریز";
                    final String cancelText = "لغو";
                    final String desc = "سفارش گذاری به علت نداشتن موجودی کافی انجام نشد، برای قرار دادن سفارش، موجودیتان را با واریز یا تبدیل دیگر ارزهای خود افزایش دهید.";
                    // Builds the dialog from a title, confirm text, cancel text, a description and
                    // two boolean options passed as false and true.
                    final ConfirmDialog confirmDialog = ConfirmDialog.Companion.newInstance(title, confirmText, cancelText, desc, false, true);
                    // Confirming is handled by a FragmentActionHandler built from the fragment and
                    // the integer 14.
                    confirmDialog.confirmListener = new FragmentActionHandler(tradeFragment2, 14);
                    // The dialog is shown through the child fragment manager, which ties it to
                    // this fragment's lifecycle, with an empty tag.
                    confirmDialog.show(tradeFragment2.getChildFragmentManager(), "");
                    // The view model's loading state is reset only when the flag is true. A false
                    // emission leaves that state as it was.
                    tradeFragment2.getViewModel().isLoadingState().setValue(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
