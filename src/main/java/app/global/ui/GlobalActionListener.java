/*
 * Callbacks that GlobalAdapter holds and GlobalFragment implements: a coin tap and a favorite
 * change.
 */
package app.global.ui;

import com.app.syrolia.coin.HotCoin;

public interface GlobalActionListener {
    void onCoinClick(HotCoin coin);

    void setCoinFavorite(HotCoin coin, boolean isFavorite);
}
