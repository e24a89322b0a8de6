/*
 * Callback interface whose single no-argument method is onLoaded.
 */
package app.trade.ui;

public interface LoadListener {
    public void onLoaded();
}
