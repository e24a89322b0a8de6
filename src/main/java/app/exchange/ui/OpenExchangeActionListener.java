package app.exchange.ui;

import com.app.syrolia.history.exchange.Exchange;

public interface OpenExchangeActionListener {

     void onExchangeAction(Exchange exchange);
}
