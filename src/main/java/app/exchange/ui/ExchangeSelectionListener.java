/*
 * Callback that hands the Exchange a user selected to its handler.
 */
package app.exchange.ui;

import com.app.syrolia.history.exchange.Exchange;

public interface ExchangeSelectionListener {

     void onExchangeSelected(Exchange exchange);
}
