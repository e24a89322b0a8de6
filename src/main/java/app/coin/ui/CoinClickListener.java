package app.coin.ui;

import com.app.syrolia.coin.HotCoin;

public interface CoinClickListener {
    void onCoinClick(HotCoin coin);
}
