/*
 * One observer class serves two LiveData streams of the exchange screen, chosen by kind. Kind 0
 * handles a limit order result: it closes the loading dialog and clears the alternate preview
 * result. It then shows a success message and reloads open orders, or shows the amount bound the
 * order broke, or shows the server's error message. Every other kind reacts to a new source coin:
 * it resets the amount fields, refreshes the fee, labels and icons, and derives how many decimals
 * the source field accepts. It then launches coroutines that save the coin, load the available
 * balance and load the chart. All state it reads or writes lives on the fragment, its binding and
 * its view model.
 */
package app.exchange.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.history.exchange.ExchangePreviewV2;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import api.Resource;
import app.di.DecimalInputFilter;
import app.di.ErrorUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

public final class ExchangeObserver2 implements Observer {
    /**
     * 0 selects the order-result branch, and every other value selects the source-coin branch.
     */
    public final int kind;
    public final ExchangeFragment fragment;

    public ExchangeObserver2(ExchangeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 observes the limit order result, any other kind the selected source coin.
    @Override
    public final void onChanged(Object o) {
        // Shared scratch string. Kind 0 puts the error text here; the other branch puts the card
        // icon symbol here, which stays empty when that coin or symbol is null.
        String text = "";
        switch (kind) {
            case 0: {
                ExchangeFragment fragment = this.fragment;
                Resource resource = (Resource) o;
                // Null values are ignored, as are results that arrive while the market type is not
                // "limit"; in both cases the dialog stays open.
                if (resource != null && Objects.equals(fragment.getViewModel().marketType, "limit")) {
                    ErrorUtils.getLoadingDialog(fragment).dismiss();
                    // Cleared for every accepted result, before the status is examined.
                    fragment.getViewModel().exchangePreviewResultAlt.setValue(null);
                    Status status = resource.status;
                    switch (status) {
                        case SUCCESS: {
                            // Shows a fixed success text, then requests the open orders again.
                            ErrorUtils.showError(fragment, "سفارش با موفقیت ثبت شد");
                            fragment.getViewModel().getOpenExchanges();
                            break;
                        }
                        case ERROR:
                            // Only the margin_error message produces the inline field error; any
                            // other error message is shown as it stands.
                            if (Objects.equals(resource.message, "margin_error")) {
                                // Tell the user which amount limit the order violated.
                                ExchangePreviewV2 preview = (ExchangePreviewV2) resource.data;
                                String maxAmount = "0";
                                String minAmount;
                                // A missing preview or a missing bound falls back to "0", for the
                                // minimum here and for the maximum below.
                                if (preview == null || (minAmount = preview.getMinAmount()) == null) {
                                    minAmount = "0";
                                }
                                ExchangePreviewV2 previewForMax = (ExchangePreviewV2) resource.data;
                                if (previewForMax != null) {
                                    String max = previewForMax.getMaxAmount();
                                    if (max != null) {
                                        maxAmount = max;
                                    }
                                }
                                EditText edtFrom = fragment.binding.edtFrom;
                                // Both sides are BigDecimal, so the field text must parse as a
                                // number. For example, a minimum of 10 and an input of 5 give the
                                // min_amount message with 10 formatted, while an input of 50 gives
                                // the max_amount message.
                                if (new BigDecimal(ErrorUtils.getText(edtFrom))
                                        .compareTo(new BigDecimal(ErrorUtils.normalizeNumber(minAmount))) < 0) {
                                    text = fragment.getString(R.string.min_amount,
                                            ErrorUtils.formatAmount(new BigDecimal(ErrorUtils.normalizeNumber(minAmount))));
                                } else if (new BigDecimal(ErrorUtils.getText(fragment.binding.edtFrom))
                                        .compareTo(new BigDecimal(ErrorUtils.normalizeNumber(minAmount))) >= 0) {
                                    // This test is the complement of the first, so any input not
                                    // below the minimum gets the max_amount message.
                                    text = fragment.getString(R.string.max_amount,
                                            ErrorUtils.formatAmount(new BigDecimal(ErrorUtils.normalizeNumber(maxAmount))));
                                }
                                fragment.binding.txtError.setText(text);
                                // The source container is put into its selected state together
                                // with showing the error text.
                                fragment.binding.containerFrom.setSelected(true);
                                ErrorUtils.show(fragment.binding.txtError);
                                break;
                            }
                            ErrorUtils.showError(fragment, resource.message);
                            break;
                        // Other statuses change nothing beyond the dialog dismissal and preview
                        // reset done above.
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                ExchangeFragment fragment = this.fragment;
                Coin coin = (Coin) o;
                try {
                    // A missing source or destination coin throws here. The catch drops the
                    // exception, so the fee request is skipped while the rest of the update still
                    // runs.
                    ExchangeViewModel model = fragment.getViewModel();
                    Coin fromCoin = fragment.getViewModel().fromCoinLiveData.getValue();
                    String symbol = fromCoin.getSymbol();
                    Coin toCoin = fragment.getViewModel().toCoinLiveData.getValue();
                    model.getExchangeFee(symbol, toCoin.getSymbol());
                } catch (Exception e) {
                }
                // Amounts typed for the previous coin are cleared, and focus moves from the limit
                // field to the source amount field.
                fragment.binding.edtFromLimit.getText().clear();
                fragment.binding.edtFrom.getText().clear();
                fragment.binding.edtTo.setText("");
                fragment.binding.edtFromLimit.clearFocus();
                fragment.binding.edtFrom.requestFocus();
                fragment.updateRateDisplay();
                // This is set on every source-coin change, not only the first one.
                fragment.getViewModel().initialized = true;
                ExchangeViewModel model = fragment.getViewModel();
                // An empty context means the save runs on viewModelScope's own dispatcher rather
                // than an explicit one.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveFirstCoinCoroutineKt.SaveFirstCoinCoroutine(coin, model, continuation));
                // The symbol TMN is shown as the toman string resource and any other symbol as it
                // is; a null coin gives null text.
                fragment.binding.txtCoinFrom.setText(Objects.equals(coin != null ? coin.getSymbol() : null, "TMN")
                        ? fragment.getString(R.string.toman)
                        : coin != null ? coin.getSymbol() : null);
                fragment.binding.txtNameFrom.setText(coin != null ? coin.getName() : null);
                RequestManager requestManager = Glide.with(fragment);
                String symbol;
                // A null coin or symbol still loads an icon, using the URL built for an empty
                // symbol.
                if (coin == null || (symbol = coin.getSymbol()) == null) {
                    symbol = "";
                }
                RequestBuilder iconRequest = (RequestBuilder) requestManager.load(ErrorUtils.coinIconUrl(fragment, symbol)).circleCrop();
                iconRequest.into(fragment.binding.imgCoinFrom);
                Coin fromCoin = fragment.getViewModel().fromCoinLiveData.getValue();
                String fromSymbol = fromCoin != null ? fromCoin.getSymbol() : null;
                Coin selectedCoin = fragment.getViewModel().selectedCoin;
                TextView label;
                Coin labelCoin;
                String labelSymbol;
                // When the source coin is the selected coin, the card shows the destination coin;
                // otherwise it shows the source coin. Two null symbols count as equal.
                if (Objects.equals(fromSymbol, selectedCoin != null ? selectedCoin.getSymbol() : null)) {
                    RequestManager cardRequestManager = Glide.with(fragment);
                    Coin toCoin = fragment.getViewModel().toCoinLiveData.getValue();
                    if (toCoin != null) {
                        String toSymbol = toCoin.getSymbol();
                        if (toSymbol != null) {
                            text = toSymbol;
                        }
                    }
                    RequestBuilder cardRequest = (RequestBuilder) cardRequestManager.load(ErrorUtils.coinIconUrl(fragment, text)).circleCrop();
                    cardRequest.into(fragment.binding.imgMi);
                    label = fragment.binding.txtMi;
                    labelCoin = fragment.getViewModel().toCoinLiveData.getValue();
                    if (labelCoin == null) {
                        labelSymbol = null;
                    } else {
                        labelSymbol = labelCoin.getSymbol();
                    }
                } else {
                    RequestManager cardRequestManager = Glide.with(fragment);
                    Coin otherFromCoin = fragment.getViewModel().fromCoinLiveData.getValue();
                    if (otherFromCoin != null) {
                        String otherSymbol = otherFromCoin.getSymbol();
                        if (otherSymbol != null) {
                            text = otherSymbol;
                        }
                    }
                    RequestBuilder cardRequest = (RequestBuilder) cardRequestManager.load(ErrorUtils.coinIconUrl(fragment, text)).circleCrop();
                    cardRequest.into(fragment.binding.imgMi);
                    label = fragment.binding.txtMi;
                    labelCoin = fragment.getViewModel().fromCoinLiveData.getValue();
                    if (labelCoin == null) {
                        labelSymbol = null;
                    } else {
                        labelSymbol = labelCoin.getSymbol();
                    }
                }
                label.setText(labelSymbol);
                try {
                    // Derive the allowed decimal places of the source amount from the coin's price.
                    int scale = 8;
                    // 8 is the fallback, kept when the value is missing, empty or not a number,
                    // and stored when it exceeds Integer.MAX_VALUE.
                    fragment.fromScale = 8;
                    Map<String, String> prices = fragment.getViewModel().symbolNames;
                    Coin keyCoin = fragment.getViewModel().fromCoinLiveData.getValue();
                    // Keys are the lowercased symbol; with no source coin, String.valueOf turns
                    // the key into "null".
                    String key = String.valueOf(keyCoin != null ? keyCoin.getSymbol() : null).toLowerCase();
                    CharSequence value = prices.get(key);
                    if (value != null && value.length() != 0) {
                        try {
                            Map<String, String> prices1 = fragment.getViewModel().symbolNames;
                            Coin keyCoin1 = fragment.getViewModel().fromCoinLiveData.getValue();
                            String key1 = String.valueOf(keyCoin1 != null ? keyCoin1.getSymbol() : null).toLowerCase();
                            String price = prices1.get(key1);
                            if (new BigDecimal(price).compareTo(new BigDecimal(Integer.MAX_VALUE)) <= 0) {
                                Map<String, String> prices2 = fragment.getViewModel().symbolNames;
                                Coin keyCoin2 = fragment.getViewModel().fromCoinLiveData.getValue();
                                String key2 = String.valueOf(keyCoin2 != null ? keyCoin2.getSymbol() : null).toLowerCase();
                                String price2 = prices2.get(key2);
                                // The price is multiplied by 2000 and truncated to int, and the
                                // scale is its digit count minus one. For example, 0.5 gives 1000,
                                // which has four digits, so the scale is 3; 50000 gives 100000000,
                                // nine digits, scale 8; 0.0001 gives 0.2, truncated to 0, scale 0.
                                BigDecimal scaled = new BigDecimal(price2).multiply(new BigDecimal("2000"));
                                int intValue = scaled.intValue();
                                scale = intValue > 0 ? String.valueOf(intValue).length() - 1 : 0;
                            }
                            // Runs after the bound check, so a value above Integer.MAX_VALUE
                            // stores the fallback 8. A parse failure skips this line and leaves
                            // fromScale at 8.
                            fragment.fromScale = scale;
                        } catch (Exception e) {
                        }
                    }
                    TextView edtFrom = fragment.binding.edtFrom;
                    DecimalInputFilter[] filters = new DecimalInputFilter[1];
                    // The filter is rebuilt from fromScale even when the lookup failed, and it
                    // replaces any filters already on the field.
                    filters[0] = new DecimalInputFilter(fragment.fromScale);
                    edtFrom.setFilters((InputFilter[]) filters);
                } catch (Exception e) {
                }
                // Guests skip the available-balance load; the false argument is passed to the
                // coroutine as given.
                if (!G.isGuest) {
                    ExchangeViewModel availableModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(availableModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> GetAvailableCoroutineKt.getAvailableCoroutine(availableModel, false, continuation));
                }
                fragment.updateSwapButtonText();
                // The chart list reloads for every source coin, whether or not the user is a
                // guest.
                ExchangeViewModel chartModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(chartModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> GetChartListCoroutineKt.getChartListCoroutine(chartModel, continuation));
                return;
            }
        }
    }
}
