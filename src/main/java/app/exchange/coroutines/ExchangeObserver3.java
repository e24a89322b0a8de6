/*
 * Routes LiveData updates for an exchange screen through one Observer, whose integer kind picks
 * one of four handlers. Kind 0 takes the coin shown in the "to" slot. It clears the amount fields
 * and refreshes the fee, rate, labels, icons, input precision and chart. Kind 1 applies a price
 * preview to the amount fields, then opens the submit screen or shows min/max limits. Kind 2
 * handles the result of cancelling an open exchange, and every other kind closes the refresh
 * indicator after an order result. All handlers read and write shared fields on the fragment and
 * its view model, such as direction, savedDirection, ignoreTextChange, fromScale and toScale, and
 * LiveData calls them on the main thread.
 */
package app.exchange.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.wallet.Coin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import api.Resource;
import app.di.DecimalInputFilter;
import app.di.ErrorUtils;
import app.ui.ClickDispatcher;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class ExchangeObserver3 implements Observer {
    /**
     * Chooses the branch in onChanged: 0, 1 and 2 have their own handlers, and any other value
     * falls to the default branch, which expects a Boolean.
     */
    public final int kind;

    /**
     * Fragment whose binding, view model and fields every branch reads and mutates.
     */
    public final ExchangeFragment fragment;

    public ExchangeObserver3(ExchangeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object input) {
        // The runtime type of input depends on kind: Coin for 0, Resource for 1 and 2, Boolean
        // otherwise. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Coin coin2 = (Coin) input;
                ExchangeFragment this$0 = this.fragment;
                int maxDecimals = ExchangeFragment.MAX_DECIMALS;
                // Throws immediately if the observer was built with a null fragment, before any
                // view is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getValue() on either coin LiveData can be null before both coins are chosen,
                // which would throw a NullPointerException. The catch then skips the fee request
                // and keeps the reset below running.
                try {
                    ExchangeViewModel exchangeViewModel = this$0.getViewModel();
                    String symbol = this$0.getViewModel().fromCoinLiveData.getValue().getSymbol();
                    String symbol2 = this$0.getViewModel().toCoinLiveData.getValue().getSymbol();
                    exchangeViewModel.getExchangeFee(symbol, symbol2);
                } catch (Exception unused) {
                }
                // Both amounts are cleared so that no figure computed for the previous coin pair
                // stays on screen. Focus moves to the "from" field for the next input.
                this$0.binding.edtFromLimit.getText().clear();
                this$0.binding.edtFrom.getText().clear();
                this$0.binding.edtTo.setText("");
                this$0.binding.edtFromLimit.clearFocus();
                this$0.binding.edtFrom.requestFocus();
                this$0.updateRateDisplay();
                // Marks the view model as initialized only after the fields are reset and the rate
                // display has been updated.
                this$0.getViewModel().initialized = true;
                ExchangeViewModel exchangeViewModel2 = this$0.getViewModel();
                // Persists the chosen coin asynchronously in the view model's scope, so the work
                // is cancelled together with the view model rather than the fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(exchangeViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSecondCoinCoroutineKt.SaveSecondCoinCoroutine(coin2, exchangeViewModel2, continuation));
                // The symbol "TMN" is shown as the localized toman string, and any other symbol
                // as-is. A null coin sets null text.
                this$0.binding.txtCoinTo.setText(Intrinsics.areEqual(coin2 != null ? coin2.getSymbol() : null, "TMN") ? this$0.getString(R.string.toman) : coin2 != null ? coin2.getSymbol() : null);
                this$0.binding.txtName.setText(coin2 != null ? coin2.getName() : null);

                RequestManager walletImage = Glide.with(this$0);
                String iconSymbol;
                // A null coin or null symbol falls back to an empty symbol, so coinIconUrl is
                // always called with a non-null string.
                if (coin2 == null || (iconSymbol = coin2.getSymbol()) == null) {
                    iconSymbol = "";
                }
                RequestBuilder walletImage2 = (RequestBuilder) walletImage.load(ErrorUtils.coinIconUrl(this$0, iconSymbol)).circleCrop();
                walletImage2.into(this$0.binding.imgCoinTo);

                try {
                    // Default precision for the "to" field is 8 decimals. It stays in place
                    // whenever the lookup below is missing, empty, too large or unparsable.
                    int newScale = 8;
                    this$0.toScale = 8;
                    Map<String, String> drawableIdMap = this$0.getViewModel().symbolNames;
                    Coin value = this$0.getViewModel().toCoinLiveData.getValue();
                    // symbolNames is keyed by the lowercased symbol. String.valueOf turns a null
                    // coin into the text "null", so the lookup then just misses instead of
                    // throwing.
                    CharSequence step = drawableIdMap.get(String.valueOf(value != null ? value.getSymbol() : null).toLowerCase());
                    if (step != null && step.length() != 0) {
                        try {
                            Coin value2 = this$0.getViewModel().toCoinLiveData.getValue();
                            BigDecimal bigDecimal = new BigDecimal(this$0.getViewModel().symbolNames.get(String.valueOf(value2 != null ? value2.getSymbol() : null).toLowerCase()));
                            // Values above Integer.MAX_VALUE skip the derivation, leaving newScale
                            // at 8.
                            if (bigDecimal.compareTo(new BigDecimal(Integer.MAX_VALUE)) <= 0) {
                                Coin value3 = this$0.getViewModel().toCoinLiveData.getValue();
                                // Scale is the digit count of value × 2000, minus one. For "0.5":
                                // 1000 gives 4 digits, so scale 3. For "0.01": 20 gives scale 1.
                                // For "0.0001": 0.2 truncates to 0, so scale 0.
                                int num = new BigDecimal(this$0.getViewModel().symbolNames.get(String.valueOf(value3 != null ? value3.getSymbol() : null).toLowerCase())).multiply(new BigDecimal("2000")).intValue();
                                newScale = num > 0 ? String.valueOf(num).length() - 1 : 0;
                            }
                            // Assigned only after the parse succeeds, so an exception in this
                            // block keeps toScale at 8.
                            this$0.toScale = newScale;
                        } catch (Exception unused3) {
                        }
                    }
                    // The "to" field rejects input with more decimals than toScale. The inner
                    // catch lets this line still run when the derivation fails.
                    this$0.binding.edtTo.setFilters(new InputFilter[]{new DecimalInputFilter(this$0.toScale)});
                } catch (Exception unused2) {
                }
                Coin fromCoin = this$0.getViewModel().fromCoinLiveData.getValue();
                Coin selectedCoin = this$0.getViewModel().selectedCoin;
                // When the "from" coin matches the view model's selectedCoin, the imgMi/txtMi pair
                // shows the "to" coin; otherwise it shows the "from" coin. Null symbols on both
                // sides also count as equal.
                if (Intrinsics.areEqual(fromCoin != null ? fromCoin.getSymbol() : null, selectedCoin != null ? selectedCoin.getSymbol() : null)) {
                    RequestManager walletImage3 = Glide.with(this$0);
                    String toSymbol = "";
                    Coin toCoin = this$0.getViewModel().toCoinLiveData.getValue();
                    if (toCoin != null) {
                        String symbol1 = toCoin.getSymbol();
                        if (symbol1 != null) {
                            toSymbol = symbol1;
                        }
                    }
                    RequestBuilder walletImage4 = (RequestBuilder) walletImage3.load(ErrorUtils.coinIconUrl(this$0, toSymbol)).circleCrop();
                    walletImage4.into(this$0.binding.imgMi);
                    Coin toCoin2 = this$0.getViewModel().toCoinLiveData.getValue();
                    this$0.binding.txtMi.setText(toCoin2 != null ? toCoin2.getSymbol() : null);
                } else {
                    RequestManager walletImage3 = Glide.with(this$0);
                    String fromSymbol = "";
                    Coin fromCoin2 = this$0.getViewModel().fromCoinLiveData.getValue();
                    if (fromCoin2 != null) {
                        String symbol1 = fromCoin2.getSymbol();
                        if (symbol1 != null) {
                            fromSymbol = symbol1;
                        }
                    }
                    RequestBuilder walletImage4 = (RequestBuilder) walletImage3.load(ErrorUtils.coinIconUrl(this$0, fromSymbol)).circleCrop();
                    walletImage4.into(this$0.binding.imgMi);
                    Coin fromCoin3 = this$0.getViewModel().fromCoinLiveData.getValue();
                    this$0.binding.txtMi.setText(fromCoin3 != null ? fromCoin3.getSymbol() : null);
                }
                // Launches the chart refresh on the main dispatcher after the coin labels are
                // updated.
                this$0.updateSwapButtonText();
                ExchangeViewModel exchangeViewModel3 = this$0.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(exchangeViewModel3), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> GetChartListCoroutineKt.getChartListCoroutine(exchangeViewModel3, continuation));
                return;
            }
            case 1: {
                Resource res = (Resource) input;
                ExchangeFragment this$02 = this.fragment;
                int maxDecimals = ExchangeFragment.MAX_DECIMALS;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Previews are only handled in "market" mode, and a null resource is ignored
                // entirely, including its loading dialog.
                if (res != null && Intrinsics.areEqual(this$02.getViewModel().marketType, "market")) {
                    ErrorUtils.loadingDialog(this$02).dismiss();
                    ExchangePreviewV2 exchangePreview = (ExchangePreviewV2) res.data;
                    Map<String, String> alert;
                    // The alert map's "details" entry is only logged here. It also controls,
                    // further down, whether the subtitle is shown.
                    String details = exchangePreview != null && (alert = exchangePreview.getAlert()) != null ? alert.get("details") : null;
                    Log.d("DEVTAG", String.valueOf(details));
                    // A reply for a field the user has since emptied is dropped, so a late
                    // response does not refill a cleared amount.
                    if (Intrinsics.areEqual(this$02.direction, "from")) {
                        EditText edtFrom = this$02.binding.edtFrom;
                        if (Intrinsics.areEqual(ErrorUtils.readText(edtFrom), "")) {
                            return;
                        }
                    }
                    if (Intrinsics.areEqual(this$02.direction, "to")) {
                        EditText edtTo = this$02.binding.edtTo;
                        if (Intrinsics.areEqual(ErrorUtils.readText(edtTo), "")) {
                            return;
                        }
                    }
                    try {
                        ExchangePreviewV2 exchangePreview2 = (ExchangePreviewV2) res.data;
                        Map<String, String> alert2;
                        String title = exchangePreview2 != null && (alert2 = exchangePreview2.getAlert()) != null ? alert2.get("title") : null;
                        // The margin comment box is shown only when both the alert title and body
                        // are non-empty. Any missing piece or any exception hides it.
                        if (title != null && title.length() != 0) {
                            ExchangePreviewV2 exchangePreview3 = (ExchangePreviewV2) res.data;
                            Map<String, String> alert3;
                            String body = exchangePreview3 != null && (alert3 = exchangePreview3.getAlert()) != null ? alert3.get("body") : null;
                            if (body != null && body.length() != 0) {
                                TextView textView = this$02.binding.commentMarket;
                                ExchangePreviewV2 exchangePreview4 = (ExchangePreviewV2) res.data;
                                Map<String, String> alert4;
                                textView.setText(exchangePreview4 != null && (alert4 = exchangePreview4.getAlert()) != null ? alert4.get("title") : null);
                                TextView textView2 = this$02.binding.commentMargin;
                                ExchangePreviewV2 exchangePreview5 = (ExchangePreviewV2) res.data;
                                Map<String, String> alert5;
                                textView2.setText(exchangePreview5 != null && (alert5 = exchangePreview5.getAlert()) != null ? alert5.get("body") : null);
                                ExchangePreviewV2 exchangePreview6 = (ExchangePreviewV2) res.data;
                                Map<String, String> alert6;
                                String details2 = exchangePreview6 != null && (alert6 = exchangePreview6.getAlert()) != null ? alert6.get("details") : null;
                                // The subtitle is visible and clickable only when details exist.
                                // The ClickDispatcher receives the whole resource with action code
                                // 7.
                                if (details2 != null && details2.length() != 0) {
                                    ErrorUtils.show(this$02.binding.dialogSubTitle);
                                    this$02.binding.dialogSubTitle.setOnClickListener(new ClickDispatcher(this$02, res, 7));
                                } else {
                                    ErrorUtils.hide(this$02.binding.dialogSubTitle);
                                }
                                ErrorUtils.show(this$02.binding.marginComments);
                            } else {
                                ErrorUtils.hide(this$02.binding.marginComments);
                            }
                        } else {
                            ErrorUtils.hide(this$02.binding.marginComments);
                        }
                    } catch (Exception unused6) {
                        ErrorUtils.hide(this$02.binding.marginComments);
                    }
                    Status status = res.status;
                    switch (status) {
                        // A break inside this case leaves the status switch, so SUCCESS never
                        // falls through into ERROR.
                        case SUCCESS: {
                            ErrorUtils.hide(this$02.binding.calculatingFrom);
                            ErrorUtils.hide(this$02.binding.calculatingTo);
                            this$02.binding.containerFrom.setSelected(false);
                            this$02.binding.txtError.setText("");
                            // Navigation to the submit screen happens only when the view model is
                            // flagged ready and the preview's amountFrom is not "NaN" in any
                            // letter case.
                            if (this$02.getViewModel().isReady) {
                                ExchangePreviewV2 it = (ExchangePreviewV2) res.data;
                                String amountFrom;
                                String upperAmount = it != null && (amountFrom = it.getAmountFrom()) != null ? amountFrom.toUpperCase(Locale.ROOT) : null;
                                if (!Intrinsics.areEqual(upperAmount, "NAN")) {
                                    BigDecimal amount;
                                    if (Intrinsics.areEqual(this$02.direction, "from")) {
                                        String text = ErrorUtils.readText(this$02.binding.edtFrom);
                                        // Thousands separators are stripped before parsing, so
                                        // "1,250.5" becomes 1250.5. A field with other non-numeric
                                        // text makes the BigDecimal constructor throw.
                                        amount = new BigDecimal(Pattern.compile(",").matcher(text).replaceAll(""));
                                    } else {
                                        String text = ErrorUtils.readText(this$02.binding.edtTo);
                                        amount = new BigDecimal(Pattern.compile(",").matcher(text).replaceAll(""));
                                    }
                                    String amount2 = amount.toPlainString();
                                    ExchangePreviewV2 exchangePreviewV2 = (ExchangePreviewV2) res.data;
                                    Coin coin = this$02.getViewModel().fromCoinLiveData.getValue();
                                    Coin coin2 = this$02.getViewModel().toCoinLiveData.getValue();
                                    // The preview and both coins must be non-null at this point,
                                    // otherwise checkNotNull throws before navigation.
                                    Intrinsics.checkNotNull(exchangePreviewV2);
                                    Intrinsics.checkNotNull(coin);
                                    Intrinsics.checkNotNull(coin2);
                                    ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(this$02), R.id.exchangeFragment, new ActionExchangeToExchangeSubmit(exchangePreviewV2, coin, coin2, amount2));
                                }
                            }
                            // Clears the loading state before the counterpart amount is written,
                            // whether or not navigation happened.
                            this$02.getViewModel().loadingState.setValue(null);
                            try {
                                ExchangePreviewV2 it2 = (ExchangePreviewV2) res.data;
                                String str = it2 != null ? it2.getAmountFrom() : null;
                                TextView target;
                                BigDecimal newAmount;
                                int targetScale;
                                // A non-empty amountFrom means the preview was computed from the
                                // "to" amount, so the result goes into the "from" field; otherwise
                                // it goes into the "to" field.
                                if (str != null && str.length() != 0) {
                                    ExchangePreviewV2 it3 = (ExchangePreviewV2) res.data;
                                    String amountIn2 = it3 != null ? it3.getAmountIn() : null;
                                    // Stale-reply guard: the preview is applied only if its
                                    // amountIn equals the current normalized text of the "to"
                                    // field. A mismatch leaves the fields untouched.
                                    if (!Intrinsics.areEqual(amountIn2, ErrorUtils.normalizeAmount(ErrorUtils.readText(this$02.binding.edtTo)))) {
                                        break;
                                    }
                                    ErrorUtils.hide(this$02.binding.calculatingFrom);
                                    ErrorUtils.hide(this$02.binding.calculatingTo);
                                    this$02.savedDirection = this$02.direction;
                                    // Sets ignoreTextChange before the programmatic setText. On
                                    // this path the flag stays true, and only the catch below
                                    // resets it to false.
                                    this$02.ignoreTextChange = true;
                                    target = this$02.binding.edtFrom;
                                    ExchangePreviewV2 it4 = (ExchangePreviewV2) res.data;
                                    newAmount = new BigDecimal(it4 != null ? it4.getAmountFrom() : null);
                                    targetScale = this$02.fromScale;
                                } else {
                                    ExchangePreviewV2 it3 = (ExchangePreviewV2) res.data;
                                    String amountIn3 = it3 != null ? it3.getAmountIn() : null;
                                    if (!Intrinsics.areEqual(amountIn3, ErrorUtils.normalizeAmount(ErrorUtils.readText(this$02.binding.edtFrom)))) {
                                        break;
                                    }
                                    ErrorUtils.hide(this$02.binding.calculatingFrom);
                                    ErrorUtils.hide(this$02.binding.calculatingTo);
                                    this$02.savedDirection = this$02.direction;
                                    this$02.ignoreTextChange = true;
                                    target = this$02.binding.edtTo;
                                    ExchangePreviewV2 it4 = (ExchangePreviewV2) res.data;
                                    newAmount = new BigDecimal(it4 != null ? it4.getAmountTo() : null);
                                    targetScale = this$02.toScale;
                                }
                                // Extra decimals are truncated, not rounded. For example,
                                // 0.123456789 at scale 8 becomes 0.12345678.
                                BigDecimal scale2 = newAmount.setScale(targetScale, RoundingMode.DOWN);
                                target.setText(ErrorUtils.formatAmount(scale2));
                                // Restores the direction saved before setText, undoing any change
                                // made while the text was written.
                                this$02.direction = this$02.savedDirection;
                                break;
                            } catch (Exception unused3) {
                                ErrorUtils.hide(this$02.binding.calculatingFrom);
                                ErrorUtils.hide(this$02.binding.calculatingTo);
                                this$02.direction = this$02.savedDirection;
                                this$02.ignoreTextChange = false;
                                break;
                            }
                        }
                        case ERROR: {
                            ErrorUtils.hide(this$02.binding.calculatingFrom);
                            ErrorUtils.hide(this$02.binding.calculatingTo);
                            // "margin_error" means the amount is outside the allowed range. Any
                            // other message is shown as a generic error.
                            if (Intrinsics.areEqual(res.message, "margin_error")) {
                                try {
                                    ExchangePreviewV2 it5 = (ExchangePreviewV2) res.data;
                                    // A missing minimum or maximum defaults to "0".
                                    String maxAmount = "0";
                                    String minAmount;
                                    if (it5 == null || (minAmount = it5.getMinAmount()) == null) {
                                        minAmount = "0";
                                    }
                                    ExchangePreviewV2 it6 = (ExchangePreviewV2) res.data;
                                    if (it6 != null) {
                                        String max = it6.getMaxAmount();
                                        if (max != null) {
                                            maxAmount = max;
                                        }
                                    }
                                    ExchangePreviewV2 it7 = (ExchangePreviewV2) res.data;
                                    String str2 = it7 != null ? it7.getAmountFrom() : null;
                                    String message;
                                    // Same from/to choice and stale-reply guard as in SUCCESS. On
                                    // a match, the counterpart is still written, and the "from"
                                    // container is marked selected to show the error state.
                                    if (str2 != null && str2.length() != 0) {
                                        ExchangePreviewV2 it8 = (ExchangePreviewV2) res.data;
                                        String amountIn5 = it8 != null ? it8.getAmountIn() : null;
                                        if (Intrinsics.areEqual(amountIn5, ErrorUtils.normalizeAmount(ErrorUtils.readText(this$02.binding.edtTo)))) {
                                            ErrorUtils.hide(this$02.binding.calculatingFrom);
                                            ErrorUtils.hide(this$02.binding.calculatingTo);
                                            this$02.savedDirection = this$02.direction;
                                            this$02.ignoreTextChange = true;
                                            TextView textView5 = this$02.binding.edtFrom;
                                            ExchangePreviewV2 it9 = (ExchangePreviewV2) res.data;
                                            BigDecimal scale4 = new BigDecimal(it9 != null ? it9.getAmountFrom() : null).setScale(this$02.fromScale, RoundingMode.DOWN);
                                            textView5.setText(ErrorUtils.formatAmount(scale4));
                                            this$02.direction = this$02.savedDirection;
                                            this$02.binding.containerFrom.setSelected(true);
                                            // The "from" amount decides which limit is shown. With
                                            // min 10, a "from" value of 5 gives the min_amount
                                            // message with 10; otherwise the max_amount message is
                                            // shown with the maximum.
                                            if (new BigDecimal(ErrorUtils.readNumber(this$02.binding.edtFrom)).compareTo(new BigDecimal(ErrorUtils.normalizeAmount(minAmount))) < 0) {
                                                Object[] objArr = new Object[1];
                                                objArr[0] = ErrorUtils.formatAmount(new BigDecimal(ErrorUtils.normalizeAmount(minAmount)));
                                                message = this$02.getString(R.string.min_amount, objArr);
                                            } else {
                                                Object[] objArr2 = new Object[1];
                                                objArr2[0] = ErrorUtils.formatAmount(new BigDecimal(ErrorUtils.normalizeAmount(maxAmount)));
                                                message = this$02.getString(R.string.max_amount, objArr2);
                                            }
                                            this$02.binding.txtError.setText(message);
                                            ErrorUtils.show(this$02.binding.txtError);
                                        }
                                    } else {
                                        ExchangePreviewV2 it8 = (ExchangePreviewV2) res.data;
                                        String amountIn6 = it8 != null ? it8.getAmountIn() : null;
                                        if (Intrinsics.areEqual(amountIn6, ErrorUtils.normalizeAmount(ErrorUtils.readText(this$02.binding.edtFrom)))) {
                                            ErrorUtils.hide(this$02.binding.calculatingFrom);
                                            ErrorUtils.hide(this$02.binding.calculatingTo);
                                            this$02.savedDirection = this$02.direction;
                                            this$02.ignoreTextChange = true;
                                            TextView textView6 = this$02.binding.edtTo;
                                            ExchangePreviewV2 it9 = (ExchangePreviewV2) res.data;
                                            BigDecimal scale5 = new BigDecimal(it9 != null ? it9.getAmountTo() : null).setScale(this$02.toScale, RoundingMode.DOWN);
                                            textView6.setText(ErrorUtils.formatAmount(scale5));
                                            this$02.direction = this$02.savedDirection;
                                            this$02.binding.containerFrom.setSelected(true);
                                            // This branch passes minAmount and maxAmount to
                                            // BigDecimal without normalizeAmount, so they must
                                            // already be plain numeric text.
                                            if (new BigDecimal(ErrorUtils.readNumber(this$02.binding.edtFrom)).compareTo(new BigDecimal(minAmount)) < 0) {
                                                message = this$02.getString(R.string.min_amount, ErrorUtils.formatAmount(new BigDecimal(minAmount)));
                                            } else {
                                                message = this$02.getString(R.string.max_amount, ErrorUtils.formatAmount(new BigDecimal(maxAmount)));
                                            }
                                            this$02.binding.txtError.setText(message);
                                            ErrorUtils.show(this$02.binding.txtError);
                                        }
                                    }
                                } catch (Exception unused4) {
                                    ErrorUtils.hide(this$02.binding.calculatingFrom);
                                    ErrorUtils.hide(this$02.binding.calculatingTo);
                                    this$02.direction = this$02.savedDirection;
                                    this$02.ignoreTextChange = false;
                                }
                            } else {
                                ErrorUtils.showError(this$02, res.message);
                            }
                            // Loading state is cleared for every ERROR reply, margin-related or
                            // not.
                            this$02.getViewModel().loadingState.setValue(null);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 2: {
                Resource response = (Resource) input;
                ExchangeFragment this$03 = this.fragment;
                int maxDecimals = ExchangeFragment.MAX_DECIMALS;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only acts while responseResult still holds a value. Setting it to null after
                // success stops the same result from being handled twice.
                if (this$03.getViewModel().responseResult.getValue() != null) {
                    ErrorUtils.loadingDialog(this$03).dismiss();
                    Status status = response.status;
                    switch (status) {
                        case SUCCESS:
                            // On success, shows a fixed message and then reloads the list of open
                            // exchanges.
                            ErrorUtils.showError(this$03, "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0644\u063a\u0648 \u0634\u062f");
                            this$03.getViewModel().getOpenExchanges();
                            this$03.getViewModel().responseResult.setValue(null);
                            break;
                        case ERROR:
                            ErrorUtils.showError(this$03, response.message);
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                Boolean updated = (Boolean) input;
                ExchangeFragment this$04 = this.fragment;
                int maxDecimals = ExchangeFragment.MAX_DECIMALS;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Hides the refresh indicator after a 500 ms delay, then resets orderResult to
                // FALSE whatever value arrived.
                ErrorUtils.runDelayed(this$04, 500L, new HideRefreshAction(this$04));
                this$04.getViewModel().orderResult.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
