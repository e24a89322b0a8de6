/*
 * Reacts to LiveData values for an AlertFragment, and kind chooses which of three jobs runs. Kind
 * 0 takes a picked Coin and stores it as the view model's from or to coin, or swaps the two when
 * it matches the other side. It then recomputes rates, refreshes the pair's labels, logos and
 * input prefixes, and writes the pair key into selectedSymbol. Kind 1 takes a Resource, closes the
 * progress dialog and redraws the alert list. Any other kind closes the dialog and reports the
 * Resource's status by toast, reloading the alert list on success.
 */
package app.alert.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.syrolia.R;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertInput;
import com.app.syrolia.api.Status;
import com.app.syrolia.wallet.Coin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

import api.Resource;
import com.app.syrolia.databinding.FragmentAlertBinding;
import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind is fixed at construction and every onChanged call dispatches on it. The observed value must
 * have the type that kind casts it to, or the cast throws ClassCastException.
 */
public final class AlertFragmentObserver2 implements Observer {
    public final int kind;
    public final AlertFragment fragment;

    public AlertFragmentObserver2(AlertFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case returns or ends on its own, so no case falls through to the next.
        switch (this.kind) {
            case 0: {
                AlertFragment alertFragment = this.fragment;
                Coin coin = (Coin) value;
                int initialIndex = AlertFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                // In single mode only the to slot is used. The picked coin always becomes toCoin,
                // coinSelector2 is deselected, and fromCoin is replaced by a placeholder Coin
                // built from "-" strings and nulls.
                if (Intrinsics.areEqual(alertFragment.getViewModel().defaultAlert.getSymbol(), "single")) {
                    FragmentAlertBinding binding = alertFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.coinSelector2.setSelected(false);
                    alertFragment.getViewModel().toCoin.setValue(coin);
                    alertFragment.getViewModel().fromCoin.setValue(new Coin("-", "-", null, null, null));
                } else {
                    // Outside single mode the page number says which slot is being edited. Page 1
                    // edits fromCoin, while any other page, including a null page value, edits
                    // toCoin.
                    Integer page = alertFragment.getViewModel().pageNumber.getValue();
                    if (page == null || page.intValue() != 1) {
                        FragmentAlertBinding binding = alertFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.coinSelector2.setSelected(false);
                        String symbol = coin.getSymbol();
                        Coin fromCoin = alertFragment.getViewModel().fromCoin.getValue();
                        // Picking the coin that the other slot already holds swaps the two
                        // instead, e.g. fromCoin BTC and a BTC pick on page 2. The early return
                        // skips updateRates, the label refresh and the selectedSymbol update
                        // below.
                        if (Intrinsics.areEqual(symbol, fromCoin != null ? fromCoin.getSymbol() : null)) {
                            alertFragment.swapCoins();
                            return;
                        }
                        alertFragment.getViewModel().toCoin.setValue(coin);
                    } else {
                        // Mirrors the branch above: coinSelector1 is deselected, and picking the
                        // current toCoin swaps instead of duplicating it.
                        FragmentAlertBinding binding = alertFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.coinSelector1.setSelected(false);
                        String symbol = coin.getSymbol();
                        Coin toCoin = alertFragment.getViewModel().toCoin.getValue();
                        if (Intrinsics.areEqual(symbol, toCoin != null ? toCoin.getSymbol() : null)) {
                            alertFragment.swapCoins();
                            return;
                        }
                        alertFragment.getViewModel().fromCoin.setValue(coin);
                    }
                }
                // Reached only after the new coin is stored, and never for a swap.
                alertFragment.updateRates();
                StringBuilder builder;
                // Multi mode labels each side in its own slot and keys the pair as from_to. Every
                // other mode shows the to coin against a fixed quote, USDT or TMN.
                if (Intrinsics.areEqual(alertFragment.getViewModel().defaultAlert.getSymbol(), "multi")) {
                    Integer page = alertFragment.getViewModel().pageNumber.getValue();
                    // Page 2 refreshes the second slot. A page value of null, or anything other
                    // than 1 or 2, updates no views here, though the key below is still rebuilt.
                    if (page == null || page.intValue() != 1) {
                        Integer currentPage = alertFragment.getViewModel().pageNumber.getValue();
                        if (currentPage != null && currentPage.intValue() == 2) {
                            FragmentAlertBinding binding = alertFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            TextView symbolView = binding.txtMarket2;
                            Coin toCoin = alertFragment.getViewModel().toCoin.getValue();
                            symbolView.setText(toCoin != null ? toCoin.getSymbol() : null);
                            // The lowercased symbol is formatted into the coin_logo string
                            // resource, and Glide loads that string into imgCoinBase2. A missing
                            // coin or symbol passes null as the format argument.
                            RequestManager requestManager = Glide.with(alertFragment);

                            Object[] logoArgs = new Object[1];
                            Coin logoCoin = alertFragment.getViewModel().toCoin.getValue();
                            String symbol;
                            String lowerSymbol;
                            // Locale.ROOT keeps the result independent of the device locale; "BTC"
                            // gives "btc" everywhere.
                            if (logoCoin != null && (symbol = logoCoin.getSymbol()) != null) {
                                lowerSymbol = symbol.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            } else {
                                lowerSymbol = null;
                            }
                            logoArgs[0] = lowerSymbol;
                            RequestBuilder request = (RequestBuilder) requestManager.load(alertFragment.getString(R.string.coin_logo, logoArgs));
                            FragmentAlertBinding logoBinding = alertFragment.binding;
                            Intrinsics.checkNotNull(logoBinding);
                            request.into(logoBinding.imgCoinBase2);

                            // Only inputs whose unit is null or empty follow the to coin. Their
                            // TextInputLayout, found by the tag "til_" plus the input's slug, gets
                            // the coin symbol as prefix, and txtCurrentRateUnit shows the same
                            // symbol.
                            Iterable inputs = alertFragment.getViewModel().defaultAlert.getInputs();

                            if (inputs != null) {
                                for (AlertInput input : (Iterable<AlertInput>) inputs) {
                                    // Each input runs in its own try. A missing tagged view, a
                                    // view that is not a TextInputLayout, or an uninitialized
                                    // editLinearLayout skips that input, and the loop goes on.
                                    try {
                                        View view = alertFragment.editLinearLayout;
                                        if (view == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                                            throw null;
                                        }

                                        // For slug "price" the lookup tag is "til_price".
                                        TextInputLayout layout = (TextInputLayout) view.findViewWithTag("til_"
                                                + input.getSlug());
                                        String unit = input.getUnit();
                                        if (unit == null || unit.length() == 0) {
                                            Coin prefixCoin = alertFragment.getViewModel().toCoin.getValue();
                                            // The prefix is read from toCoin again, so it matches
                                            // the value stored above.
                                            layout.setPrefixText(prefixCoin != null ? prefixCoin.getSymbol() : null);

                                            FragmentAlertBinding unitBinding = alertFragment.binding;
                                            Intrinsics.checkNotNull(unitBinding);
                                            TextView unitView = unitBinding.txtCurrentRateUnit;
                                            Coin unitCoin = alertFragment.getViewModel().toCoin.getValue();
                                            unitView.setText(unitCoin != null ? unitCoin.getSymbol() : null);
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                            }

                            // The name line shows the coin's name rather than its symbol, and is
                            // then passed to ErrorUtils.show.
                            FragmentAlertBinding nameBinding = alertFragment.binding;
                            Intrinsics.checkNotNull(nameBinding);
                            TextView nameView = nameBinding.txtSymbol2;
                            Coin nameCoin = alertFragment.getViewModel().toCoin.getValue();
                            nameView.setText(nameCoin != null ? nameCoin.getName() : null);

                            FragmentAlertBinding shownBinding = alertFragment.binding;
                            Intrinsics.checkNotNull(shownBinding);
                            ErrorUtils.show(shownBinding.txtSymbol2);
                        }
                    } else {
                        // Page 1 refreshes the first slot the same way from fromCoin, into
                        // txtMarket1, imgCoinBase1 and txtSymbol1. Input prefixes are not touched
                        // on this page.
                        FragmentAlertBinding binding = alertFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView symbolView = binding.txtMarket1;
                        Coin fromCoin = alertFragment.getViewModel().fromCoin.getValue();
                        symbolView.setText(fromCoin != null ? fromCoin.getSymbol() : null);
                        RequestManager requestManager = Glide.with(alertFragment);

                        Object[] logoArgs = new Object[1];
                        Coin logoCoin = alertFragment.getViewModel().fromCoin.getValue();
                        String symbol;
                        String lowerSymbol;
                        if (logoCoin != null && (symbol = logoCoin.getSymbol()) != null) {
                            lowerSymbol = symbol.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        } else {
                            lowerSymbol = null;
                        }
                        logoArgs[0] = lowerSymbol;
                        RequestBuilder request = (RequestBuilder) requestManager.load(alertFragment.getString(R.string.coin_logo, logoArgs));
                        FragmentAlertBinding logoBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(logoBinding);
                        request.into(logoBinding.imgCoinBase1);

                        FragmentAlertBinding nameBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(nameBinding);
                        TextView nameView = nameBinding.txtSymbol1;
                        Coin nameCoin = alertFragment.getViewModel().fromCoin.getValue();
                        nameView.setText(nameCoin != null ? nameCoin.getName() : null);
                        FragmentAlertBinding shownBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(shownBinding);
                        ErrorUtils.show(shownBinding.txtSymbol1);
                    }

                    // Multi-mode key is the from symbol, an underscore, then the to symbol, so BTC
                    // and ETH give "BTC_ETH". StringBuilder appends a null symbol as the text
                    // "null", so an unset from side gives "null_ETH".
                    builder = new StringBuilder();
                    Coin fromCoin = alertFragment.getViewModel().fromCoin.getValue();
                    builder.append(fromCoin != null ? fromCoin.getSymbol() : ((String) null));
                    builder.append('_');
                    Coin toCoin = alertFragment.getViewModel().toCoin.getValue();
                    builder.append(toCoin != null ? toCoin.getSymbol() : (String) null);
                } else {
                    Coin chartCoin = alertFragment.getViewModel().toCoin.getValue();
                    // A to coin whose chart value is "USDT" is quoted in USDT. Any other value,
                    // including a null coin or a null chart, takes the TMN branch.
                    if (Intrinsics.areEqual(chartCoin != null ? chartCoin.getChart() : null, "USDT")) {
                        FragmentAlertBinding binding = alertFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView symbolView = binding.txtMarket2;
                        Coin toCoin = alertFragment.getViewModel().toCoin.getValue();
                        symbolView.setText(toCoin != null ? toCoin.getSymbol() : null);

                        // The base image gets the quote's logo ("usdt"), while imgCoin2 gets the
                        // to coin's own logo.
                        RequestManager quoteRequestManager = Glide.with(alertFragment);
                        Object[] quoteArgs = new Object[1];
                        String quote = "USDT".toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(quote, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        quoteArgs[0] = quote;
                        RequestBuilder quoteRequest = (RequestBuilder) quoteRequestManager.load(alertFragment.getString(R.string.coin_logo, quoteArgs));
                        FragmentAlertBinding quoteBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(quoteBinding);
                        quoteRequest.into(quoteBinding.imgCoinBase2);

                        RequestManager coinRequestManager = Glide.with(alertFragment);
                        Object[] coinArgs = new Object[1];
                        Coin logoCoin = alertFragment.getViewModel().toCoin.getValue();
                        String symbol;
                        String lowerSymbol;
                        if (logoCoin != null && (symbol = logoCoin.getSymbol()) != null) {
                            lowerSymbol = symbol.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        } else {
                            lowerSymbol = null;
                        }
                        coinArgs[0] = lowerSymbol;
                        RequestBuilder coinRequest = (RequestBuilder) coinRequestManager.load(alertFragment.getString(R.string.coin_logo, coinArgs));
                        FragmentAlertBinding coinBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(coinBinding);
                        coinRequest.into(coinBinding.imgCoin2);

                        // Inputs without a unit get "USDT" as prefix and as the current rate unit.
                        // Exceptions are swallowed per input, as in multi mode.
                        Iterable inputs = alertFragment.getViewModel().defaultAlert.getInputs();
                        if (inputs != null) {
                            for (AlertInput input : (Iterable<AlertInput>) inputs) {
                                try {
                                    View editLinearLayout = alertFragment.editLinearLayout;
                                    if (editLinearLayout == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                                        throw null;
                                    }
                                    TextInputLayout layout = (TextInputLayout) editLinearLayout.findViewWithTag("til_"
                                            + input.getSlug());
                                    String unit = input.getUnit();
                                    if (unit == null || unit.length() == 0) {
                                        layout.setPrefixText("USDT");
                                        FragmentAlertBinding unitBinding = alertFragment.binding;
                                        Intrinsics.checkNotNull(unitBinding);
                                        unitBinding.txtCurrentRateUnit.setText("USDT");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }

                        FragmentAlertBinding nameBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(nameBinding);
                        TextView pairView = nameBinding.txtSymbol2;

                        // For to coin ETH the pair text becomes "ETH/USDT" and the key below
                        // becomes "ETH_USDT".
                        StringBuilder pair = new StringBuilder();
                        Coin pairCoin = alertFragment.getViewModel().toCoin.getValue();
                        pair.append(pairCoin != null ? pairCoin.getSymbol() : (String) null);
                        pair.append("/USDT");
                        pairView.setText(pair.toString());
                        builder = new StringBuilder();
                        Coin keyCoin = alertFragment.getViewModel().toCoin.getValue();
                        builder.append(keyCoin != null ? keyCoin.getSymbol() : (String) null);
                        builder.append("_USDT");

                    } else {
                        // Same layout as the USDT branch, but with the "tmn" logo, the Persian
                        // unit label and the "_TMN" key suffix, e.g. "ETH_TMN".
                        FragmentAlertBinding binding = alertFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView symbolView = binding.txtMarket2;
                        Coin toCoin = alertFragment.getViewModel().toCoin.getValue();
                        symbolView.setText(toCoin != null ? toCoin.getSymbol() : (String) null);

                        RequestManager quoteRequestManager = Glide.with(alertFragment);
                        Object[] quoteArgs = new Object[1];
                        String quote = "tmn".toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(quote, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        quoteArgs[0] = quote;
                        RequestBuilder quoteRequest = (RequestBuilder) quoteRequestManager.load(alertFragment.getString(R.string.coin_logo, quoteArgs));
                        FragmentAlertBinding quoteBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(quoteBinding);
                        quoteRequest.into(quoteBinding.imgCoinBase2);

                        RequestManager coinRequestManager = Glide.with(alertFragment);
                        Object[] coinArgs = new Object[1];
                        Coin logoCoin = alertFragment.getViewModel().toCoin.getValue();
                        String symbol;
                        String lowerSymbol;
                        if (logoCoin != null && (symbol = logoCoin.getSymbol()) != null) {
                            lowerSymbol = symbol.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        } else {
                            lowerSymbol = null;
                        }
                        coinArgs[0] = lowerSymbol;
                        RequestBuilder coinRequest = (RequestBuilder) coinRequestManager.load(alertFragment.getString(R.string.coin_logo, coinArgs));
                        FragmentAlertBinding coinBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(coinBinding);
                        coinRequest.into(coinBinding.imgCoin2);

                        Iterable inputs = alertFragment.getViewModel().defaultAlert.getInputs();
                        // Unlike the loops above, exceptions here are not caught. A missing or
                        // other-typed tagged view, or an uninitialized editLinearLayout, throws
                        // out of onChanged, and the later steps, including the selectedSymbol
                        // update, do not run.
                        if (inputs != null) {
                            for (AlertInput input : (Iterable<AlertInput>) inputs) {
                                View editLinearLayout = alertFragment.editLinearLayout;
                                if (editLinearLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                                    throw null;
                                }
                                TextInputLayout layout = (TextInputLayout) editLinearLayout.findViewWithTag("til_"
                                        + input.getSlug());
                                String unit = input.getUnit();
                                if (unit != null && unit.length() != 0) {
                                    continue;
                                }

                                layout.setPrefixText("تومان");
                                FragmentAlertBinding unitBinding = alertFragment.binding;
                                Intrinsics.checkNotNull(unitBinding);
                                unitBinding.txtCurrentRateUnit.setText("تومان");
                            }
                        }
                        FragmentAlertBinding nameBinding = alertFragment.binding;
                        Intrinsics.checkNotNull(nameBinding);
                        TextView pairView = nameBinding.txtSymbol2;
                        StringBuilder pair = new StringBuilder();
                        Coin pairCoin = alertFragment.getViewModel().toCoin.getValue();
                        pair.append(pairCoin != null ? pairCoin.getSymbol() : (String) null);
                        pair.append("/تومان");
                        pairView.setText(pair.toString());
                        builder = new StringBuilder();
                        Coin keyCoin = alertFragment.getViewModel().toCoin.getValue();
                        builder.append(keyCoin != null ? keyCoin.getSymbol() : (String) null);
                        builder.append("_TMN");

                    }
                }
                // Written on every path that reaches here, which is every pick except a swap.
                alertFragment.selectedSymbol = builder.toString();
                return;
            }

            case 1: {
                AlertFragment alertFragment = this.fragment;
                // Whatever the Resource holds, the progress dialog is dismissed.
                Resource resource = (Resource) value;
                int initialIndex = AlertFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                ErrorUtils.getProgressDialog(alertFragment).dismiss();
                // the alerts listed before the info came name their frequencies by its titles now
                alertFragment.alertsListAdapter.notifyDataSetChanged();
                return;
            }

            default: {
                AlertFragment alertFragment = this.fragment;
                Resource resource = (Resource) value;
                int initialIndex = AlertFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                // Dismissed before the status is checked, so the dialog closes for every status,
                // including statuses that show no toast.
                ErrorUtils.getProgressDialog(alertFragment).dismiss();
                Status status = resource.status;

                // SUCCESS shows a fixed Persian toast and asks the view model to fetch the alert
                // list again. ERROR shows only a different fixed Persian toast. Any other status
                // does nothing more.
                switch (status) {
                    case SUCCESS:
                        ErrorUtils.showToast(alertFragment, "لغو شد");
                        alertFragment.getViewModel().fetchAlertList();
                        return;
                    case ERROR:
                        ErrorUtils.showToast(alertFragment, "خطایی رخ داده است");
                        return;
                    default:
                }
            }
        }
    }
}
