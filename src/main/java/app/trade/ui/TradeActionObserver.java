/*
 * Reacts to LiveData values for the trade screen, with the constructor's mode choosing one of
 * three handlers that write into the held TradeFragment's binding and view model. Mode 0 handles
 * an order placement Resource: success blanks the inputs and reloads open orders, plus available
 * funds for non-guests, and known error codes highlight the price field they refer to. Mode 1
 * handles an OrderSide change by restyling the buy and sell tabs, the submit button and the
 * balance line, then refreshing the percent buttons. Any other mode handles a depth Resource and
 * fills the sale adapter according to the depth filter.
 */
package app.trade.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.R;
import api.Resource;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.util.G;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import app.di.ErrorUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;
import java.util.Arrays;

/**
 * One class serves three streams, so the caller must pair each mode with the matching LiveData:
 * onChanged casts the value without checking, to Resource for mode 0 and the default branch and to
 * OrderSide for mode 1, and a mismatch throws ClassCastException.
 */
public final class TradeActionObserver implements Observer {
    /**
     * Fixed at construction; 0 and 1 select their own branches and every other value falls through
     * to the depth branch.
     */
    public final int mode;
    public final TradeFragment fragment;

    public TradeActionObserver(TradeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless the side is BUY or SELL, so updatePercentButtons runs only for those
        // two sides.
        OrderSide newSide = null;
        switch (this.mode) {
            case 0: {
                final TradeFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // Loading is hidden before the status is checked, so it is dismissed on success,
                // on error and on any other status alike.
                ErrorUtils.getMainActivity(fragment).hideLoading();
                switch (resource.status) {
                    case SUCCESS:
                        fragment.binding.edtPrice2.setText("");
                        fragment.binding.edtPrice.setText("");
                        fragment.binding.edtAmount.setText("");
                        fragment.binding.edtTotal.setText("");
                        fragment.binding.edtAmount.setText("");
                        fragment.clearInputs();
                        // Open orders are reloaded after each successful placement, while the
                        // available balance is reloaded only when G.isGuest is false.
                        fragment.getViewModel().getOpenOrders();
                        if (!G.isGuest) {
                            fragment.getViewModel().loadAvailable();
                        }
                        return;
                    case ERROR:
                        String message = resource.message;
                        if (message != null) {
                            // Each recognised code focuses the field it refers to (edtPrice for
                            // the BUYPRICE and SELLPRICE codes, edtPrice2 for the STOPPRICE
                            // codes), shows a localized message, recolors the text and sets its
                            // size to 15, then passes a TradeLabelStyle runnable to runDelayed
                            // with 1000 ms. Each case returns, so the raw code is not shown
                            // afterwards.
                            switch (message) {
                                case "BUYPRICE_SHOULD_LESS_ERROR":
                                    fragment.binding.edtPrice.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش خرید قیمت از قیمت فعلی بازار باید کمتر باشد");
                                    fragment.binding.edtPrice.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtPrice.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new TradeLabelStyleA(fragment));
                                    return;
                                case "STOPPRICE_SHOULD_GREATER_ERROR":
                                    fragment.binding.edtPrice2.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش خرید قیمت فعال شدن از قیمت فعلی بازار باید بیشتر باشد");
                                    fragment.binding.edtPrice2.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtPrice2.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new TradeLabelStyleB(fragment));
                                    return;
                                case "SELLPRICE_SHOULD_GREATER_ERROR":
                                    fragment.binding.edtPrice.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش فروش قیمت از قیمت فعلی بازار باید بیشتر باشد");
                                    fragment.binding.edtPrice.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtPrice.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new TradeLabelStyleD(fragment));
                                    return;
                                case "STOPPRICE_SHOULD_LESS_ERROR":
                                    fragment.binding.edtPrice2.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش فروش قیمت فعال شدن از قیمت فعلی بازار باید کمتر باشد");
                                    fragment.binding.edtPrice2.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtPrice2.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new TradeLabelStyleC(fragment));
                                    return;
                            }
                        }
                        // Reached for a null message or for any code not matched above; the
                        // message text is shown as it arrived.
                        ErrorUtils.showMessage(fragment, resource.message);
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                final TradeFragment fragment = this.fragment;
                OrderSide side = (OrderSide) obj;
                String symbol = fragment.getViewModel().getPair();
                // Splits the pair symbol on underscores and uses the first part as the asset name
                // on the submit button. For example a pair of BTC_USDT gives BTC, and a null pair
                // leaves parts null so the label gets an empty name.
                List<String> parts = symbol == null ? null : Arrays.asList(symbol.split("_"));
                View view = fragment.binding.btnSubmit;
                // The background is set before the null check, so a null side still updates it;
                // guests get the login drawable instead of the buy/sell one.
                view.setBackgroundResource(G.isGuest ? R.drawable.bg_login : R.drawable.bg_sale_buy);
                if (side == null) {
                    return;
                }
                String label;
                if (side == OrderSide.BUY) {
                    fragment.binding.txtBuy.setSelected(true);
                    // -1 is 0xFFFFFFFF, opaque white in ARGB, for the selected tab, while the
                    // other tab takes the secondary text color.
                    fragment.binding.txtBuy.setTextColor(-1);
                    fragment.binding.txtSale.setSelected(false);
                    fragment.binding.txtSale.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSecondaryText));
                    // Level 0 here and level 1 in the SELL branch let the same background drawable
                    // show a different state for buy and sell.
                    fragment.binding.btnSubmit.getBackground().setLevel(0);
                    TextView textView = fragment.binding.btnSubmit;
                    // Guests see a login label in place of the side word followed by the asset
                    // name.
                    if (G.isGuest) {
                        label = "ورود";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("خرید ");
                        label = parts == null ? null : parts.get(0);
                        if (label == null) {
                            label = "";
                        }
                        sb.append(label);
                        label = sb.toString();
                    }
                    textView.setText(label);
                    // Guests return here, so on the BUY side neither the balance line nor the
                    // percent buttons are updated for them.
                    if (G.isGuest) {
                        return;
                    }
                    // getFormattedPrice is read as a Pair of a currency code and a numeric string;
                    // TMN is replaced by the toman string resource and any other code is shown as
                    // is. For example a pair of USDT and "12.5" gives ErrorUtils.formatPrice of
                    // 12.5, a space, then USDT.
                    if (fragment.getViewModel().getFormattedPrice() != null) {
                        StringBuilder sb = new StringBuilder();
                        String currency;
                        Pair balance = fragment.getViewModel().getFormattedPrice();
                        if (Objects.equals(balance == null ? null : (String) balance.getFirst(), "TMN")) {
                            currency = fragment.binding.getRoot().getContext().getString(R.string.toman);
                        } else {
                            Pair currentBalance = fragment.getViewModel().getFormattedPrice();
                            currency = currentBalance == null ? null : (String) currentBalance.getFirst();
                        }
                        Pair amount = fragment.getViewModel().getFormattedPrice();
                        // The second value is parsed with BigDecimal, so it must be a plain
                        // numeric string; a non-numeric value throws NumberFormatException.
                        sb.append(ErrorUtils.formatPrice(new BigDecimal(amount == null ? null : (String) amount.getSecond())));
                        sb.append(' ');
                        sb.append(currency);
                        String text = sb.toString();
                        fragment.binding.txtBalance.setText(text);
                    }
                    newSide = OrderSide.BUY;
                } else if (side == OrderSide.SELL) {
                    fragment.binding.txtSale.setSelected(true);
                    fragment.binding.txtSale.setTextColor(-1);
                    fragment.binding.txtBuy.setSelected(false);
                    fragment.binding.txtBuy.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSecondaryText));
                    fragment.binding.btnSubmit.getBackground().setLevel(1);
                    TextView textView = fragment.binding.btnSubmit;
                    // Unlike the BUY branch there is no return for guests after the label is set,
                    // so on the SELL side a guest still reaches the balance line and the percent
                    // buttons.
                    if (G.isGuest) {
                        label = "ورود";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("فروش ");
                        label = parts == null ? null : parts.get(0);
                        if (label == null) {
                            label = "";
                        }
                        sb.append(label);
                        label = sb.toString();
                    }
                    textView.setText(label);
                    if (fragment.getViewModel().getFormattedPrice() != null) {
                        StringBuilder sb = new StringBuilder();
                        String currency;
                        Pair balance = fragment.getViewModel().getFormattedPrice();
                        if (Objects.equals(balance == null ? null : (String) balance.getFirst(), "TMN")) {
                            currency = fragment.binding.getRoot().getContext().getString(R.string.toman);
                        } else {
                            Pair currentBalance = fragment.getViewModel().getFormattedPrice();
                            currency = currentBalance == null ? null : (String) currentBalance.getFirst();
                        }
                        Pair amount = fragment.getViewModel().getFormattedPrice();
                        sb.append(ErrorUtils.formatPrice(new BigDecimal(amount == null ? null : (String) amount.getSecond())));
                        sb.append(' ');
                        sb.append(currency);
                        String text = sb.toString();
                        fragment.binding.txtBalance.setText(text);
                    }
                    newSide = OrderSide.SELL;
                }
                // Reached only for BUY or SELL, except that a BUY guest has already returned
                // above.
                if (newSide != null)
                    fragment.updatePercentButtons(newSide);
                return;
            }
            default: {
                final TradeFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                switch (resource.status) {
                    case SUCCESS: {
                        int index = -1;
                        // The filter's ordinal picks what the sale adapter shows: 0 the short sell
                        // depth array, 1 an empty list through submitList(null), 2 the full sell
                        // depth array. A null filter leaves index at -1, and that or any higher
                        // ordinal leaves the adapter untouched.
                        TradeFilter filter = fragment.getViewModel().getDepthFilterState().getValue();
                        if (filter != null)
                            index = filter.ordinal();
                        if (index == 0) {
                            ListAdapter adapter = fragment.saleAdapterTrade;
                            // ArraysKt.toList copies the depth array into a List, which is the
                            // form submitList takes.
                            adapter.submitList(ArraysKt.toList(fragment.getViewModel().getSellDepthsShort()));
                            return;
                        } else if (index == 1) {
                            ListAdapter adapter = fragment.saleAdapterTrade;
                            adapter.submitList(null);
                            return;
                        } else if (index == 2) {
                            ListAdapter adapter = fragment.saleAdapterTrade;
                            adapter.submitList(ArraysKt.toList(fragment.getViewModel().getSellDepthsFull()));
                            return;
                        } else {
                            return;
                        }
                    }
                    case ERROR:
                        ErrorUtils.showMessage(fragment, resource.message);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
