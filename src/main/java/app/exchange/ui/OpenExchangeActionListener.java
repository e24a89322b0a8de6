package app.exchange.ui;

import com.app.syrolia.history.exchange.Exchange;

/**
 * Implementers write only onExchangeAction, and the default method forwards to it.
 */
public interface OpenExchangeActionListener {

     void onExchangeAction(Exchange exchange);

     // onExchangeAction under the name the merged click group (ClickDispatcher2) gives it
     default void onOpenExchangeAction(Exchange exchange) {
          onExchangeAction(exchange);
     }
}
