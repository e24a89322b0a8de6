/*
 * Declares calls to show a message, an error or a titled message, and to dismiss.
 */
package app.ui;

public interface MessageView {
    void showMessage(String message);

    void showError(String message);

    void showTitledMessage(String title, String message);

    void dismiss();
}
