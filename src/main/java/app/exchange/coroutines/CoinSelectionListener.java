/*
 * Callback interface that reports a chosen Coin to the code that registered it.
 */
package app.exchange.coroutines;

import com.app.syrolia.wallet.Coin;

public interface CoinSelectionListener {

    void onCoinSelected(Coin coin);
}
