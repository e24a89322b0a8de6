package app.deposit.tasks;

import com.app.syrolia.wallet.Coin;

public interface CoinActionListener {
    public void onCoinAction(Coin coin);
}
