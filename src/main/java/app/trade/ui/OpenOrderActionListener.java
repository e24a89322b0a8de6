/*
 * Callbacks from an open-order row: an action with its position, a cancel, and a click.
 */
package app.trade.ui;

import com.app.syrolia.trade.OpenOrder;

public interface OpenOrderActionListener {
    public void onOrderAction(OpenOrder openOrder, int position);

    public void onOrderCancelled(OpenOrder openOrder);

    public void onOrderClicked(OpenOrder openOrder);
}
