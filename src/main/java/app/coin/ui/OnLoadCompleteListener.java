package app.coin.ui;

/** Told by a home coin tab (CoinFragment) when its list has loaded; the home screen implements it. */
public interface OnLoadCompleteListener {
    void onLoadComplete();
}
