/*
 * Callback a host implements to receive the HotCoin whose row was clicked.
 */
package app.syrolia.zone;

import com.app.syrolia.coin.HotCoin;

public interface OnHotCoinClickListener {
    void onHotCoinClick(HotCoin coin);
}
