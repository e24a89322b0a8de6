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
import common.CurrencyAmount;
import androidx.core.content.ContextCompat;
import text.StringUtils;

public final class TradeActionObserver implements Observer {
    public final int mode;
    public final TradeFragment fragment;

    public TradeActionObserver(TradeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderSide newSide = null;
        switch (this.mode) {
            case 0: {
                final TradeFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                ErrorUtils.getMainViewModel(fragment).hideLoading();
                switch (resource.status) {
                    case SUCCESS:
                        fragment.binding.edtStopPrice.setText("");
                        fragment.binding.edtPrice.setText("");
                        fragment.binding.edtAmount.setText("");
                        fragment.binding.edtTotal.setText("");
                        fragment.binding.edtVolume.setText("");
                        fragment.clearInputs();
                        fragment.getViewModel().marketStatus = ErrorUtils.getMainViewModel(fragment).marketStatus;
                        fragment.getViewModel().refresh();
                        if (!G.isGuest) {
                            fragment.getViewModel().saveUserInput();
                        }
                        return;
                    case ERROR:
                        String message = resource.message;
                        if (message != null) {
                            switch (message) {
                                case "BUYPRICE_SHOULD_LESS_ERROR":
                                    fragment.binding.edtPrice.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش خرید قیمت از قیمت فعلی بازار باید کمتر باشد");
                                    fragment.binding.edtPrice.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtPrice.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new BuyPriceErrorAction(fragment));
                                    return;
                                case "STOPPRICE_SHOULD_GREATER_ERROR":
                                    fragment.binding.edtStopPrice.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش خرید قیمت فعال شدن از قیمت فعلی بازار باید بیشتر باشد");
                                    fragment.binding.edtStopPrice.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtStopPrice.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new BuyStopPriceErrorAction(fragment));
                                    return;
                                case "SELLPRICE_SHOULD_GREATER_ERROR":
                                    fragment.binding.edtPrice.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش فروش قیمت از قیمت فعلی بازار باید بیشتر باشد");
                                    fragment.binding.edtPrice.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtPrice.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new SellPriceErrorAction(fragment));
                                    return;
                                case "STOPPRICE_SHOULD_LESS_ERROR":
                                    fragment.binding.edtStopPrice.requestFocus();
                                    ErrorUtils.showMessage(fragment, "در سفارش فروش قیمت فعال شدن از قیمت فعلی بازار باید کمتر باشد");
                                    fragment.binding.edtStopPrice.setTextColor(Color.parseColor("#f2bb08"));
                                    fragment.binding.edtStopPrice.setTextSize(15.0f);
                                    ErrorUtils.runDelayed(fragment, 1000L, new SellStopPriceErrorAction(fragment));
                                    return;
                            }
                        }
                        ErrorUtils.showMessage(fragment, resource.message);
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                final TradeFragment fragment = this.fragment;
                OrderSide side = (OrderSide) obj;
                String symbol = fragment.getViewModel().getSelectedSymbol();
                List<String> parts = symbol == null ? null : StringUtils.split(symbol, new String[]{"_"});
                View view = fragment.binding.btnSubmit;
                view.setBackgroundResource(G.isGuest ? R.drawable.bg_login : R.drawable.bg_sale_buy);
                if (side == null) {
                    return;
                }
                String label;
                if (side == OrderSide.BUY) {
                    fragment.binding.txtBuy.setSelected(true);
                    fragment.binding.txtBuy.setTextColor(-1);
                    fragment.binding.txtSell.setSelected(false);
                    fragment.binding.txtSell.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSecondaryText));
                    fragment.binding.btnSubmit.getBackground().setLevel(0);
                    TextView textView = fragment.binding.btnSubmit;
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
                    if (G.isGuest) {
                        return;
                    }
                    if (fragment.getViewModel().getBalance() != null) {
                        StringBuilder sb = new StringBuilder();
                        String currency;
                        CurrencyAmount balance = fragment.getViewModel().getBalance();
                        if (Objects.equals(balance == null ? null : (String) balance.currency, "TMN")) {
                            currency = fragment.binding.rootView.getContext().getString(R.string.toman);
                        } else {
                            CurrencyAmount currentBalance = fragment.getViewModel().getBalance();
                            currency = currentBalance == null ? null : (String) currentBalance.currency;
                        }
                        CurrencyAmount amount = fragment.getViewModel().getBalance();
                        sb.append(ErrorUtils.formatDecimal(new BigDecimal(amount == null ? null : (String) amount.amount)));
                        sb.append(' ');
                        sb.append(currency);
                        String text = sb.toString();
                        fragment.binding.txtBalance.setText(text);
                    }
                    newSide = OrderSide.BUY;
                } else if (side == OrderSide.SELL) {
                    fragment.binding.txtSell.setSelected(true);
                    fragment.binding.txtSell.setTextColor(-1);
                    fragment.binding.txtBuy.setSelected(false);
                    fragment.binding.txtBuy.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorSecondaryText));
                    fragment.binding.btnSubmit.getBackground().setLevel(1);
                    TextView textView = fragment.binding.btnSubmit;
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
                    if (fragment.getViewModel().getBalance() != null) {
                        StringBuilder sb = new StringBuilder();
                        String currency;
                        CurrencyAmount balance = fragment.getViewModel().getBalance();
                        if (Objects.equals(balance == null ? null : (String) balance.currency, "TMN")) {
                            currency = fragment.binding.rootView.getContext().getString(R.string.toman);
                        } else {
                            CurrencyAmount currentBalance = fragment.getViewModel().getBalance();
                            currency = currentBalance == null ? null : (String) currentBalance.currency;
                        }
                        CurrencyAmount amount = fragment.getViewModel().getBalance();
                        sb.append(ErrorUtils.formatDecimal(new BigDecimal(amount == null ? null : (String) amount.amount)));
                        sb.append(' ');
                        sb.append(currency);
                        String text = sb.toString();
                        fragment.binding.txtBalance.setText(text);
                    }
                    newSide = OrderSide.SELL;
                }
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
                        TradeFilter filter = fragment.getViewModel().tradeFilter.getValue();
                        if (filter != null)
                            index = filter.ordinal();
                        if (index == 0) {
                            ListAdapter adapter = fragment.saleAdapterTrade;
                            adapter.submitList(CollectionsKt.toList(fragment.getViewModel().topSaleOrders));
                            return;
                        } else if (index == 1) {
                            ListAdapter adapter = fragment.saleAdapterTrade;
                            adapter.submitList(null);
                            return;
                        } else if (index == 2) {
                            ListAdapter adapter = fragment.saleAdapterTrade;
                            adapter.submitList(CollectionsKt.toList(fragment.getViewModel().saleOrders));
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
