/*
 * Single callback through which a chosen AlertInfo is passed to a listener.
 */
package app.deposit.tasks;

import com.app.syrolia.alert.AlertInfo;

public interface AlertTypeActionListener {
    public void onAlertTypeSelected(AlertInfo alertType);
}
