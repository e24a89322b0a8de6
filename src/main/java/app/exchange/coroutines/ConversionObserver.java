/*
 * Observer on an ExchangeFragment whose action is chosen by kind. Kind 0 redraws the charts from a
 * coin array once the view model is initialized. Any other kind handles an order result: on TRUE
 * it refreshes the rate, recomputes the USDT value of both amount fields from the per-symbol rates
 * in symbolNames, updates the limit hint and then sets orderResult back to FALSE.
 */
package app.exchange.coroutines;

import androidx.lifecycle.Observer;

import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.wallet.Coin;

import app.di.ErrorUtils;

import com.app.syrolia.databinding.FragmentExchangeBinding;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ConversionObserver implements Observer {
	public final ExchangeFragment fragment;
	public final int kind;

	public ConversionObserver(ExchangeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				ExchangeFragment fragment = this.fragment;
				Coin[] coins = (Coin[]) obj;
				int i = ExchangeFragment.MAX_DECIMALS;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// initialized is set by ExchangeObserver kind 0, which draws the first chart
				// itself; until then, coin arrays that reach this observer are ignored.
				if (fragment.getViewModel().initialized) {
					Intrinsics.checkNotNullExpressionValue(coins, "it");
					fragment.showCharts(coins);
				}
				break;
			default:
				ExchangeFragment fragment2 = this.fragment;
				Boolean successful = (Boolean) obj;
				int i2 = ExchangeFragment.MAX_DECIMALS;
				Intrinsics.checkNotNullParameter(fragment2, "this$0");
				if (Intrinsics.areEqual(successful, Boolean.TRUE)) {
					fragment2.updateRateDisplay();
					// Any exception ends the update quietly and skips the rest of the try block,
					// whether it comes from an amount field that does not parse or a symbol with
					// no entry in symbolNames. The reset of orderResult below still runs.
					try {
						FragmentExchangeBinding binding = fragment2.binding;
						Intrinsics.checkNotNull(binding);
						BigDecimal bigDecimal = new BigDecimal(ErrorUtils.textOf(binding.edtFrom));
						FragmentExchangeBinding binding2 = fragment2.binding;
						Intrinsics.checkNotNull(binding2);
						BigDecimal bigDecimal2 = new BigDecimal(ErrorUtils.textOf(binding2.edtTo));
						FragmentExchangeBinding binding3 = fragment2.binding;
						Intrinsics.checkNotNull(binding3);
						Coin fromCoin = fragment2.getViewModel().fromCoinLiveData.getValue();
						// With no coin, String.valueOf turns null into "null", and that string
						// becomes the lookup key. Keys are lower-cased, so symbolNames is keyed by
						// lower-case symbol.
						String fromKey = String.valueOf(fromCoin != null ? fromCoin.getSymbol() : null).toLowerCase();
						// The amount is multiplied by the symbol's rate. For example, 2 units at a
						// rate of "30000" give 60000, which is shown formatted as USDT.
						BigDecimal fromValue = bigDecimal.multiply(new BigDecimal(fragment2.getViewModel().symbolNames.get(fromKey)));
						binding3.fromUSDTeq.setText(ErrorUtils.formatAmount(fromValue, "USDT"));
						FragmentExchangeBinding binding4 = fragment2.binding;
						Intrinsics.checkNotNull(binding4);
						Coin toCoin = fragment2.getViewModel().toCoinLiveData.getValue();
						String toKey = String.valueOf(toCoin != null ? toCoin.getSymbol() : null).toLowerCase();
						BigDecimal toValue = bigDecimal2.multiply(new BigDecimal(fragment2.getViewModel().symbolNames.get(toKey)));
						binding4.toUSDTeq.setText(ErrorUtils.formatAmount(toValue, "USDT"));
						fragment2.updateLimitHint();
					} catch (Exception unused) {
					}
					// Setting FALSE after handling means a success already handled is not handled
					// again when LiveData delivers its latest value to a later observer.
					fragment2.getViewModel().orderResult.setValue(Boolean.FALSE);
				}
				break;
		}
	}
}
