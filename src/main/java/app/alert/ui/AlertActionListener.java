package app.alert.ui;

import com.app.syrolia.alert.Alert;

/**
 * Three names for an alert row's callbacks; the two default methods below both forward to
 * onAlertChanged.
 */
public interface AlertActionListener {
    void onAlertClicked(Alert alert);

    void onAlertChanged(String type, Alert item);

    // onAlertChanged under the name the merged click group app.ui.ClickDispatcher3 gives it
    default void onAlertSelected(String type, Alert item) {
        onAlertChanged(type, item);
    }

    // onAlertChanged under the name that the alert row's click listener gives it
    default void onAlertAction(String type, Alert item) {
        onAlertChanged(type, item);
    }
}
