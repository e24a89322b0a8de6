/*
 * Callback through which a chosen Network is passed to a listener.
 */
package app.deposit.tasks;

import com.app.syrolia.deposite.Network;

public interface NetworkSelectListener {
    void onNetworkSelected(Network network);
}
