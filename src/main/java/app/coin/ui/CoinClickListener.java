package app.coin.ui;

import com.app.syrolia.coin.HotCoin;

/**
 * Receives taps on coin rows.
 */
public interface CoinClickListener {
    void onCoinClick(HotCoin coin);

    // onCoinClick under the name that the list's click dispatcher gives it
    default void onCoinClicked(HotCoin coin) {
        onCoinClick(coin);
    }
}
