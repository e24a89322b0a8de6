/*
 * Observer on an ExchangeFragment whose action is chosen by kind. Kind 0 marks the view model
 * initialized and draws the charts. Kind 1 submits a successful exchange history response to the
 * fragment's list adapter. Any other kind schedules the refresh indicator to stop and, on success,
 * stores the from-coin balance and shows it with the symbol. Statuses other than SUCCESS change
 * nothing except the scheduled stop.
 */
package app.exchange.coroutines;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import api.Resource;

import callbacks.DeferredAction;

import com.app.syrolia.api.Status;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.history.exchange.Exchange;
import com.app.syrolia.history.exchange.ExchangeResponse;
import com.app.syrolia.wallet.Coin;

import app.di.ErrorUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.databinding.FragmentExchangeBinding;

public final class ExchangeObserver implements Observer {
	public final int kind;
	public final ExchangeFragment fragment;

	public ExchangeObserver(ExchangeFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		int kind = this.kind;
		ExchangeFragment fragment = this.fragment;
		Object obj2 = obj;
		switch (kind) {
			case 0:
				Coin[] coins = (Coin[]) obj2;
				int i = ExchangeFragment.MAX_DECIMALS;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Set before drawing, so that ConversionObserver kind 0 draws later coin arrays
				// from here on.
				fragment.getViewModel().initialized = true;
				Intrinsics.checkNotNullExpressionValue(coins, "it");
				fragment.showCharts(coins);
				break;
			case 1:
				Resource resource = (Resource) obj2;
				int i1 = ExchangeFragment.MAX_DECIMALS;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				switch (resource.status) {
					case SUCCESS:
						ExchangeResponse exchangeResponse = (ExchangeResponse) resource.data;
						List<Exchange> exchanges = exchangeResponse != null ? exchangeResponse.getExchanges() : null;
						// A fresh copy is submitted because ListAdapter ignores a list that is the
						// same instance as the current one. A null response submits null, which
						// clears the list.
						List unmodifiableList = exchanges != null ? CollectionsKt.toList(exchanges) : null;
						ListAdapter exchangeListAdapter = fragment.exchangeListAdapter;
						// Throws if the adapter has not been created yet.
						if (exchangeListAdapter == null) {
							Intrinsics.throwUninitializedPropertyAccessException("exchangeListAdapter");
							throw null;
						}
						// DeferredAction is passed as the commit callback, so it runs only after
						// the new list has been diffed and applied.
						exchangeListAdapter.submitList(unmodifiableList, new DeferredAction(fragment, resource, 4));
						break;
					default:
						break;
				}
				break;
			default:
				Resource apiResource = (Resource) obj2;
				int i2 = ExchangeFragment.MAX_DECIMALS;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Scheduled before the status check, so the refresh indicator stops 500 ms later
				// on success, error or any other status alike.
				ErrorUtils.runDelayed(fragment, 500L, new StopRefreshingAction(fragment));
				Status status = apiResource.status;
				switch (status) {
					case SUCCESS:
						// The raw balance string is kept on the fragment, unrounded, separately
						// from the rounded text shown below.
						fragment.fromCoinAvailable = (String) apiResource.data;
						FragmentExchangeBinding profileScreenBinding = fragment.binding;
						Intrinsics.checkNotNull(profileScreenBinding);
						TextView counterTwo = profileScreenBinding.txtAvailable;
						StringBuilder balanceText = new StringBuilder("موجودی: ");
						Coin coin0 = fragment.getViewModel().fromCoinLiveData.getValue();
						String string = coin0 != null ? coin0.getSymbol() : null;
						String upperCase;
						if (string != null) {
							upperCase = string.toUpperCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
						} else {
							upperCase = null;
						}
						// The text is the label, then the upper-case from symbol, or "null" when
						// there is no coin, then a space and the amount.
						StringBuilder append = balanceText.append(upperCase).append(' ');
						String str0 = (String) apiResource.data;
						// The amount is truncated, not rounded, to fromScale decimals. For
						// example, "0.123456" with a fromScale of 4 gives 0.1234, so the balance
						// shown is never more than the real balance.
						BigDecimal bigDecimal = new BigDecimal(str0 != null ? ErrorUtils.toNumberString(str0) : null).setScale(fragment.fromScale, RoundingMode.DOWN);
						Intrinsics.checkNotNullExpressionValue(bigDecimal, "BigDecimal(it.data?.getP…rSize, RoundingMode.DOWN)");
						counterTwo.setText(append.append(ErrorUtils.toDisplayString(bigDecimal)).toString());
						FragmentExchangeBinding profileScreenBinding1 = fragment.binding;
						Intrinsics.checkNotNull(profileScreenBinding1);
						// The label is made visible only after its text is set, so it never
						// appears with old or empty text.
						ErrorUtils.show(profileScreenBinding1.txtAvailable);
						break;
					default:
						break;
				}
				break;
		}
	}
}
