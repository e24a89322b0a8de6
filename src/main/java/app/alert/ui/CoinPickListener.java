/*
 * Callback that receives a picked Coin.
 */
package app.alert.ui;

import com.app.syrolia.wallet.Coin;

public interface CoinPickListener {
    void onCoinPicked(Coin coin);
}
