package app.coin.ui;

import com.app.syrolia.coin.HotCoin;

public interface CoinClickListener {
    void onCoinClicked(HotCoin coin);
}
