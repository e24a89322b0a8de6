package app.deposit.tasks;

import com.app.syrolia.wallet.Coin;

/**
 * Callback that receives the Coin behind a list row.
 */
public interface CoinActionListener {
    public void onCoinAction(Coin coin);

    /** The same call under the name the row click (ClickDispatcher3 case 5) gives it. */
    default void onCoinSelected(Coin coin) {
        onCoinAction(coin);
    }
}
