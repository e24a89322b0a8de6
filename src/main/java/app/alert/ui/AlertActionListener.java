package app.alert.ui;

import com.app.syrolia.alert.Alert;

public interface AlertActionListener {
    void onAlertClicked(Alert alert);

    void onAlertChanged(String type, Alert item);
}
