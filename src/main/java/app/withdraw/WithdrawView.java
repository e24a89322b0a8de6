/*
 * Callbacks a withdraw screen implements to show messages and errors, end progress, and show a key
 * with an address.
 */
package app.withdraw;

public interface WithdrawView {

    void showMessage(String message);

    void showError(String message);

    void hideProgress();

    void showDetails(String key, String address);
    
}
