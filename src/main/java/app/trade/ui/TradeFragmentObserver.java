/*
 * Reacts to values from observed sources on the trade screen, routing each value by the kind fixed
 * at construction. Kind 0 rewrites the balance text, kind 1 feeds the open-orders adapter, and
 * kind 2 rearranges the price rows and hints for an order type. Every other kind handles a
 * Resource carrying depth data. Each branch casts the untyped value to the type it expects, so an
 * instance must only observe a source of that type. All branches work on the one TradeFragment
 * held here, whose binding, view model and adapters must already be set up before values arrive.
 */
package app.trade.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;
import com.app.syrolia.trade.OrderType;
import com.app.syrolia.trade.TradeFragment;

import java.math.BigDecimal;
import java.util.List;

import api.Resource;
import callbacks.ListCommitCallback;
import com.app.syrolia.databinding.FragmentTradeBinding;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import app.di.ErrorUtils;

public final class TradeFragmentObserver implements Observer {
    // Selects which observed value of the trade screen this instance handles
    public final int kind;
    /**
     * Screen whose binding, view model and adapters every branch of onChanged reads and updates;
     * being final, it is never replaced after construction.
     */
    public final TradeFragment fragment;

    /**
     * kind is stored as given; any value other than 0, 1 or 2 selects the Resource branch.
     */
    public TradeFragmentObserver(TradeFragment tradeFragment, int i) {
        this.kind = i;
        this.fragment = tradeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TradeFragment tradeFragment;
        TradeFragment targetFragment;
        int i = this.kind;
        int zeroIndex = 0;
        String amount = null;
        // Dispatch on the kind fixed at construction; every case returns without falling through
        // to the next.
        switch (i) {
            case 0:
                // The list itself is not read here; its arrival only triggers a re-render of the
                // balance from the view model.
                List items = (List) obj;
                targetFragment = this.fragment;
                zeroIndex = TradeFragment.ZERO_INDEX;
                // Each branch first checks the held fragment, throwing NullPointerException if it
                // is null.
                Intrinsics.checkNotNullParameter(targetFragment, "this$0");
                // Nothing is written while the view model has no balance, so the previous text
                // stays on screen.
                if (targetFragment.getViewModel().getBalance() != null) {
                    kotlin.Pair balance = targetFragment.getViewModel().getFormattedPrice();
                    String currencyName;
                    // Intrinsics.areEqual is null-safe, so a missing pair or a null first element
                    // takes the else branch instead of throwing.
                    if (Intrinsics.areEqual(balance != null ? (String) balance.getFirst() : null, "TMN")) {
                        // The TMN code is replaced by a string resource; any other code is shown
                        // as is, so a pair whose first element is USDT gives the unit USDT.
                        currencyName = targetFragment.binding.getRoot().getContext().getString(R.string.toman);
                    } else {
                        kotlin.Pair currentBalance = targetFragment.getViewModel().getFormattedPrice();
                        currencyName = currentBalance != null ? (String) currentBalance.getFirst() : null;
                    }
                    FragmentTradeBinding binding = targetFragment.binding;
                    StringBuilder sb = new StringBuilder();
                    // getFormattedPrice is read again for the amount, so all three reads rely on
                    // the view model returning the same pair during this call.
                    kotlin.Pair latestBalance = targetFragment.getViewModel().getFormattedPrice();
                    if (latestBalance != null) {
                        amount = (String) latestBalance.getSecond();
                    }
                    // The second element is parsed as a decimal string before formatting; for the
                    // pair (USDT, 12.5) the text becomes the formatted 12.5, a space, then USDT.
                    sb.append(ErrorUtils.formatPrice(new BigDecimal(amount)));
                    sb.append(' ');
                    sb.append(currencyName);
                    binding.txtBalance.setText(sb.toString());
                    return;
                }
                return;
            case 1:
                List openOrders = (List) obj;
                targetFragment = this.fragment;
                zeroIndex = TradeFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(targetFragment, "this$0");
                ListAdapter adapter = targetFragment.openOrderAdapter;
                // Reaching here before openOrderAdapter is set throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (adapter != null) {
                    // The adapter diffs the new list and runs the ListCommitCallback once the
                    // result is committed, so work in that callback sees the updated items.
                    adapter.submitList(openOrders, new ListCommitCallback(targetFragment, openOrders, 5));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("openOrderAdapter");
                    throw null;
                }
            case 2:
                OrderType orderType = (OrderType) obj;
                targetFragment = this.fragment;
                zeroIndex = TradeFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(targetFragment, "this$0");
                // getType must return a non-null string, since hashCode is called on it directly.
                String type = orderType.getType();
                // The hash narrows the choice and equals confirms it, so a different string with a
                // matching hash still falls to the fallback layout below.
                int hashCode = type.hashCode();
                // Each recognised type breaks out of this labeled block, so the code after the
                // three checks runs only for an unrecognised type.
                hints:
                {
                    if (hashCode != -1081306052) {
                        if (hashCode != 102976443) {
                            if (hashCode == 1641805049 && type.equals("stoplimit")) {
                                // Stop-limit shows the price, stop price and header rows, hides
                                // the third price row and the market price text, and gives both
                                // price inputs a 10f margin.
                                FragmentTradeBinding stopLimitBinding = targetFragment.binding;
                                ErrorUtils.show(stopLimitBinding.layoutPrice);
                                ErrorUtils.show(stopLimitBinding.layoutStopPrice);
                                ErrorUtils.show(stopLimitBinding.layoutPriceHeader);
                                ErrorUtils.hide(stopLimitBinding.layoutPrice3);
                                ErrorUtils.hide(stopLimitBinding.txtMarketPrice);
                                EditText edtPrice2 = targetFragment.binding.edtPrice2;
                                Intrinsics.checkNotNullExpressionValue(edtPrice2, "binding.edtPrice2");
                                ErrorUtils.setMargins(edtPrice2, null, 10.0f, null, null);
                                ErrorUtils.setMargins(targetFragment.binding.edtPrice, null, 10.0f, null, null);
                                ErrorUtils.hide(targetFragment.binding.layoutPrice3Header);
                                ErrorUtils.hide(targetFragment.binding.dividerPrice3);
                                // clearInputs runs in every branch before the hints are set, so
                                // switching order type does not carry typed values into the new
                                // layout.
                                targetFragment.clearInputs();
                                // Hints are rebuilt from the view model's current currencies each
                                // time; the quote code TMN gets fixed text while any other code is
                                // wrapped in parentheses.
                                targetFragment.binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + targetFragment.getViewModel().getBaseCurrency() + ')');
                                targetFragment.binding.edtPrice2.setHint("\u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644\u200c\u0634\u062f\u0646 " + (Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "(\u062a\u0648\u0645\u0627\u0646)" : "(" + targetFragment.getViewModel().getQuoteCurrency() + ')'));
                                targetFragment.binding.edtPrice.setHint("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f " + (!Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "(" + targetFragment.getViewModel().getQuoteCurrency() + ')' : "(\u062a\u0648\u0645\u0627\u0646)"));
                                break hints;
                            }
                        } else if (type.equals("limit")) {
                            // Limit differs from stop-limit by also hiding the stop price row; its
                            // hints use different text for TMN than for other quote currencies.
                            FragmentTradeBinding limitBinding = targetFragment.binding;
                            ErrorUtils.show(limitBinding.layoutPrice);
                            ErrorUtils.hide(limitBinding.layoutStopPrice);
                            ErrorUtils.show(limitBinding.layoutPriceHeader);
                            ErrorUtils.hide(limitBinding.layoutPrice3);
                            EditText edtPrice2 = targetFragment.binding.edtPrice2;
                            Intrinsics.checkNotNullExpressionValue(edtPrice2, "binding.edtPrice2");
                            ErrorUtils.setMargins(edtPrice2, null, 10.0f, null, null);
                            ErrorUtils.setMargins(targetFragment.binding.edtPrice, null, 10.0f, null, null);
                            ErrorUtils.hide(targetFragment.binding.layoutPrice3Header);
                            ErrorUtils.hide(targetFragment.binding.dividerPrice3);
                            ErrorUtils.hide(targetFragment.binding.txtMarketPrice);
                            targetFragment.clearInputs();
                            targetFragment.binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + targetFragment.getViewModel().getBaseCurrency() + ')');
                            targetFragment.binding.edtPrice2.setHint(Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f (\u062a\u0648\u0645\u0627\u0646)" : "\u0642\u06cc\u0645\u062a (" + targetFragment.getViewModel().getQuoteCurrency() + ')');
                            targetFragment.binding.edtPrice.setHint(!Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "\u0642\u06cc\u0645\u062a (" + targetFragment.getViewModel().getQuoteCurrency() + ')' : "\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f (\u062a\u0648\u0645\u0627\u0646)");
                            break hints;
                        }
                    } else if (type.equals("market")) {
                        // Market hides every price row and shows only the market price text;
                        // unlike the other branches, its price hints insert the quote code even
                        // when it is TMN.
                        FragmentTradeBinding marketBinding = targetFragment.binding;
                        ErrorUtils.hide(marketBinding.layoutPrice);
                        ErrorUtils.hide(marketBinding.layoutStopPrice);
                        ErrorUtils.hide(marketBinding.layoutPriceHeader);
                        ErrorUtils.hide(marketBinding.layoutPrice3);
                        ErrorUtils.show(marketBinding.txtMarketPrice);
                        EditText edtPrice2 = targetFragment.binding.edtPrice2;
                        Intrinsics.checkNotNullExpressionValue(edtPrice2, "binding.edtPrice2");
                        ErrorUtils.setMargins(edtPrice2, null, 10.0f, null, null);
                        ErrorUtils.setMargins(targetFragment.binding.edtPrice, null, 10.0f, null, null);
                        ErrorUtils.hide(targetFragment.binding.layoutPrice3Header);
                        ErrorUtils.hide(targetFragment.binding.dividerPrice3);
                        targetFragment.clearInputs();
                        targetFragment.binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + targetFragment.getViewModel().getBaseCurrency() + ')');
                        targetFragment.binding.edtPrice2.setHint("\u0642\u06cc\u0645\u062a (" + targetFragment.getViewModel().getQuoteCurrency() + ')');
                        targetFragment.binding.edtPrice.setHint("\u0642\u06cc\u0645\u062a (" + targetFragment.getViewModel().getQuoteCurrency() + ')');
                        break hints;
                    }
                    // Fallback for any other type: it shows all three price rows with the third
                    // header and divider, hides the market price text, sets both price margins to
                    // 0f, and is the only branch that gives edtPrice3 a hint.
                    FragmentTradeBinding defaultBinding = targetFragment.binding;
                    ErrorUtils.hide(defaultBinding.txtMarketPrice);
                    ErrorUtils.show(defaultBinding.layoutPrice);
                    ErrorUtils.show(defaultBinding.layoutStopPrice);
                    ErrorUtils.show(defaultBinding.layoutPriceHeader);
                    ErrorUtils.show(defaultBinding.layoutPrice3);
                    EditText edtPrice2 = targetFragment.binding.edtPrice2;
                    Intrinsics.checkNotNullExpressionValue(edtPrice2, "binding.edtPrice2");
                    ErrorUtils.setMargins(edtPrice2, null, 0.0f, null, null);
                    EditText edtPrice = targetFragment.binding.edtPrice;
                    Intrinsics.checkNotNullExpressionValue(edtPrice, "binding.edtPrice");
                    ErrorUtils.setMargins(edtPrice, null, 0.0f, null, null);
                    ErrorUtils.show(targetFragment.binding.layoutPrice3Header);
                    ErrorUtils.show(targetFragment.binding.dividerPrice3);
                    targetFragment.clearInputs();
                    targetFragment.binding.edtPrice2.setHint("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f" + (Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "(\u062a\u0648\u0645\u0627\u0646)" : "(" + targetFragment.getViewModel().getQuoteCurrency() + ')'));
                    targetFragment.binding.edtPrice.setHint("\u0642\u06cc\u0645\u062a \u0641\u0639\u0627\u0644\u200c\u0634\u062f\u0646 " + (Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "(\u062a\u0648\u0645\u0627\u0646)" : "(" + targetFragment.getViewModel().getQuoteCurrency() + ')'));
                    targetFragment.binding.edtPrice3.setHint("\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f " + (!Intrinsics.areEqual(targetFragment.getViewModel().getQuoteCurrency(), "TMN") ? "(" + targetFragment.getViewModel().getQuoteCurrency() + ')' : "(\u062a\u0648\u0645\u0627\u0646)"));
                    targetFragment.binding.edtAmount.setHint("\u0645\u0642\u062f\u0627\u0631 (" + targetFragment.getViewModel().getBaseCurrency() + ')');
                }
                return;
            default:
                Resource resource = (Resource) obj;
                tradeFragment = this.fragment;
                zeroIndex = TradeFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(tradeFragment, "this$0");
                // Switching on a null status throws NullPointerException, so every Resource
                // delivered here must carry one.
                Status status = resource.status;
                switch (status) {
                    case SUCCESS:
                        // The current depth filter picks which depth array goes to the list; a
                        // null filter matches no case and leaves the list unchanged.
                        TradeFilter filter = tradeFragment.getViewModel().getDepthFilterState().getValue();
                        if (filter == TradeFilter.BUY) {
                            ListAdapter buyAdapter = tradeFragment.buyAdapterTrade;
                            if (buyAdapter != null) {
                                // BUY shows the full buy depth array, converted by ArraysKt.toList
                                // because submitList takes a List.
                                buyAdapter.submitList(ArraysKt.toList(tradeFragment.getViewModel().getBuyDepthsFull()));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buyAdapterTrade");
                                throw null;
                            }
                        } else if (filter == TradeFilter.SELL) {
                            // SELL and ALL both submit the short buy depth array into the same
                            // adapter.
                            ListAdapter buyAdapter = tradeFragment.buyAdapterTrade;
                            if (buyAdapter != null) {
                                buyAdapter.submitList(ArraysKt.toList(tradeFragment.getViewModel().getBuyDepthsShort()));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buyAdapterTrade");
                                throw null;
                            }
                        } else if (filter == TradeFilter.ALL) {
                            ListAdapter buyAdapter = tradeFragment.buyAdapterTrade;
                            if (buyAdapter != null) {
                                buyAdapter.submitList(ArraysKt.toList(tradeFragment.getViewModel().getBuyDepthsShort()));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("buyAdapterTrade");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    case ERROR:
                        // Only the message is passed on; no other field of an ERROR resource is
                        // read.
                        ErrorUtils.showError(tradeFragment, resource.message);
                        return;
                    // Any other status leaves the screen untouched.
                    default:
                        return;
                }
        }
    }
}
