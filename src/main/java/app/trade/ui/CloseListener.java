/*
 * Callback interface with one no-argument method, onClose.
 */
package app.trade.ui;

public interface CloseListener {
    public void onClose();
}
